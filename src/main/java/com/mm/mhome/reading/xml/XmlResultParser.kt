/*
 * Pulls one total score out of an evaluation's XML reply into a Result, and gives null for
 * anything else.
 */
package com.mm.mhome.reading.xml

import android.util.Xml
import com.mm.mhome.reading.entity.Result
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * 解析评测的xml结果: the total_score of the first element under rec_paper that carries one (the
 * read_chapter of a sentence reading). Null when the text is no such result.
 */
class XmlResultParser {

    /**
     * runCatching turns any parse error, or a score that is not a number such as "abc", into null
     * instead of throwing.
     */
    fun parse(xml: String): Result? = runCatching {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var inPaper = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            // The flag is set before the attribute check, so rec_paper's own total_score counts
            // too; it is never cleared, so every later element can match.
            if (parser.name == "rec_paper") inPaper = true
            val score = parser.getAttributeValue(null, "total_score")
            if (inPaper && score != null) return Result().apply { total_score = score.toFloat() }
        }
        null
    }.getOrNull()
}
