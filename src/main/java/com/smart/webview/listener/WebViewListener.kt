package com.smart.webview.listener

import android.webkit.WebView

/**
 * 扩展WebView回调
 */
interface WebViewListener{

	/**
	 *  WebViewClient的onPageStarted回调
	 */
	fun onPageStarted(url : String?)

	/**
	 * 给JS传递event
	 */
	fun callJSMethod(event: String)

	/**
	 * 给JS传递JSON字符串
	 * @param json 需要传达 的json字符串
	 */
	fun callJSMethod(event: String, json: String?)

	/**
	 *  JS回调用户关闭WebView
	 */
	fun closeWin()

	/**
	 *  JS回调给APP 是否能够关闭APP
	 *  @param  canClose false 不允许关闭 true 允许关闭
	 */
	fun isCanClose(canClose: Boolean)

	/**
	 *  WebViewClient的shouldOverrideUrlLoading的回调
	 */
	fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean

	/**
	 *  页面加载完成JS的回调
	 */
	fun onPageLoadFinished(html: String?)

	/**
	 *  页面加载出错的回调
	 */
	fun onPageLoadErrorPage(html: String?)
}
