/*
 * Adds web-page callbacks on top of CommonInteraction by forwarding notices from page script to
 * the inherited mWebViewListener; every forward is skipped when no listener was given.
 */
package com.smart.webview.interation

import android.content.Context
import android.webkit.JavascriptInterface
import com.smart.webview.listener.WebViewListener

/**
 * 全平台Web暴露的JS方法
 */
open class WebCommonInteraction(context: Context?, json: String?, mWebViewListener: WebViewListener? = null) : CommonInteraction(context, json, mWebViewListener) {


	/**
	 * JS回调给APP
	 * 告诉APP是否能够关闭APP
	 * @param isCanClose true 允许关闭 false 不允许关闭
	 */
	@JavascriptInterface
	fun isCanClose(isCanClose: Boolean) {
		// Passes the page's closeability flag straight to the isCanClose method of the listener.
		mWebViewListener?.run {
			isCanClose(isCanClose)
		}
	}

	@JavascriptInterface
	fun getSource(html: String) {
		if (html.contains("\"code\":\"2010\"") || html.contains("\"message\":\"该账号已在其他设备登录\"")) {
		}
		// The html string reaches onPageLoadFinished whatever it contains.
		mWebViewListener?.onPageLoadFinished(html)
	}

	@JavascriptInterface
	fun toDubbingRead() {
	}

	@JavascriptInterface
	fun toDubbingBook() {
	}

	@JavascriptInterface
	fun toDubbingVideo() {
	}

	@JavascriptInterface
	fun logout() {

	}

}
