/*
 * Base JavaScript bridge whose @JavascriptInterface methods are the calls page script can make
 * once an instance is added to a WebView. It hands out session values read from TPSKV and closes
 * the hosting screen by finishing mContext when that is an Activity. It also builds a
 * network-error dialog on the main thread. The json and mWebViewListener fields are protected so
 * that subclasses such as WebCommonInteraction reuse them, while mContext stays private.
 */
package com.smart.webview.interation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.smart.core.exts.todo
import com.smart.core.storage.TPSKV
import com.smart.view.dialog.CommonTipsDialog
import com.smart.webview.R
import com.smart.webview.listener.WebViewListener

/**
 * 具体的交互需要实现CommonInteraction
 */
open class CommonInteraction(private var mContext: Context? = null, protected var json: String? = null,  protected var mWebViewListener: WebViewListener? = null) {

    @JavascriptInterface
    public fun relogin() {

    }

    @JavascriptInterface
    fun getToken(): String? {
        // Reads TPSKV at call time, so page script sees the current value rather than one captured
        // when the bridge was built.
        return TPSKV.token
    }

    @JavascriptInterface
    fun getStudentId(): String? {
        return TPSKV.studentId
    }

    /**
     * 关闭当前WebView
     */
    @JavascriptInterface
    public fun closeWin() {
        mWebViewListener.todo({
            mContext?.apply {
                if (mContext is Activity) {
                    (mContext as Activity).finish()
                }
            }
        }, {
            mContext?.apply {
                if (mContext is Activity) {
                    (mContext as Activity).finish()
                }
            }
        })
    }

    /**
     * @param msg 网络异常提示
     */
    @JavascriptInterface
    fun showNetWorkErrorDialog(msg: String) {
        // The bridge calls in on its own thread: the dialog is built and shown on the main thread
        Handler(Looper.getMainLooper()).post { mContext?.run {
            var errorMsg = msg
            // TextUtils.isEmpty is true for empty text, so an empty msg falls back to the
            // no_net_toast string.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = mContext!!.resources.getString(R.string.no_net_toast)
            }
            val dialog = CommonTipsDialog(this, true, false, false, false, false)
            dialog.setTitles(R.string.prompt)
            dialog.setDes(errorMsg)
            dialog.setLeftDes(R.string.ok)
            dialog.setLeftClick {
                // OK finishes the screen only for an AppCompatActivity context, a narrower check
                // than the Activity test in closeWin.
                if (mContext is AppCompatActivity) {
                    (mContext as AppCompatActivity).finish()
                }
            }
            dialog.setRightBtn(R.string.cancel) {

            }
            dialog.show()
        } }
    }

    /**
     * 获取最新版本
     */
    @JavascriptInterface
    fun getNewVersion(version: Int, isUpdate: Boolean) {

    }

}
