package com.smart.core.utils.net

/**
 * Callbacks for connectivity changes reported by NetChangeWatcher.
 */
interface NetChangeListener {

    /**
     * NetChangeWatcher never calls this; only the other three callbacks are used.
     */
    fun connected()

    fun disconnected()

    fun mobileToWifi()

    fun wifiToMobile()
}
