/*
 * Holds web view options as mutable fields tied to a fixed url, and build() turns them into a
 * WebSetting. It is Serializable so it can be put in a Bundle. Flags default to false, numbers to
 * 0 and strings to null.
 */
package com.smart.webview.builder

import java.io.Serializable

class WebBuilder(@JvmField val url: String) : Serializable {
    @JvmField var gson: String? = null //对象类型
    @JvmField var title: String? = null
    @JvmField var layoutId: Int = 0
    @JvmField var gotoPay: Boolean = false
    @JvmField var gotoReg: Boolean = false
    @JvmField var backgroundColor: Int = 0
    @JvmField var titleBar: Boolean = false //是否有标题栏
    @JvmField var hideSystemUI: Boolean = false //是否隐藏虚拟功能键
    @JvmField var keepScreenOn: Boolean = false //是否保持屏幕常亮
    @JvmField var wifi: Boolean = false
    @JvmField var hardware: Boolean = false//android:hardwareAccelerated="true"
    @JvmField var progressWebChromeClient: Boolean = false //是否监听进度条
    @JvmField var volumeListener: Boolean = false //是否监听页面音量
    @JvmField var displayZoomControls: Boolean = false //是否显示缩放按钮
    @JvmField var windowFocusChanged: Boolean = false //是否获取window焦点时隐藏虚拟功能键
    @JvmField var webNetCache: Boolean = false //是否允许本地文件内置文件，兼容回退功能
    @JvmField var soundDialog: Boolean = false //是否禁用弹窗
    @JvmField var cache: Boolean = false //内置缓存
    @JvmField var cacheMode: Int = 0 //缓存方式
    @JvmField var screenOrientation: Int = 0 //横竖屏
    @JvmField var cacheDirPath: String? = null //设置webview http缓存路径

    @JvmField var webType: WebType = WebType.WEB//webview打开的页面类型
    /**
     * Creates a new WebSetting from this builder on every call.
     */
    fun build() = WebSetting(this)
}
