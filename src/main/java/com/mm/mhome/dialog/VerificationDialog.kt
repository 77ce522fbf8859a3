/*
 * Runs a rotation check before calling the caller's pass callback. A direction (0 or 1) and an
 * angle index (0 to 2) are picked at random once, when the dialog is built. setVerification turns
 * them into the tip text and sets maxAngel. initView then gives the direction and angle to the
 * CircleUnlockView. When the view reports an unlock, pass runs once and the dialog closes.
 */
package com.mm.mhome.dialog

import android.content.Context
import com.mm.common.widget.CircleUnlockView
import com.mm.mhome.R
import com.mm.mhome.databinding.LevelVerificationBinding
import com.smart.core.utils.KLog
import com.smart.core.utils.ResourceUtils
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class VerificationDialog constructor(
    context: Context,
    var tipType: Int,
    val pass: () -> Unit,
) : BaseDialog<LevelVerificationBinding>(
    context, R.style.default_dialog
) {
    /**
     * Guards the callback: once true, later unlock events skip pass. Setting it to true beforehand
     * through setIsPass suppresses pass altogether.
     */
    var isPass = false
    fun setIsPass(isPass: Boolean) {
        this.isPass = isPass
    }

    // 0 is shown as clockwise (顺), 1 as counterclockwise (逆)
    val randomType =
        (0..1).random()
    val randomAngelType = (0..2).random()//0是90度，1是180度，2是360度
    /**
     * Stays -1 until setVerification maps randomAngelType to 90, 180 or 360.
     */
    var maxAngel: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.level_verification
    }

    override fun initView(binding: LevelVerificationBinding) {
        // Must come before setMaxDegree below; otherwise the lock view would receive -1.
        setVerification()
        binding.close.setOnClickListener {
            dismiss()
        }
        // Any tipType other than 1 or 2 leaves textView with its layout text.
        if (tipType == 1) {
            binding.textView.text =
                ResourceUtils.stringFormat(R.string.login_verification_tip1, tipType)
        } else if (tipType == 2) {
            binding.textView.text = ResourceUtils.stringFormat(
                R.string.login_verification_tip2,
                tipType
            )
        }
        binding.lockView.setMaxDegree(maxAngel.toFloat())
        KLog.d("max角度${maxAngel.toFloat()}")
        binding.lockView.setOrientation(randomType)
        binding.lockView.setUnlockListener(object : CircleUnlockView.UnlockListener {
            override fun unlock(value: Float) {
                KLog.d("解锁成功:当前角度${randomAngelType.toFloat()}")
                // Even when pass is skipped, the flag is set and the dialog still dismisses.
                if (!isPass) {
                    pass()
                }
                isPass = true
                dismiss()
            }

        })

        // Only the close button or a successful unlock dismisses through this class's own code.
        setCanceledOnTouchOutside(false)
    }

    private fun setVerification() {
        val shunOrNi = when (randomType) {
            0 -> "顺"
            1 -> "逆"
            else -> ""
        }
        // For example, randomAngelType 1 sets maxAngel to 180, and the tip gets the direction word
        // plus "180". The else branch cannot be reached, because the index is drawn from 0..2.
        val angelStr: String = when (randomAngelType) {
            0 -> {
                maxAngel = 90
                "90"
            }
            1 -> {
                maxAngel = 180
                "180"
            }
            2 -> {
                maxAngel = 360
                "360"
            }
            else -> ""
        }
        binding.tvTip.text =
            ResourceUtils.stringFormat(R.string.home_rote_tip, shunOrNi, angelStr)
    }

    override fun initWidthHeight() {
        setWidth(0.69f)
        setHeight(0.85f)
    }
}
