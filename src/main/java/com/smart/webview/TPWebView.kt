package com.smart.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.smart.core.base.constants.envPath
import com.smart.core.exts.notnullTo
import com.smart.core.exts.nullTo
import com.smart.core.exts.todo
import com.smart.core.utils.L
import com.smart.core.utils.net.isNetWorkConnected
import com.smart.webview.builder.WebSetting
import com.smart.webview.builder.WebType
import com.smart.webview.interation.CommonInteraction
import com.smart.webview.interation.CommonInteractionFactory
import com.smart.webview.listener.WebViewClientListener
import com.smart.webview.listener.WebViewListener

class TPWebView : WebView {

    /**
     * Bridge object exposed to page scripts; it is rebuilt on every setWebAttribute call.
     */
    private var mCommonInteraction: CommonInteraction? = null

    var mContext: Context? = null

    var mWebViewListener: WebViewListener? = null

    private var webType: WebType = WebType.WEB

    private val mErrorUrl = "file:///android_asset/no_net_error.html"

    private var json: String? = null

    /**
     * All three constructors run setWebView, so base settings exist before setWebAttribute changes
     * any of them.
     */
    constructor(context: Context) : super(context) {
        setWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWebView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWebView()
    }

    @SuppressLint("JavascriptInterface")
    fun setWebAttribute(
        context: Context?,
        webSetting: WebSetting?,
        webViewListener: WebViewListener
    ) {
        mContext = context
        mWebViewListener = webViewListener
        // A null webSetting leaves webType as WEB and json null, and every later flag check falls
        // to its off branch.
        webType = webSetting?.webType ?: WebType.WEB
        json = webSetting?.gson
        //缓存模式
        if (null != webSetting && webSetting.cacheMode == WebSettings.LOAD_DEFAULT) {
            // Only LOAD_DEFAULT is copied here. The isCache branch below can still replace it with
            // LOAD_NO_CACHE.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        }

        // Runs after the cacheMode check, so a missing setting or isCache false always ends in
        // LOAD_NO_CACHE.
        if (null != webSetting && webSetting.isCache) {
            //支持dom
            settings.domStorageEnabled = true
            //是否允许访问文件
            settings.allowFileAccess = true
            //是否开启数据库缓存
            settings.databaseEnabled = true
            // 开启 Application Caches 功能
            settings.setAppCacheEnabled(true)
        } else {
            //不使用缓存：
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        //网络控制
        if (null != webSetting && webSetting.isWebNetCache) {
            // Runs last among the cache steps, so it overrides whichever mode the branches above
            // chose.
            webNetCache()
        }
        //缩放控制
        settings?.setDisplayZoomControls(webSetting?.isDisplayZoomControls ?: false)
        // These three calls replace the zoom enabled in setWebView, and one flag drives all three.
        // With no setting, zoom is off.
        settings?.setSupportZoom(webSetting?.isDisplayZoomControls ?: false)
        settings?.setBuiltInZoomControls(webSetting?.isDisplayZoomControls ?: false)
        //设置数据库缓存路径
        webSetting?.cacheDirPath.nullTo {
            // Database and app cache paths share one directory built on envPath.
            val cacheDirPath = envPath + (webSetting.todo({ "" }, {
                webSetting?.cacheDirPath
            }) ?: "")
            //web缓存目录
            settings.databasePath = cacheDirPath
            settings.setAppCachePath(cacheDirPath)
        }
        // Without isHardware the view keeps whatever layer type it already had.
        if (null != webSetting && webSetting.isHardware) {
            // 开启硬件加速,版本兼容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }
        //绑定本地对象
        mCommonInteraction = CommonInteractionFactory.createCommonInteraction(
            mContext,
            webType,
            json,
            mWebViewListener
        )
        // Page scripts reach the bridge under the name commInteract.
        addJavascriptInterface(mCommonInteraction, "commInteract")

        // Page start, finish and URL-override decisions are passed on to mWebViewListener.
        setWebViewClient(TPWebViewClient(webSetting, object : WebViewClientListener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                mWebViewListener?.onPageStarted(url)
            }

            override fun onPageLoadFinished(url: String?) {
                mWebViewListener?.onPageLoadFinished(url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                val shouldOverrideUrlLoading =
                    mWebViewListener?.shouldOverrideUrlLoading(webView, url)
                // Returns true whenever no listener is set.
                return shouldOverrideUrlLoading ?: true
            }

            override fun onPageLoadErrorPage(url: String?) {
            }
        }))
        //加载url
        webSetting?.url.notnullTo {
            loadUrl(webSetting!!.url)
        }
    }

    /**
     * Base settings; setWebAttribute later overrides zoom and cache mode.
     */
    fun setWebView() {
        //支持缩放
        settings.setSupportZoom(true)
        //隐藏垂直滚动条
        isVerticalScrollBarEnabled = false
        settings.setBuiltInZoomControls(true)
        //支持JavaScript
        settings.javaScriptEnabled = true
        // 支持JS打开新窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 支持访问文件
        settings.allowFileAccess = true
        // 支持viewport
        settings.useWideViewPort = true
        //屏蔽长按
        setOnLongClickListener { true }
        settings.javaScriptCanOpenWindowsAutomatically = true
        // file pages keep to their own origin
        settings.allowUniversalAccessFromFileURLs = false
        //android 5.0 之后增加混合模式适配: a secure page loads no insecure content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // A plain WebChromeClient with no callbacks overridden.
        webChromeClient = WebChromeClient()

    }

    override fun loadUrl(url: String) {
        //校验协议
        val realUrl = if (url.startsWith("file://") || url.startsWith("http://") ||
            url.startsWith("https://") || url.startsWith("javascript:")
        ) {
            url
        } else {
            "http://$url"
        }
        super.loadUrl(realUrl)
        // Logs the final URL after the load is requested.
        L.e("loadurl = $realUrl")
    }

    fun openDebug() {
        // Content debugging is a static, app-wide WebView switch, so it affects every WebView in
        // the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true)
        }
    }

    fun loadErrorHtml() {
        loadUrl(mErrorUrl)
        // The listener is told after the load is requested and receives the asset URL.
        mWebViewListener?.onPageLoadErrorPage(mErrorUrl)
    }

    //根据网络状态切换缓存模式
    private fun webNetCache() {
        // Online uses normal caching. Offline serves cached content, even when it has expired,
        // before trying the network.
        if (isNetWorkConnected()) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }
}
