/*
 * Opens the web screen the way the app does, through an ARouter route carrying a serialised
 * WebBuilder setting. It then builds the activity from the intent Robolectric recorded and idles
 * the main looper. Finally it checks the loaded URL, two WebView settings and the dialog the JS
 * bridge brings up.
 */
package com.smart.webview

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.smart.network.retrofit.HostChangeInterceptor
import com.smart.webview.builder.WebBuilder
import android.webkit.WebSettings
import com.smart.view.dialog.CommonTipsDialog
import com.smart.webview.interation.CommonInteraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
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
        // Robolectric records started activities instead of running them, so the test takes the
        // intent and builds the screen from it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewPortraitActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewPortraitActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, shadowOf(activity.tpWebView).lastLoadedUrl)
        // file pages keep to their own origin; a secure page takes no insecure content
        assertFalse(activity.tpWebView.settings.allowUniversalAccessFromFileURLs)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.tpWebView.settings.mixedContentMode)
        // a page that reports no network through the bridge, which calls in on its own thread
        Thread { CommonInteraction(activity).showNetWorkErrorDialog("offline") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((ShadowDialog.getLatestDialog() as CommonTipsDialog).isShowing)
    }
}
