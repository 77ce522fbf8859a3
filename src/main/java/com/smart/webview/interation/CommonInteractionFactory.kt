package com.smart.webview.interation

import android.content.Context
import com.smart.webview.builder.WebType
import com.smart.webview.listener.WebViewListener

/**
 * 创建CommonInteraction工厂
 */
object CommonInteractionFactory {

	fun createCommonInteraction(context: Context? = null, webType: WebType = WebType.WEB, gson: String? = null, mWebViewListener: WebViewListener? = null): CommonInteraction? {
		when (webType) {
			WebType.WEB -> {
				return WebCommonInteraction(context, gson, mWebViewListener)
			}
			WebType.GAME_WEB -> {

			}
			WebType.ETP_WEB -> {

			}
		}
		return null
	}


}
