/*
 * Parses JSON into the given class through JsonUtil.fromJson, and Java can call it as a static.
 */
package com.smart.view.widget.okgo

import com.smart.core.utils.gson.JsonUtil

object GsonUtil {
    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T = JsonUtil.fromJson(json, cls)
}
