/*
 * Shows an exit-confirmation dialog with two icons. Back runs exitBlock, continue runs
 * continueBlock, and each then dismisses the dialog, while taps outside it are ignored.
 */
package com.mm.mhome.dialog

import android.content.Context
import android.view.View
import com.mm.mhome.R
import com.mm.mhome.databinding.ReadBookExitDialogBinding
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setHeight
import com.smart.view.exts.setWidth

class ReadBookExitDialog(
    context: Context,
    var exitBlock: (() -> Unit?)? = null, var continueBlock: (() -> Unit?)? = null
) : BaseDialog<ReadBookExitDialogBinding>(context, R.style.center_dialog) {

    override fun getLayoutId(): Int = R.layout.read_book_exit_dialog

    override fun initView(binding: ReadBookExitDialogBinding) {
        // The callback runs before dismiss, so the caller acts while the dialog is still showing.
        binding.ivBack?.setOnClickListener(View.OnClickListener {
            exitBlock?.invoke()
            dismiss()
        })
        binding.ivContinue?.setOnClickListener(View.OnClickListener {
            continueBlock?.invoke()
            dismiss()
        })
        setCanceledOnTouchOutside(false)
    }

    /**
     * The width and height fractions, 0.69 and 0.85, keep this dialog smaller than the full-screen
     * animation dialogs.
     */
    override fun initWidthHeight() {
        setWidth(0.69f)
        setHeight(0.85f)
    }

}
