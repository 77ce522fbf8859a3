/*
 * Shows a centred share-success dialog. It closes from its close icon or an outside touch, and its
 * show() is guarded.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.view.Gravity
import com.mm.mhome.R
import com.mm.mhome.databinding.DialogShareSuccBinding
import com.smart.view.dialog.BaseDialog

class ShareRewardDialog(context: Context) : BaseDialog<DialogShareSuccBinding>(context, R.style.center_dialog
) {
    override fun getLayoutId() = R.layout.dialog_share_succ

    override fun initView(binding: DialogShareSuccBinding) {
        window?.attributes?.gravity = Gravity.CENTER
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        this.setCanceledOnTouchOutside(true)
    }

    /**
     * A dialog that is already showing is not shown again. Any Error or Exception from
     * super.show() is swallowed, so a failed show just leaves it hidden without reaching the
     * caller.
     */
    override fun show() {
        if (!isShowing) {
            try {
                super.show()
            } catch (ignore: Error) {

            } catch (ignore: Exception) {

            }
        }
    }
}
