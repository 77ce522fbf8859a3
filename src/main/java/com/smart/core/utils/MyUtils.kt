/*
 * Shared app-wide helpers: regex checks on input, age and duration arithmetic, a microphone probe,
 * and process-wide handling of activities and the login session. mActivityList is global mutable
 * state read by clearToLogin, clearAllActivity and killSelf. clearToLogin also calls
 * clearTrendData, which resets both the TPS store and the MEMORY_DATE/MEMORY_TIME maps under keys
 * built from TPSKV.studentId. lastClickTime is likewise shared by every caller of
 * isClickIntervalPassed.
 */
package com.smart.core.utils

import android.app.Activity
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Process
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.system.exitProcess

const val IENGLISH = "iEnglish"
const val IENGLISH_MAIN = "iEnglish_Main"
const val READWIN = "readWin"
const val READWIN_DEFAULT = "readwin_default"

// 两次点击的最小间隔，目前为1s
private const val MIN_CLICK_DELAY_TIME = 1000
private var lastClickTime: Long = 0

/**
 * 距上次点击是否已超过最小间隔
 *
 * @return true 是
 */
// 点击最小间隔计算
fun isClickIntervalPassed(): Boolean {
    val curClickTime = System.currentTimeMillis()
    var isFlag = false
    if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
        isFlag = true
    }
    // The timestamp is updated on every call, passed or not, so taps closer than 1000 ms apart
    // keep failing until a gap of at least 1000 ms occurs.
    lastClickTime = curClickTime
    return isFlag
}


/**
 * 是否是合法的电话号码
 *
 * @param text
 * @return
 */
fun isPhoneNum(text: String?): Boolean {
    // Accepts exactly 11 ASCII digits, with no sign, spaces or country prefix.
    val pattern: Pattern = Pattern.compile("^[0-9]{11}$")
    val matcher: Matcher = pattern.matcher(text)
    return matcher.matches()
}

/**
 * 是否是数字
 *
 * @param text
 * @return
 */
fun isNum(text: String?): Boolean {
    // The star lets the empty string match, so "" counts as a number.
    val pattern: Pattern = Pattern.compile("[0-9]*")
    val matcher: Matcher = pattern.matcher(text)
    return matcher.matches()
}

/**
 * 密码是否合法
 *
 * @param pass
 * @return
 */
fun checkPWD(pass: String?): Boolean {
    // Requires 6 to 16 ASCII letters or digits; symbols or other scripts fail.
    val regx = "^[a-zA-Z0-9]{6,16}$"
    val matches: Boolean = Pattern.compile(regx).matcher(pass).matches()
    return matches
}

/**
 * 选中的用户名是否合法
 *
 * @param name
 * @return
 */
fun checkName(name: String?): Boolean {
    // Requires one or more ASCII letters or digits, with no length cap.
    val regx = "^[a-zA-Z0-9]+$"
    val matches: Boolean = Pattern.compile(regx).matcher(name).matches()
    return matches
}

/**
 * Counts whole years by subtracting the years, then subtracts one more if today's month and day
 * have not yet reached the birth month and day. For example, with the years 24 apart, birth month
 * 5 day 12 and today month 5 day 10, the result is 23. A date later than today yields 0.
 */
fun getAge(selectDate: Date?): Int {
    val calendar = Calendar.getInstance()
    val nowYear = calendar[Calendar.YEAR]
    val nowMonth = calendar[Calendar.MONTH] + 1
    val nowDay = calendar[Calendar.DAY_OF_MONTH]
    val cal = Calendar.getInstance()
    cal.time = selectDate
    val year = cal[Calendar.YEAR]
    val month = cal[Calendar.MONTH] + 1
    val day = cal[Calendar.DAY_OF_MONTH]
    if (nowYear == year && nowMonth == month && nowDay == day) {
        return 0
    }
    // 用现在的年减去出生的年
    var age = nowYear - year
    // 如果现在的月 < 出生的月  那么年纪-1
    if (nowMonth <= month) {
        if (nowMonth == month) {
            // 如果月相等  但是现在的天比出生的天要小 年纪-1  月相同并且天数小于出生的日期 因该减去1
            if (nowDay < day) {
                age--
            }
        } else {
            // 如果当前年月 小于出生年月  年纪-1
            age--
        }
    }
    return if (age >= 0) age else 0
}

/**
 * 校验是否有录音权限
 * @return true有false没有
 */
fun checkAudioRecordPermission(): Boolean {
    var ar: AudioRecord? = null
    try {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
        val sample = 16000
        // Opens a 16 kHz mono 16-bit PCM recorder with an 8192-byte buffer. The constructor throws
        // IllegalArgumentException on an unsupported combination.
        ar = AudioRecord(
            MediaRecorder.AudioSource.MIC, sample, AudioFormat.CHANNEL_CONFIGURATION_MONO,
            AudioFormat.ENCODING_PCM_16BIT, 8192
        )
        ar.startRecording()
        val buffer = ByteArray(8192)
        val bufferReadResult = ar.read(buffer, 0, 8192)
        // If the single read returns zero or an error code, the microphone is treated as
        // unavailable and the recorder is freed before returning false.
        if (bufferReadResult <= 0) {
            ar.stop()
            ar.release()
            return false
        }
    } catch (e: IllegalArgumentException) {
        if (null != ar) {
            ar.release()
        }
        e.printStackTrace()
        return false
    } catch (e: IllegalStateException) {
        if (ar!!.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
            ar.stop()
        }
        ar.release()
        e.printStackTrace()
        return false
    }
    // This is reached only after a positive read, so the probe recording is stopped and freed
    // before reporting true.
    ar!!.stop()
    ar.release()
    return true
}

