/*
 * Wraps one shared Gson instance for converting objects to and from JSON.
 */
package com.smart.core.utils.gson

import com.google.gson.Gson

/** The app's one Gson: request bodies, stored JSON and host.json. */
object JsonUtil {
    val mMapGson: Gson? = Gson()

    fun toJson(any: Any?): String = mMapGson!!.toJson(any)

    fun <T> fromJson(json: String?, clz: Class<T>): T = mMapGson!!.fromJson(json, clz)
}
