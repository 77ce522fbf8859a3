/*
 * Base repository that builds the HTTP header map for requests, mixing device identifiers with the
 * stored login token.
 */
package com.mm.common.repo

import android.os.Build

import com.smart.core.storage.TPSKV
import com.smart.core.utils.IMEI
import com.smart.core.utils.TPMac
import com.smart.core.utils.TPVersionCode
import com.smart.core.utils.sim
import com.smart.mvvm.repo.BaseRepository

import java.util.UUID

open class KrBaseRepository<T>(clz: Class<T>) : BaseRepository<T>(clz) {

    /**
     * Each call builds a new map. Later pairs overwrite earlier duplicate keys, so "iccid" ends as
     * sim and "channel" stays blank; "traceID" and "traceId" are separate keys. traceId is a fresh
     * 32-character UUID without dashes. authorization and versionCode stay empty unless
     * TPSKV.token is non-empty, and then authorization becomes "Bearer " plus the token.
     */
    fun provideHeaders() = hashMapOf(
        Pair("HttpType", ""),
        Pair("authorization", ""),
        Pair("versionCode", ""),
        Pair("imei", ""),
        Pair("traceID", ""),
        Pair("channel", ""),
        Pair("Connection", ""),
        Pair("osVersion", ""),
        Pair("isWifi", ""),
        Pair("iccid", ""),
        Pair("channel", ""),
        Pair("from", ""),
        Pair("appId", ""),
        Pair("traceId", "${UUID.randomUUID()}".replace("-", "")),
        Pair("deviceName", "${Build.FINGERPRINT}".replace("_", "")),
        Pair("appVersion", "${TPVersionCode}"),
        Pair("mac", "${TPMac}"),
        Pair("deviceNumber", "${IMEI}"),
        Pair("iccid", "${sim}")
    ).apply {
        TPSKV.token.apply {
            if (this.isNotEmpty()) {
                put("authorization", "Bearer $this")
                put("versionCode", "${TPVersionCode}")
            }
        }
    }
}
