/*
 * Callback that reports a string key with two x, y coordinate pairs.
 */
package com.opensource.svgaplayer

interface IClickAreaListener {
    fun onResponseArea(
        key: String,
        x0: Int,
        y0: Int,
        x1: Int,
        y1: Int
    )
}
