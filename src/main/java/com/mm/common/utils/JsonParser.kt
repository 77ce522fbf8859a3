/*
 * Builds the recognised text from one dictation result JSON string.
 */
package com.mm.common.utils

import org.json.JSONException
import org.json.JSONObject

/** Reads the speech dictation (iFlytek IAT) result JSON. */
object JsonParser {

    /** The recognised text: the first candidate word of each entry of "ws", joined. */
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        try {
            val words = JSONObject(json).getJSONArray("ws")
            for (i in 0 until words.length()) {
                // Only candidate 0 of each entry is read; the others are dropped.
                val candidates = words.getJSONObject(i).getJSONArray("cw")
                text.append(candidates.getJSONObject(0).getString("w"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return text.toString()
    }
}
