package com.mm.common.dialog

/**
 * Channel ids, extra keys and a result request code used by the share dialogs.
 */
object ShareConst {

    const val DEST_TYPE_WECHAT = 1 // 微信好友
    const val DEST_TYPE_FRIEND_CIRCLE = 2 //朋友圈

    const val DEST = "dest"
    const val DEST_EXERCISE = "dest_exercise"

    /**
     * The request code the share route is started with.
     */
    const val REQUEST_SHARE_CALL_BACK = 2457 // 分享回调code
}
