/*
 * Shows a full-width share dialog pinned to the bottom with two share targets. It only forwards
 * taps to the caller's shareCircle and shareWechat lambdas; the sharing itself happens in them.
 */
package com.mm.common.dialog

import android.content.Context
import android.view.Gravity
import com.mm.common.R
import com.mm.common.databinding.LayoutShareDialogBinding
import com.smart.core.exts.clickDelay
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setWidth

class ShareChannelDialog(context: Context, val shareCircle: () -> Unit, val shareWechat: () -> Unit) : BaseDialog<LayoutShareDialogBinding>(
    context, R.style.default_dialog
) {
    override fun getLayoutId(): Int {
        return R.layout.layout_share_dialog
    }

    override fun initWidthHeight() {
        setWidth(this, 1f)
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    override fun initView(binding: LayoutShareDialogBinding) {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llCircle.clickDelay { shareCircle() }
        binding.llWeChat.clickDelay { shareWechat() }

        // Outside taps do not dismiss, so the dialog closes only through the close icon or a
        // dismiss call from the caller.
        setCanceledOnTouchOutside(false)
    }

}
