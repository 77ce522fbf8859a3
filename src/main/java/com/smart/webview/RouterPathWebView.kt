/*
 * Holds two route path strings, for portrait and landscape web.
 */
package com.smart.webview

class RouterPathWebView {

    companion object {
        const val web_portrait: String = "/web/portrait"
        const val web_landscape: String = "/web/landscape"
    }
}
