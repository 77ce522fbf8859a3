package com.smart.core.utils.net

/**
 * Callbacks for connectivity changes reported by NetChangeWatcher.
 */
interface NetChangeListener {

    /**
     * Called whenever a change leaves a network connected.
     */
    fun connected()

    fun disconnected()

    fun mobileToWifi()

    fun wifiToMobile()
}
