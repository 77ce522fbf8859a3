package com.smart.webview

/**
 * Declares a single no-argument callback named complete.
 */
interface UpdateResourceZipListener{
    fun complete()
}
