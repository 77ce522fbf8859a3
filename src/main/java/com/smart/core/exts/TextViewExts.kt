/*
 * Colors every occurrence of a target substring, either on a TextView's text or in a returned
 * SpannableString. When text or target is null, the TextView is left unchanged and the top-level
 * function returns null.
 */
package com.smart.core.exts

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.util.regex.Pattern

fun TextView.highlight(text: String?, target: String?, color: String?) {
    val result = if (text == null || target == null) {
        null
    } else {
        text to target
    }

    if (result != null) {
        val (text, target) = result
        run {
            val spannableString = SpannableString(text)
            // Pattern.quote makes the target match literally, so "." matches only a dot.
            val p = Pattern.compile(Pattern.quote(target + ""))
            val m = p.matcher(text);
            while (m.find()) {
                // The color string is parsed once per match, e.g. "#FF0000", and spans cover
                // exactly each match's start to end.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setText(spannableString)
        }
    }
}

fun highlight(text: String?, target: String?, color: String?) = if (text == null || target == null) {
    null
} else {
    text to target
}?.let { (text, target) ->
    SpannableString(text).apply {
        // Here the target is compiled unquoted, so regex metacharacters in it act as a pattern
        // rather than literal text.
        val p = Pattern.compile(target);
        val m = p.matcher(text);
        while (m.find()) {
            setSpan(ForegroundColorSpan(Color.parseColor(color)),
                    m.start(),
                    m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
