/*
 * Maps a WebType to the bridge object exposed to page script; only WEB yields an instance, a
 * WebCommonInteraction built from the same context, json and listener.
 */
package com.smart.webview.interation

import android.content.Context
import com.smart.webview.builder.WebType
import com.smart.webview.listener.WebViewListener

/**
 * 创建CommonInteraction工厂
 */
object CommonInteractionFactory {

	fun createCommonInteraction(context: Context? = null, webType: WebType = WebType.WEB, json: String? = null, mWebViewListener: WebViewListener? = null): CommonInteraction? {
		when (webType) {
			WebType.WEB -> {
				return WebCommonInteraction(context, json, mWebViewListener)
			}
			WebType.GAME_WEB -> {

			}
			WebType.ETP_WEB -> {

			}
		}
		// GAME_WEB and ETP_WEB reach here, so callers must handle a null result.
		return null
	}


}
