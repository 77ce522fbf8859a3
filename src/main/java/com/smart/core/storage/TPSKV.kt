/*
 * Defines the keys under which login state, profile values and settings are stored, and TPSKV
 * wraps the most used of them as typed properties. Each getter reads through TPS with a default of
 * an empty string, false or 0, and each setter writes back through TPS.set, so TPSKV holds no
 * state of its own. Some setters carry @JvmName so that plain setX functions can also be declared
 * for Java callers.
 */
package com.smart.core.storage

const val tps_token = "tps_token"

const val tps_is_login = "tps_is_login"

const val tps_is_yk_login = "tps_is_yk_login"

const val tps_studentId = "tps_studentId"

const val tps_sendPaymentId = "sendPaymentId"

const val tps_padType = "tps_padType"

const val tps_base_url = "tps_base_url"

const val tps_base_url_extra = "tps_base_url_extra"

const val tps_eng_studentId = "tps_eng_studentId"

const val tps_uuid = "tps_uuid"


const val tps_logininfo = "EM_LOGIN_INFO"


const val DEVICES_ID = "tps_devices_id"

//个人信息
const val mobile = "mobile"
const val tps_loginName = "loginName"
const val tps_birthday = "birthday"
const val tps_gender = "tps_gender"
const val tps_portraitUrl = "portraitUrl"
const val tps_studentName = "studentName"
const val tps_ischild = "isChild"
const val tps_password = "tps_password"
const val tps_age = "tps_age"
const val tps_newVersion = "newVersion"
const val tps_appVersion = "appVersion"


const val appImei = "appImei"

/**
 * 跟读-已录好视频课的免评还是付费
 */
const val home_follow_read_ld = "home_read_ld"

/**
 * 跟读-非母语课的免评还是付费
 */
const val home_read_fy = "home_read_fy"

/**
 * 跟读-母语课的免评还是付费
 */
const val home_read_ld = "home_read_ld"

const val home_Home_go = "home_Home_go"

/**
 * 首页变化
 */
const val homechange = "homechange_"

/**
 * 语言切换
 */
const val LOCALE = "locale"

/** Typed values over [TPS], each under its key above. */
object TPSKV {
    var token: String
        get() = TPS[tps_token, ""]
        set(value) = TPS.set(tps_token, value)

    var uuid: String
        get() = TPS[tps_uuid, ""]
        /**
         * Renamed on the JVM to putUuid so that setUuid below can exist; otherwise both would
         * compile to setUuid(String) and clash.
         */
        @JvmName("putUuid") set(value) = TPS.set(tps_uuid, value)

    fun setUuid(value: String) {
        uuid = value
    }

    var isLogin: Boolean
        get() = TPS[tps_is_login, false]
        set(value) = TPS.set(tps_is_login, value)

    /**
     * Gives Java callers a getIsLogin method, since the property's own JVM getter is named
     * isLogin.
     */
    fun getIsLogin(): Boolean = isLogin

    var isYkLogin: Boolean
        get() = TPS[tps_is_yk_login, false]
        set(value) = TPS.set(tps_is_yk_login, value)

    /**
     * Declared nullable, yet the getter passes an empty string as its default.
     */
    var studentId: String?
        get() = TPS[tps_studentId, ""]
        set(value) = TPS.set(tps_studentId, value)

    var imei: String
        get() = TPS[appImei, ""]
        /**
         * Same renaming as uuid, so that setImei below does not clash with the setter.
         */
        @JvmName("putImei") set(value) = TPS.set(appImei, value)

    fun setImei(value: String) {
        imei = value
    }

    var locale: String
        get() = TPS[LOCALE, ""]
        set(value) = TPS.set(LOCALE, value)

    var baseUrl: String
        get() = TPS[tps_base_url, ""]
        set(value) = TPS.set(tps_base_url, value)

    var baseUrlExtra: String
        get() = TPS[tps_base_url_extra, ""]
        set(value) = TPS.set(tps_base_url_extra, value)

    var fy: Boolean
        get() = TPS[home_read_fy, false]
        set(value) = TPS.set(home_read_fy, value)

    var ld: Boolean
        get() = TPS[home_read_ld, false]
        set(value) = TPS.set(home_read_ld, value)

    /**
     * home_follow_read_ld has the same value as home_read_ld, so this property and ld read and
     * write one stored entry.
     */
    var followLd: Boolean
        get() = TPS[home_follow_read_ld, false]
        set(value) = TPS.set(home_follow_read_ld, value)

    /**
     * The key comes from the caller, so each score has its own entry, and a read passes 0 as its
     * default.
     */
    fun getGdScore(key: String): Int = TPS[key, 0]

    fun setGdScore(key: String, score: Int) = TPS.set(key, score)
}
