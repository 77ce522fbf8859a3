/*
 * Shows a full-width share dialog pinned to the bottom that routes a picture share to the share
 * screen by itself. The caller passes the picture URL, a type flag and a title. Tapping either
 * share target calls toShare with a ShareConst channel, which builds the route and starts it for a
 * result on the hosting activity.
 */
package com.mm.common.dialog

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.R
import com.mm.common.constants.Constants
import com.mm.common.databinding.LayoutShareDialogLandBinding
import com.mm.common.dialog.ShareConst.DEST_TYPE_FRIEND_CIRCLE
import com.mm.common.dialog.ShareConst.DEST_TYPE_WECHAT
import com.mm.common.dialog.ShareConst.REQUEST_SHARE_CALL_BACK
import com.smart.core.exts.clickDelay
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setWidth

class ShareChannelDialogLand(
    private val context: AppCompatActivity,
    private val picUrl: String,
    val type: Int,
    val title: String
) :
    BaseDialog<LayoutShareDialogLandBinding>(context, R.style.default_dialog) {
    override fun getLayoutId(): Int {
        return R.layout.layout_share_dialog_land
    }

    override fun initWidthHeight() {
        setWidth(this, 1f)
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    /**
     * Outside taps do not dismiss, so only the close icon closes the dialog; the share taps leave
     * it open.
     */
    override fun initView(binding: LayoutShareDialogLandBinding) {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llCircle.clickDelay { toShare(DEST_TYPE_WECHAT, picUrl, type, title) }
        binding.llWeChat.clickDelay { toShare(DEST_TYPE_FRIEND_CIRCLE, picUrl, type, title) }
        setCanceledOnTouchOutside(false)

    }

    /**
     * Both branches build the same "/login_module/share" route with the same extras and differ
     * only in the SHARE_CHANNEL value they put. SHARE_BIG_PIC_TYPE is fixed at 1, and type travels
     * under SHOW_VIDEO_ICON. navigation with REQUEST_SHARE_CALL_BACK starts the route for a result
     * on context. Any channel other than the two constants matches no branch and does nothing.
     */
    private fun toShare(shareChannel: Int, picUrl: String, type: Int, title: String) {
        when (shareChannel) {
            DEST_TYPE_WECHAT -> { //分享微信好友
                ARouter.getInstance().build("/login_module/share")
                    ?.withInt(Constants.SHARE_CHANNEL, DEST_TYPE_WECHAT)
                    ?.withInt(Constants.SHARE_BIG_PIC_TYPE, 1) //  URL
                    ?.withString(Constants.SHARE_BIG_PIC_URL, picUrl)
                    ?.withInt(Constants.SHOW_VIDEO_ICON, type)
                    ?.withString(Constants.SHARE_TITLE, title)
                    ?.navigation(context, REQUEST_SHARE_CALL_BACK)
            }
            DEST_TYPE_FRIEND_CIRCLE -> { //分享朋友圈
                ARouter.getInstance().build("/login_module/share")
                    ?.withInt(Constants.SHARE_CHANNEL, DEST_TYPE_FRIEND_CIRCLE)
                    ?.withInt(Constants.SHARE_BIG_PIC_TYPE, 1) //  URL
                    ?.withString(Constants.SHARE_BIG_PIC_URL, picUrl)
                    ?.withInt(Constants.SHOW_VIDEO_ICON, type)
                    ?.withString(Constants.SHARE_TITLE, title)
                    ?.navigation(context, REQUEST_SHARE_CALL_BACK)
            }
        }
    }

}
