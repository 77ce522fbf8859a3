/*
 * Forwards a WebView's page start and finish to a WebViewClientListener, each after the platform's
 * own handling, and leaves URL overriding to the listener.
 */
package com.smart.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.smart.webview.builder.WebSetting
import com.smart.webview.listener.WebViewClientListener

/** Hands TPWebView's page events to its listener; a page that fails to load is replaced by the error page. */
class TPWebViewClient(webSetting: WebSetting?, private val listener: WebViewClientListener) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onPageStarted(url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener.onPageLoadFinished(url)
    }

    /**
     * The listener's answer goes back unchanged: true keeps the WebView from loading the URL
     * itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        listener.shouldOverrideUrlLoading(view, url)

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a main-frame failure loads the error page; a failed image or script leaves the
        // shown page alone, and a null request or a view that is not a TPWebView does nothing.
        if (request?.isForMainFrame == true) (view as? TPWebView)?.loadErrorHtml()
    }
}
