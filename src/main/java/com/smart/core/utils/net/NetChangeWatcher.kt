/*
 * Listens for the system connectivity-change broadcast on the application context and reports it
 * to a single NetChangeListener. watcher stores the listener, adds the action to the filter and
 * registers the receiver; stopWatcher unregisters it once, guarded by isRegister. On each
 * broadcast the receiver reads the current Wi-Fi and mobile NetworkInfo states and calls at most
 * one of wifiToMobile, mobileToWifi or disconnected. It then calls connected whenever either
 * network is up. Any exception during this is printed and the broadcast is dropped.
 */
package com.smart.core.utils.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.smart.core.utils.L
import com.smart.core.utils.application

class NetChangeWatcher {

    /**
     * Set by watcher and cleared by stopWatcher, so that unregistering is only attempted after a
     * registration.
     */
    private var isRegister = false

    private val mNetIntentFilter = IntentFilter()

    /**
     * Only one listener is held; calling watcher again replaces it.
     */
    private var mNetChangeListener: NetChangeListener? = null

    private val mReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var wifi = NetworkInfo.State.UNKNOWN
                var mobile = NetworkInfo.State.UNKNOWN
                // A missing network leaves its state UNKNOWN, which counts as not connected.
                val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (wifiInfo != null) {
                    wifi = wifiInfo.state
                }
                val mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                if (mobileInfo != null) {
                    mobile = mobileInfo.state
                }

                // Both connected falls through every switch branch; any connected network is also
                // reported through connected(), so a connect-only listener hears it come back.
                if (NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED == mobile) {
                    L.dl( "VideoNetWatchdog", "onWifiTo4G()")
                    mNetChangeListener?.wifiToMobile()
                } else if (NetworkInfo.State.CONNECTED == wifi && NetworkInfo.State.CONNECTED != mobile) {
                    L.dl( "VideoNetWatchdog", "on4GToWifi()")
                    mNetChangeListener?.mobileToWifi()
                } else if (NetworkInfo.State.CONNECTED != wifi && NetworkInfo.State.CONNECTED != mobile) {
                    // Reached when neither network is CONNECTED, which includes CONNECTING,
                    // SUSPENDED and both UNKNOWN.
                    L.dl( "VideoNetWatchdog", "onNetDisconnected()")
                    mNetChangeListener?.disconnected()
                }
                if (NetworkInfo.State.CONNECTED == wifi || NetworkInfo.State.CONNECTED == mobile) {
                    mNetChangeListener?.connected()
                }
            } catch (e: Exception) {
                // A failure here, for example from the system service lookup, skips every
                // remaining listener call for this broadcast.
                e.printStackTrace()
            }
        }
    }

    fun watcher(netChangeListener: NetChangeListener) {
        mNetChangeListener = netChangeListener
        // CONNECTIVITY_ACTION is the broadcast whose states onReceive reads.
        mNetIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        application?.let {
            it.registerReceiver(mReceiver, mNetIntentFilter)
        }
        isRegister = true
    }

    fun stopWatcher() {
        // A second call does nothing, because isRegister is cleared after unregistering.
        if (isRegister) {
            application?.let {
                it.unregisterReceiver(mReceiver)
            }
            isRegister = false
        }
    }
}
