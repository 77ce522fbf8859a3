package com.smart.webview

/**
 * 竖屏webview
 */
class WebViewPortraitActivity:WebViewLandscapeActivity() {
}
