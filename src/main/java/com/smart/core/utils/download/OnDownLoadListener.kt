/*
 * Receives DownLoadUtils events: percent progress, completion, error and pause.
 */
package com.smart.core.utils.download

interface OnDownLoadListener {
    fun progress(progress: Int)
    fun completed()
    fun error(e: Throwable?)
    fun onPause()
}
