/*
 * Shows a bottom panel for recording. A first-use tip is shown only once, remembered in TPS under
 * IS_SHOWN_RECORD_TIP. On the first open the user sees the tip and a microphone button, and
 * tapping it switches to the listening state and calls pass. On later opens the dialog starts in
 * the listening state and calls pass straight away.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.mm.mhome.R
import com.mm.mhome.databinding.RecordDialogBinding
import com.smart.core.storage.TPS
import com.smart.core.utils.ResourceUtils
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setWidth
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Storage key that becomes true after the dialog has been initialised once.
 */
const val IS_SHOWN_RECORD_TIP = "is_shown_record_tip"

class RecordDialog(context: Context,val pass:()->Unit) :
    BaseDialog<RecordDialogBinding>(context, R.style.default_dialog) ,CustomAdapt{
    override fun getLayoutId() = R.layout.record_dialog

    override fun initView(binding: RecordDialogBinding) {
        // Comparing with true makes a null result count as false, so a missing value shows the
        // tip.
        if (TPS.get(IS_SHOWN_RECORD_TIP, false) == true) {
            binding.tvTip.text = ResourceUtils.getString(R.string.home_listen)
            binding.ivMicro.visibility = View.GONE
            binding.vl.visibility = View.VISIBLE
            // pass runs during initView, before the user taps anything.
            pass.invoke()
        }else{
            binding.tvTip.text = ResourceUtils.getString(R.string.home_record_tip)
            binding.ivMicro.visibility = View.VISIBLE
            binding.vl.visibility = View.GONE
        }

        // The flag is written after the branch, so the first open still shows the tip. Example:
        // the first open reads false and shows the microphone, while the second open reads true
        // and calls pass at once.
        TPS.set(IS_SHOWN_RECORD_TIP, true)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // Tapping the microphone gives the same state a returning user sees on open.
        binding.ivMicro.setOnClickListener {
            if (binding.ivMicro.visibility == View.VISIBLE) {
                binding.ivMicro.visibility = View.GONE
            }

            if (binding.vl.visibility == View.GONE) {
                binding.vl.visibility = View.VISIBLE
            }
            pass.invoke()
            binding.tvTip.text = ResourceUtils.getString(R.string.home_listen)
        }

        this.setCanceledOnTouchOutside(false)
    }

    /**
     * Full width, pinned to the bottom of the screen.
     */
    override fun initWidthHeight() {
        setWidth(1f)
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    /**
     * Through AndroidAutoSize, this dialog scales from the screen width against an 843dp design
     * width.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 843f
    }
}
