/*
 * Stores simple values under string keys in a private SharedPreferences file named tps, and reads
 * and writes them through index syntax.
 */
package com.smart.core.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: every value persists across starts. initMMKV must run once with a
 * context before the first read; later calls change nothing.
 */
object TPS {
    private var prefs: SharedPreferences? = null

    fun initMMKV(context: Context? = null) {
        if (prefs == null && context != null) {
            // Keeps the application context rather than the one passed in.
            prefs = context.applicationContext.getSharedPreferences("tps", Context.MODE_PRIVATE)
        }
    }

    /**
     * Returns def when the store is not set up, the key is absent, or the key holds null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, def: T): T = (prefs?.all?.get(key) as? T) ?: def

    operator fun set(key: String, value: Any?) {
        val editor = prefs?.edit() ?: return
        // Before initMMKV, nothing is written. Other types, Double included, are saved as their
        // toString text, so they come back as strings.
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Forgets every stored value (log out). */
    fun clearKey() {
        prefs?.edit()?.clear()?.apply()
    }
}
