/*
 * Turns a GBK-encoded lyric file stored under bookPath into a list of LyrBean entries, one per
 * time tag such as [03:50.59], with the time in milliseconds. bookformat builds the path from the
 * type folder and the file name taken from the URL. parse reads the file line by line and matches
 * tags with a regex, and getLongTime converts each tag's three numeric groups. A missing file or
 * any exception yields null, never a partial list.
 */
package com.mm.mhome.utils

import com.mm.mhome.bean.LyrBean
import com.smart.core.base.constants.bookPath
import com.smart.core.utils.FileUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

/**
 * des:提供lrc格式化及返回集合
 */
object FormatBook {


    fun bookformat(type: String, url: String): ArrayList<LyrBean>? {
        return parse(bookPath + type + FileUtils.getUrlFileName(url))
    }

    /**
     * 解析规则
     *
     * @param path lrc文件路径
     *
     * @return LyrBean 集合，时间以毫秒为单位；文件不存在或解析出错时返回 null
     */
    private fun parse(path: String): ArrayList<LyrBean>? {
        val list = ArrayList<LyrBean>()
        try {
            // A path that is not an existing regular file returns null before anything is opened.
            val file = File(path)
            if (file.isFile && file.exists()) {
                val isr = InputStreamReader(
                    FileInputStream(file), "GBK"
                )
                val br = BufferedReader(isr)
                var line: String?

                //此类表示正则表达式，从字符串中匹配到合适的字符，再根据此类截取
                //简单的说，正则表达式就是你要匹配的规则，按照规则在字符串中遍历
                //此匹配规则表示匹配类似于[03:50.59]的时间格式
                val pattern = Pattern.compile("\\[(\\d{1,2}):(\\d{1,2}).(\\d{1,2})\\]")
                //此方法是从字符串中截取匹配规则的字符串
                while (br.readLine().also { line = it } != null) {
                    val matcher = pattern.matcher(line)
                    // A line that contains "[" but no valid tag adds no entry; lines without "["
                    // go to the else branch.
                    if (line?.contains("[") == true) {
                        // Each tag on the line yields its own entry.
                        while (matcher.find()) {
                            val min = matcher.group(1)
                            val sec = matcher.group(2)
                            val hundredths = matcher.group(3)
                            // Appending "0" turns hundredths into milliseconds: "59" becomes 590,
                            // and a one-digit "5" becomes 50.
                            val lrcTime = getLongTime(min, sec, hundredths + "0")
                            // The content is the rest of the line after this tag's end.
                            val lrcContent = line?.substring(matcher.end())
                            if (lrcContent != null) list.add(LyrBean(lrcTime, lrcContent))
                        }
                    } else {
                        // 没有时间标签的行并入上一条 (a line before any tagged one has none to join)
                        list.lastOrNull()?.let { it.time += "\n" + line }
                    }

                }
                isr.close()
            } else {
                return null
            }
        } catch (e: Exception) {
            // Any exception discards everything parsed so far and returns null.
            e.printStackTrace()
            return null
        }
        return list
    }

    /**
     * Example: [03:50.59] gives 3*60000 + 50*1000 + 590 = 230590 ms. Seconds of 60 or more only
     * print a warning and are still added as they are.
     */
    private fun getLongTime(min: String, sec: String, ms: String): Long {
        val minutes = min.toInt()
        val seconds = sec.toInt()
        val millis = ms.toInt()
        if (seconds >= 60)
            println("警告: 出现了一个时间不正确的项 --> [$min:$sec.${ms.substring(0,2)}]")
        val minutesMs = minutes * 60 * 1000
        val secondsMs = seconds * 1000
        return (minutesMs + secondsMs + millis).toLong()
    }



}
