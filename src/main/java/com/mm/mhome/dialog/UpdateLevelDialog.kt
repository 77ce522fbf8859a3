/*
 * Asks the user to confirm a level change, with a message built from currLevel and newLevel.
 * Cancel only closes the dialog, while confirm closes it and then calls toOK. No style is passed,
 * so BaseDialog's default theme applies.
 */
package com.mm.mhome.dialog

import android.content.Context
import com.mm.mhome.R
import com.mm.mhome.databinding.DialogUpdateLevelBinding
import com.smart.core.utils.ResourceUtils
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setWidth

class UpdateLevelDialog(
    context: Context,
    private val currLevel: String,
    private val newLevel: String,
    private val toOK: () -> Unit
) : BaseDialog<DialogUpdateLevelBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_update_level

    override fun initView(binding: DialogUpdateLevelBinding) {
        // The format arguments go in order: the current level first, then the new level.
        binding.textView14.text = ResourceUtils.stringFormat(R.string.home_update_level, currLevel,newLevel)
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }

        binding.sureTv.setOnClickListener {
            // The dialog is dismissed before toOK runs, so the callback is free to open another
            // dialog.
            this.dismiss()
            toOK()
        }
    }

    override fun initWidthHeight() {
        // Only the width factor is set (0.76f), and the height is left to the layout.
        setWidth(0.76f)
    }
}