/**
 * 跳转到登陆页
 */

fun clearToLogin(code: Long?, message: String?, loginActivityInfo: String?) {
    // code 为空时跳转到登陆页面
    if (code == null) {
        // The first tracked activity decides whether the login screen is already showing; if it
        // is, nothing is finished or opened.
        val firstActivity = mActivityList[0]
        // 如果是登陆页面直接返回
        if (firstActivity.componentName.className.contains("LoginActivity")) {
            return
        }
        try {
            // A non-empty message other than "success" is toasted on the first activity before the
            // others close.
            if (!TextUtils.isEmpty(message) && !message.equals("success")) {
                mActivityList[0].toast(message!!)
            }
            for (activity in mActivityList) {
                // Login activities stay open; every other tracked activity is finished.
                if (!activity.componentName.className.contains("LoginActivity")) {
                    activity.finish()
                }
            }
            clearTrendData()
        } catch (e: Exception) {
        } finally {
            // This runs even when finishing or clearing threw, so once past the login-screen
            // check, navigation to loginActivityInfo with CLEAR_TOP and NEW_TASK always happens.
            ARouter.getInstance()
                .build(loginActivityInfo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
    }
}

/**
 * clearToLogin treats index 0 as the first activity.
 */
var mActivityList = LinkedList<Activity>()

// 清除所有的创建过的页面
fun clearAllActivity() {
    for (activity in mActivityList) {
        activity.finish()
    }
}

/**
 * 走势数据缓存的键
 */
var TPS_DATE = "tpsv_date@" + TPSKV.studentId
/**
 * Both keys embed TPSKV.studentId as read when these properties are initialized, so trend entries
 * are kept per student.
 */
var TPS_TIME = "tpsv_time@" + TPSKV.studentId

/**
 * In-memory copies of the trend values, keyed by the same strings used in TPS.
 */
var MEMORY_DATE: MutableMap<String, String> = LinkedHashMap()
var MEMORY_TIME: MutableMap<String, Int> = LinkedHashMap()

/**
 * Resets the date to an empty string and the time to 0 in TPS and in the in-memory maps alike, so
 * both agree afterwards.
 */
fun clearTrendData() {
    TPS.set(TPS_DATE, "")
    TPS.set(TPS_TIME, 0)
    MEMORY_DATE[TPS_DATE] = ""
    MEMORY_TIME[TPS_TIME] = 0
}

/**
 * 检测是否是过去时间
 * @param date
 * @return
 */
fun isPastDate(date: String?): Boolean {
    // Null, empty or unparsable text counts as past. Otherwise the text is read as yyyy-MM-dd
    // HH:mm:ss in the default time zone and compared with the current instant.
    val now = Date()
    return if (!TextUtils.isEmpty(date)) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val last = sdf.parse(date)
            last.before(now)
        } catch (e: ParseException) {
            true
        }

    } else {
        true
    }
}

/**
 * 长整形秒转换为 xx天xx时xx分xx秒
 */

fun secToTimeLong(time: Long): String {
    // Zero or negative input gives "0分0秒". Below 3600 seconds only minutes and seconds are shown,
    // below 86400 hours are added, and beyond that days are added too.
    if (time <= 0) {
        return "0分0秒"
    }
    val timeStr: String
    val minute: Long = time / 60
    if (minute < 60) {
        val second = time % 60
        timeStr = minute.toString() + "分" + second + "秒"
    } else {
        val hour = minute / 60
        if (hour > 23) {
            val day = hour / 24
            val day_hour = hour % 24
            val hour_minute = minute % 60
            // These are the seconds left after removing whole days, hours and minutes. For
            // example, 90061 gives day 1, day_hour 1, hour_minute 1 and 1 second, so the result is
            // "1天1时1分1秒".
            val hour_minute_second = time - day * 60 * 60 * 24 - day_hour * 60 * 60 - hour_minute * 60
            timeStr = day.toString() + "天" + day_hour + "时" + hour_minute + "分" + hour_minute_second + "秒"
        } else {
            val minuteR = minute % 60
            val second = time - hour * 60 * 60 - minuteR * 60
            timeStr = hour.toString() + "时" + minuteR + "分" + second + "秒"
        }
    }
    return timeStr
}

fun convertTime(time: Long): String {
    try {
        // Treats time as minutes and splits it into hours and leftover minutes; 135 gives
        // "2小时15分".
        val le = Math.floor(time.toDouble() / 60).toInt()
        val re = time % 60
        return "${le}小时${re}分"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}


// 杀死自己
fun killSelf() {
    // With no tracked activities the process keeps running; otherwise each activity is finished
    // and the process exits with status 0.
    if (mActivityList.size > 0) {
        for (activity in mActivityList) {
            activity.finish()
        }
        exitProcess(0)
    }
}
