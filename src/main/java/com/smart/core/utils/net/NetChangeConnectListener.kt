/*
 * Defaults both transition callbacks to no-ops, leaving connect and disconnect.
 */
package com.smart.core.utils.net

interface NetChangeConnectListener : NetChangeListener {

    override fun mobileToWifi() {}

    override fun wifiToMobile() {}
}
