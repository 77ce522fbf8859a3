/*
 * Describes one HTTP request. It builds the URL from a channel-based scheme, a stored or built-in
 * host with a suffix, and the path. It also assembles device and session headers, holds body
 * parameters and the callback, and decides whether a response code counts as success.
 */
package com.smart.network.entity

import android.text.TextUtils
import com.smart.core.storage.TPSKV
import com.smart.core.utils.IMEI
import com.smart.core.utils.KLog
import com.smart.core.utils.channelNumber
import com.smart.core.utils.tpVersionName
import com.smart.network.interfaces.RequestCallBack
import java.io.Serializable

open class RequestEntity<T : ResponseEntity<*>> : Serializable {

    private var httpCallBack: RequestCallBack<T>? = null
    var path: String? = null
    var content: String? = null
    open var hostType: HostType = HostType.BASE
    var isSuffix = true

    /**
     * The scheme follows the raw channel number, not the -1 override used for the host, so channel
     * 1 still gives https when a stored base URL is used.
     */
    val httpType: String
        get() = if (channel == 1) "https://" else "http://"

    val channel: Int
        get() = channelNumber

    open val host: String
        get() {
            var host = TPSKV.baseUrl
            var channel = channelNumber
            if (!TextUtils.isEmpty(host)) {
                // a stored base URL takes precedence over the built-in host
                channel = -1
            }
            // A stored URL forces channel -1 and is used as is; otherwise the built-in host is
            // used.
            host = when (hostType) {
                HostType.BASE -> if (channel != -1) "203.0.113.10" else host
            }
            return host + getSuffix(channel)
        }

    val callBack: RequestCallBack<T>?
        get() = httpCallBack

    // 获取后缀
    private fun getSuffix(channel: Int): String {
        var suffix: String?
        if (!isSuffix) return ""
        // The effective channel picks the suffix: -1 takes the stored extra suffix, 2 adds "/api",
        // and anything else adds nothing.
        suffix = when (hostType!!) {
            HostType.BASE -> when (channel) {
                1 -> ""
                2 -> "/api"
                -1 -> TPSKV.baseUrlExtra
                else -> ""
            }
        }
        return suffix
    }

    val url: String
        get() {
            return "$httpType$host${path?.let { if (it.startsWith("/")) it else "/$it" }}"
        }

    private val imei: String
        get() {
            val imei = TPSKV.imei
            // Falls back to the IMEI utility value when no device id is stored.
            return if (TextUtils.isEmpty(imei)) IMEI else imei
        }



    private var headers = HashMap<String, String>()
    /**
     * Every call writes the same keys into one shared map with current stored values.
     */
    public fun getHeader(): HashMap<String, String> {
        headers.put("Content-Type", "application/json; charset=UTF-8;")
        headers.put("Connection", "keep-alive")
        headers.put("device", imei)
        headers.put("uuid", TPSKV.uuid)
        headers.put("token", TPSKV.token)
        headers.put("User-Agent", "device/${imei}")
        headers.put("X-App-Info", "android/mumu/${tpVersionName}")
        KLog.d("uuid:${TPSKV.uuid}")
        return headers
    }

    fun addCallBack(callBack: RequestCallBack<T>) {
        this.httpCallBack = callBack
    }

    fun isSuccess(code: Int): Boolean {
        val isSuccess = when (hostType) {
            // Only code 0 counts as success.
            HostType.BASE -> if (code != 0) false else true
        }
        return isSuccess
    }

    var params = HashMap<String, Any>()
    public fun putParams(key: String, value: Any): HashMap<String, Any> {
        params.put(key, value)
        return params
    }

}
