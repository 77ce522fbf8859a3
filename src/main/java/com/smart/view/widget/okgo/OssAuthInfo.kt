/*
 * Mutable holder for authorization fields, filled by assigning each property; every field except
 * expireTime and isRandomFilename may be null, and toString renders all eight.
 */
package com.smart.view.widget.okgo

class OssAuthInfo {
    var accessId: String? = null
    var policy: String? = null
    var signature: String? = null
    var dir: String? = null
    /**
     * Unlike the other strings, host starts with a default value rather than null.
     */
    var host: String? = "http:oss-cn-beijing.aliyuncs.com"
    var expireTime: Long = 0
    var callback: String? = null
    var isRandomFilename: Boolean = false

    /**
     * Null fields appear as the text null; every value except expireTime is wrapped in single
     * quotes, including the boolean.
     */
    override fun toString(): String {
        return "OssAuthInfo{" +
        "accessId='" + accessId + '\'' +
        ", policy='" + policy + '\'' +
        ", signature='" + signature + '\'' +
        ", dir='" + dir + '\'' +
        ", host='" + host + '\'' +
        ", expireTime=" + expireTime +
        ", callback='" + callback + '\'' +
        ", randomFilename='" + isRandomFilename + '\'' +
        '}'
    }
}
