package com.smart.webview.listener

import android.graphics.Bitmap
import android.webkit.WebView

/**
 * WebViewClient 监听器
 */
interface WebViewClientListener {

	/**
	 * WebViewClient 在加载前触发
	 * @param url String
	 * @param favicon Bitmap?
	 */
	fun onPageStarted(url: String?, favicon: Bitmap?)

	/**
	 * WebViewClient 结束加载触发
	 * @param url String
	 */
	fun onPageLoadFinished(url: String?)


	/**
	 *
	 * @param url String
	 */
	fun onPageLoadErrorPage(url: String?)


	/**
	 *
	 * @param view WebView?
	 * @param url String
	 * @return Boolean true 阻断  false 不阻断
	 */
	fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
}
