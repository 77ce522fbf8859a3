/*
 * Opens the custom web route through ARouter with a WebSetting carrying the privacy URL and a
 * title, then builds CustomWebViewActivity from the intent the router started. The test passes
 * only if the activity reads the setting from that extra key, hands its URL to the WebView and
 * shows its title.
 */
package com.mm.common

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.CustomWebViewActivity
import com.mm.common.constants.Constants
import com.mm.common.router.Common
import com.smart.webview.builder.WebBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomWebViewTest {

    /** The custom web route, opened as the app opens its web pages, shows the builder's page under its title. */
    @Test
    fun customWebShowsTheBuilderPage() {
        stubserver.StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(Common.web_custom)
            .withSerializable("webSettingKey", WebBuilder(Constants.privacy).apply { title = "隐私政策" }.build())
            .navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CustomWebViewActivity::class.java, intent).setup().get()
        // lastLoadedUrl is Robolectric's record of the last loadUrl call; no page is fetched.
        assertEquals("http://127.0.0.1:18080/h5/privacy.html", shadowOf(activity.tpWebView).lastLoadedUrl)
        assertEquals("隐私政策", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
