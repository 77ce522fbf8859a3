/*
 * Shows a TPWebView full-screen inside an activity, set up from a WebSetting read from the
 * launching intent's extras under "webSettingKey". initArgus reads the setting and page type, and
 * initView then attaches the web view and applies the keep-screen-on flag and orientation, so the
 * setting must be read first. Lifecycle callbacks pass pause and resume on to the web view and
 * notify the page through callJSMethod by fixed function names. A network watcher runs from
 * onResume to onPause. The listener callbacks isCanClose and closeWin control back-key closing and
 * close the window, and after closeWin every key event is consumed.
 */
package com.smart.webview

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.smart.core.exts.addOnGlobalLayoutListener
import com.smart.core.exts.hideSystemUI
import com.smart.core.exts.hideSystemUILater
import com.smart.core.utils.L
import com.smart.core.utils.net.NetChangeConnectListener
import com.smart.core.utils.net.NetChangeWatcher
import com.smart.mvvm.activity.UiBarStateActivity
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.webview.builder.WebSetting
import com.smart.webview.builder.WebType
import com.smart.webview.databinding.ActivityWebviewShowBinding
import com.smart.webview.listener.WebViewListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 横屏webview
 */
open class WebViewLandscapeActivity : UiBarStateActivity<ActivityWebviewShowBinding>(),
    WebViewListener {

    /**
     * Null when the extras lack the key, leaving type WEB, no keep-screen-on flag and no
     * orientation change.
     */
    var mWebSetting: WebSetting? = null //配置
    private var mWebType: WebType = WebType.WEB//页面类型
    private val netChangeWatcher = NetChangeWatcher()
    /**
     * Set only by closeWin; once true, onKeyDown consumes every key.
     */
    private var isClose = false
    /**
     * When false, the back key never closes the activity and onPageBack is sent instead.
     */
    private var isCanClose = true
    /**
     * Built with the application context on first use in initView, and destroyed in onDestroy.
     */
    val tpWebView: TPWebView by lazy {
        TPWebView(applicationContext)
    }

    override fun getLayoutId(): Int = R.layout.activity_webview_show

    override fun initArgus() {
        super.initArgus()
        mWebSetting = intent?.extras?.getSerializable("webSettingKey") as WebSetting?
        if (mWebSetting != null) {
            mWebType = mWebSetting!!.webType
            // Any page type other than WEB hides system UI as soon as arguments are read.
            if (mWebType != WebType.WEB) {
                window?.apply {
                    hideSystemUI()
                    addOnGlobalLayoutListener()
                }
            }
        }
    }

    override fun bindVm(): BaseViewModel? = null

    override fun initView() {
        ARouter.getInstance().inject(this@WebViewLandscapeActivity)
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ).also {
            //将TPWebView填充在activity视图中
            binding.rootLayout.addView(tpWebView, it)
            //针对tpWebView设置需要的配置信息
            tpWebView.setWebAttribute(this@WebViewLandscapeActivity, mWebSetting, this)
        }
        //添加保持屏幕常亮标识
        if (mWebSetting != null && mWebSetting!!.isKeepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //设置屏幕方向
        if (mWebSetting != null) {
            // A screenOrientation of 0 gives portrait, and 1 or any other value gives landscape,
            // so WebViewPortraitActivity also takes its orientation from the setting.
            requestedOrientation = if (mWebSetting!!.screenOrientation == 0) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun onResume() {
        super.onResume()
        callJSMethod("onStartWnd")
        tpWebView.onResume()
        if (mWebType == WebType.ETP_WEB)
            callJSMethod("onStartWnd")
        // A new listener is registered on each resume and stopped in onPause, and a lost
        // connection tells the page onForceExitByNet.
        netChangeWatcher.watcher(object : NetChangeConnectListener {
            override fun disconnected() {
                callJSMethod("onForceExitByNet")
            }

            override fun connected() {}
        })
    }

    override fun onPause() {
        super.onPause()
        tpWebView.onPause()
        if (mWebType == WebType.ETP_WEB) {
            callJSMethod("onStopWnd")
        }
        callJSMethod("onStopWnd")
        netChangeWatcher.stopWatcher()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // On regaining focus, system UI is hidden again unless the setting's isWindowFocusChanged
        // is true.
        if (mWebSetting != null && !mWebSetting!!.isWindowFocusChanged && hasFocus) window?.apply {
            hideSystemUILater()
        }
    }

    override fun onDestroy() {
        (tpWebView.parent as ViewGroup).also {
            it.removeView(tpWebView)
        }
        tpWebView.stopLoading()
        val ws: WebSettings = tpWebView.settings
        ws.javaScriptEnabled = false
        tpWebView.clearHistory()
        tpWebView.clearView()
        tpWebView.removeAllViews()
        tpWebView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isClose) return true
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no history and closing allowed, non-ETP pages get onForceExitByNet, the view is
            // destroyed and default back handling runs. Otherwise the view does not navigate
            // itself and the page receives onPageBack after 20 ms. The back key always returns
            // true.
            if (!tpWebView.canGoBack() && isCanClose) {
                if (mWebType == WebType.ETP_WEB)
                    showExitDialog()
                else if (mWebType == WebType.ETP_WEB)
                    showGameExitDialog()
                else {
                    callJSMethod("onForceExitByNet")
                    tpWebView.removeAllViews()
                    tpWebView.destroy()
                    super.onKeyDown(keyCode, event)
                }
            } else {
                GlobalScope.async {
                    delay(20)
                    callJSMethod("onPageBack")
                }
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun callJSMethod(method: String) {
        callJSMethod(method, null)
    }

    override fun callJSMethod(method: String, params: String?) {
        // For example, ("f", "1,2") gives "f(1,2)" and ("f", null) gives "f()", and params are
        // inserted as raw script text.
        val script = params?.let { "$method($params)" } ?: run { "$method()" }
        exec {
            // Each call's result is logged together with its script.
            tpWebView.evaluateJavascript(script) { value -> L.el("return", "$script  $value") }
        }
    }

    override fun isCanClose(isCanClose: Boolean) {
        this@WebViewLandscapeActivity.isCanClose = isCanClose
    }

    override fun closeWin() {
        isClose = true
        tpWebView.removeAllViews()
        tpWebView.destroy()
        finish()
    }

    override fun onPageLoadFinished(url: String?) {}

    override fun onPageStarted(url: String?) {}

    override fun onPageLoadErrorPage(url: String?) {}

    /**
     * Returning false lets the web view load every URL itself.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean = false


    private fun showExitDialog() {
    }

    private fun showGameExitDialog() {
    }
}
