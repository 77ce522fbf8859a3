/*
 * Holds shared keys for share parameters passed as navigation extras, plus H5 page URLs built on
 * the network layer's default host.
 */
package com.mm.common.constants

import com.smart.network.retrofit.HostChangeInterceptor

class Constants {

    companion object {

        //1 微信好友 2朋友圈
        const val SHARE_TITLE = "SHARE_TITLE"
        const val SHARE_CHANNEL = "SHARE_CHANNEL"
        const val SHARE_BIG_PIC_TYPE = "SHARE_QR_PIC_URL"
        const val SHARE_BIG_PIC_URL = "SHARE_BIG_PIC_URL"
        const val SHARE_BIG_PIC_BYTE_ARRAY = "SHARE_BIG_PIC_byte_array"
        const val SHOW_VIDEO_ICON = "SHOW_VIDEO_ICON"

        const val OUT_TRADE_NO = "OUT_TRADE_NO"

        const val Is4G = "Is4G"

        const val APP_ID_WX = "YOUR_WX_APP_ID"
        const val APP_SECRET_WX = "YOUR_WX_APP_SECRET"

        /**
         * Each URL is DEFAULT_HOST joined with an h5 page path, evaluated once when the companion
         * object initializes; only userService is a var and can be reassigned.
         */
        var userService = HostChangeInterceptor.DEFAULT_HOST+"h5/userService.html"

        val privacy = HostChangeInterceptor.DEFAULT_HOST + "h5/privacy.html"

        val childPrivacy = HostChangeInterceptor.DEFAULT_HOST + "h5/childPrivacy.html"
        val vipService = HostChangeInterceptor.DEFAULT_HOST + "h5/vipService.html"

        val reportWebUrl = HostChangeInterceptor.DEFAULT_HOST + "h5/bookReport.html"
    }

}
