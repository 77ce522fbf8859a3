package com.smart.webview

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.smart.network.retrofit.HostChangeInterceptor
import com.smart.webview.builder.WebBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    /** /web/portrait with a WebBuilder setting opens the web screen, whose TPWebView loads the URL. */
    @Test
    fun portraitRouteLoadsTheUrl() {
        val app = RuntimeEnvironment.getApplication()
        val url = "${HostChangeInterceptor.DEFAULT_HOST}h5/privacy.html"
        ARouter.getInstance().build(RouterPathWebView.web_portrait)
            .withSerializable(WEB_SETTING_KEY, WebBuilder(url).build()).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewPortraitActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewPortraitActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(activity.tpWebView).lastLoadedUrl)
    }
}
