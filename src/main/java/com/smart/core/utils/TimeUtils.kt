/*
 * Turns a count of seconds into MM:SS under an hour, else HH:MM:SS with two-digit fields; zero or
 * negative gives 00:00, and 100 hours or more is capped.
 */
package com.smart.core.utils

fun secToTime(time: Long): String {
    if (time <= 0) {
        return "00:00"
    } else {
        val minutes = time / 60
        if (minutes < 60) {
            val seconds = time % 60
            return unitFormat(minutes) + ":" + unitFormat(seconds)
        } else {
            val hour = minutes / 60
            if (hour > 99)
                return "99:59:59"
            val minute = minutes % 60
            // For 3725: minutes 62, hour 1, minute 2, second 5, giving 01:02:05.
            val second = time - hour * 3600 - minute * 60
            return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
        }
    }
}

private fun unitFormat(i: Long): String {
    return if (i in 0..9) "0$i" else i.toString()
}
