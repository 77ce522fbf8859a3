/*
 * Covers the level picker, the home screen's level display and dialogs, and two screens reached
 * through ARouter routes, all against StubServer. Robolectric does not launch screens reached by a
 * route, so the test reads the intent with ServerKit.started and builds the activity from it. A
 * level confirmed on the picker must reach both a home screen that is already running and the
 * stored user info. The PictureWebView shadow lets the ad page's share step get a picture from a
 * WebView that cannot render.
 */
package com.mm.mhome.find

import android.graphics.Picture
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.router.Home
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.ad.AdWebActivity
import com.mm.mhome.babycenter.BabeCenterActivity
import com.mm.mhome.bean.LevelBeanItem
import com.mm.mhome.bookdetail.BookDetailActivity
import com.mm.mhome.dialog.LevelDialog
import com.mm.mhome.dialog.LevelTranslateDialog
import com.mm.mhome.dialog.UpdateLevelDialog
import com.mm.mhome.home.HomeMainActivity
import com.mm.mhome.setlevel.UpdateLevelActivity
import com.mm.mhome.setlevel.UpdateLevelFragment
import com.smart.core.storage.TPS
import com.smart.webview.builder.WebBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File

// the app's screens are landscape
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class LevelAndPagesTest {

    @Before
    fun signIn() = ServerKit.signIn()

    @After
    fun signOut() = TPS.clearKey()

    private fun home(): HomeMainActivity {
        val home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        // Waits for the level number, which the screen fills in after loading.
        ServerKit.waitFor { home.binding.tvHomeLevelNumber!!.text.isNotEmpty() }
        return home
    }

    private fun levels(): UpdateLevelActivity {
        val levels = Robolectric.buildActivity(UpdateLevelActivity::class.java).setup().get()
        // The picker has one tab per level, three here, and its first page must be built before
        // tests read it.
        ServerKit.waitFor { levels.binding.tabLayout.tabCount == 3 && page(levels, 0) != null }
        return levels
    }

    private fun page(levels: UpdateLevelActivity, i: Int) =
        levels.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_centent}:$i")?.view

    private fun confirm(page: View) {
        // tv_switch opens the confirm dialog and sureTv accepts it; the cast fails if the newest
        // dialog is anything else.
        page.findViewById<View>(R.id.tv_switch).performClick()
        (ShadowDialog.getLatestDialog() as UpdateLevelDialog).findViewById<View>(R.id.sureTv).performClick()
    }

    @Test
    fun confirmedLevelIsSetStoredAndShownAtHome() {
        // Home is started before the change so the test can see it update while running.
        val home = home()
        val levels = levels()
        val first = page(levels, 0)!!
        assertEquals("Starter", first.findViewById<TextView>(R.id.tv_current_type).text.toString())
        assertEquals("Pip Finds a Hat", first.findViewById<TextView>(R.id.tv_desc).text.toString())
        first.findViewById<View>(R.id.ll_go_read).performClick()
        val detail = ServerKit.started()!!
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        // This screen passes the book as the string id KEY_BOOK_ID rather than as a BookBean.
        assertEquals("101", detail.getStringExtra("KEY_BOOK_ID"))
        // Moving to the third page makes the pager build its fragment.
        levels.binding.vpCentent.currentItem = 2
        ServerKit.waitFor { page(levels, 2) != null }
        confirm(page(levels, 2)!!)
        ServerKit.waitFor { home.binding.tvHomeLevelNumber!!.text.toString() == "3" }
        assertEquals("设置成功~", ShadowToast.getTextOfLatestToast())
        // The stored user info JSON keeps the level as the string 3.
        assertTrue(TPS.get("user_info", "").contains("\"level\":\"3\""))
    }

    @Test
    fun levelZeroIsNotSent() {
        val levels = levels()
        // A level of 0 in the fragment's level_data argument; confirming it must send nothing.
        val none = UpdateLevelFragment().apply {
            arguments = Bundle().apply { putParcelable("level_data", LevelBeanItem(null, "", 0, "")) }
        }
        // commitNow attaches the fragment at once, so requireView works on the next line.
        levels.supportFragmentManager.beginTransaction().add(android.R.id.content, none).commitNow()
        confirm(none.requireView())
        // time enough for a request to reach the server, had one been sent
        shadowOf(Looper.getMainLooper()).idle()
        // Gives a network thread real time to answer, then idles again to deliver anything it
        // posted.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // home_set_level never got a value, so no answer came back.
        assertEquals(null, none.getViewModel().mData["home_set_level"]?.value)
        // The server still holds level 1, the level a new child starts with in these tests.
        assertEquals(1, ServerKit.api("/api/home/get_user_with_level_info", "{}").asJsonObject
            .getAsJsonObject("levelInfo").get("level").asInt)
    }

    @Test
    fun homeOpensTheLevelAndLevelTranslateDialogs() {
        val home = home()
        home.binding.clLevel!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val level = ShadowDialog.getLatestDialog() as LevelDialog
        // The dialog shows the home screen's level, the week reading goal and one list row per
        // core word, with no rows when the list is null.
        assertEquals(home.binding.tvHomeLevelNumber!!.text.toString(), level.findViewById<TextView>(R.id.tvLevel).text.toString())
        assertEquals(level.levelInfoBean.weekReadingGoals.toString(), level.findViewById<TextView>(R.id.tvTargetNum).text.toString())
        assertEquals(level.levelInfoBean.coreWordsList.orEmpty().size,
            level.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        level.dismiss()
        home.binding.tvLevelSet!!.performClick()
        val translate = ShadowDialog.getLatestDialog() as LevelTranslateDialog
        assertTrue(translate.isShowing)
        // ivBack dismisses the translate dialog.
        translate.findViewById<View>(R.id.ivBack).performClick()
        assertFalse(translate.isShowing)
    }

    @Test
    fun babyCentreOpensThroughItsRoute() {
        // ARouter launches through the application context set in signIn; the intent is then taken
        // off Robolectric's queue.
        ARouter.getInstance().build(Home.baby_center).navigation()
        val centre = Robolectric.buildActivity(BabeCenterActivity::class.java, ServerKit.started()).setup().get()
        assertTrue(centre.binding.root is LinearLayout)
    }

    /** Robolectric's WebView has no engine to draw the page: it hands back a small picture. */
    @Implements(WebView::class)
    class PictureWebView : ShadowWebView() {
        /**
         * Replaces WebView.capturePicture with an empty 8 by 8 picture.
         */
        @Implementation
        protected fun capturePicture() = Picture().apply { beginRecording(8, 8); endRecording() }
    }

    @Test
    @Config(shadows = [PictureWebView::class])
    fun adPageShowsItsLinkAndSharesThroughTheShareStandIn() {
        val link = "http://127.0.0.1:18080/h5/readingWeek.html"
        // The web settings travel as a serializable extra under webSettingKey.
        ARouter.getInstance().build(Home.HOME_AD).withSerializable("webSettingKey", WebBuilder(link).build()).navigation()
        val ad = Robolectric.buildActivity(AdWebActivity::class.java, ServerKit.started()).setup().get()
        // The page is loaded with the link unchanged.
        assertEquals(link, shadowOf(ad.tpWebView).lastLoadedUrl)
        assertEquals("广告页", ad.toolbarBinding!!.tvTitle.text.toString())
        ad.toolbarBinding!!.ivRight1.performClick()
        // The share button writes the page picture to this file under external storage, even
        // though sharing itself fails.
        assertTrue(File(Environment.getExternalStorageDirectory(), "testpic/app/share.jpg").exists())
        // The toast text is matched exactly.
        assertTrue(ShadowToast.showedToast("失败no share SDK in this build"))
    }
}
