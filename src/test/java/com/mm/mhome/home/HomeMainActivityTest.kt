/*
 * Exercises the home screen in landscape, signing in before each test and clearing stored keys
 * after it. home() builds the activity and polls until the child's name and the classic-figure
 * list are shown. click() taps a view and reports where the tap led, either an activity class name
 * or a recorded route path. The tests compare the screen with the server's own answers fetched
 * through api(). They follow title-bar buttons, banners and list cells to their screens and open
 * the parent centre by dragging a rotation lock. They also check that the update dialog appears
 * and installs only a verified package.
 */
package com.mm.mhome.home

import android.content.ContextWrapper
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.core.LostRoutes
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.common.widget.CircleUnlockView
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.ServerKit.api
import com.mm.mhome.ad.AdWebActivity
import com.mm.mhome.bookdetail.BookDetailActivity
import com.mm.mhome.bookhome.BookHomeActivity
import com.mm.mhome.bookhome.WeekBookActivity
import com.mm.mhome.babycenter.BabeCenterActivity
import com.mm.mhome.dialog.BannerDialog
import com.mm.mhome.dialog.LevelDialog
import com.mm.mhome.dialog.VerificationDialog
import com.mm.mhome.search.SearchActivity
import com.mm.mhome.setlevel.UpdateLevelActivity
import com.mm.mhome.updateversion.VersionUpdateManager
import com.mm.common.bean.EditionVO
import com.smart.core.base.constants.envPath
import com.smart.core.storage.TPS
import com.smart.core.utils.downloadCompletion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class HomeMainActivityTest {

    @Before
    fun signIn() {
        ServerKit.signIn()
    }

    @After
    fun signOut() = TPS.clearKey()

    /**
     * Polls for up to ten seconds, draining the main looper each round so posted callbacks and
     * results get delivered; the final idle and assert make a timeout fail the test instead of
     * returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms pause lets background threads finish work that the next idle then delivers
            // on the main thread.
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }

    private fun home(): HomeMainActivity {
        val home = Robolectric.buildActivity(HomeMainActivity::class.java).setup().get()
        // Waits for both the name and at least one classic-figure row, so each test starts only
        // once the user info and the list are on screen.
        waitFor { home.binding.tvHomeName.text.isNotEmpty() && home.binding.nflistViewjd.childCount > 0 }
        return home
    }

    private fun click(home: HomeMainActivity, view: View?): String? {
        // Resets both places where a navigation is recorded, so a result left by an earlier click
        // cannot be taken for this one's.
        LostRoutes.lastPath = null
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An activity may be started through the application or through the activity, so both are
        // checked; if neither started one, the recorded route path is returned, and null means the
        // tap went nowhere.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(home).nextStartedActivity
        return next?.component?.className ?: LostRoutes.lastPath
    }

    @Test
    fun showsTheChildsStateAndRefreshesOnLevelChange() {
        // Records one finished reading of book 101 first, which is why the read counter must show
        // 1.
        api("/api/reading_record/update_progress", """{"bookId":101,"completedStep":"reading","type":1,"progress":1}""")
        val home = home()
        val user = api("/api/home/get_user_with_level_info", "{}").asJsonObject
        val info = user.getAsJsonObject("userInfo")
        val level = user.getAsJsonObject("levelInfo")
        home.binding.run {
            assertEquals(info.get("nickname").asString, tvHomeName.text.toString())
            assertEquals(info.get("starsNum").asString, tvHomeStarNumber.text.toString())
            assertEquals(level.get("level").asString, tvHomeLevelNumber.text.toString())
            // The server sends progress as a fraction and the bar shows a truncated percentage, so
            // 0.456 would become 45.
            assertEquals((level.get("upgradeProgress").asDouble * 100).toInt(), pbLevel.progress)
            assertEquals(level.get("newWords").asString, tvNewworkNumber.text.toString())
            assertEquals("1", tvReadNumber.text.toString())
            assertEquals(level.get("coursesLearned").asString, tvLearnedNumber.text.toString())
            // fun readings 102, 103 (VIP), 104: two rows, 103 below 102 with its VIP badge
            assertEquals(2, nflistView.childCount)
            assertEquals(View.GONE, nflistView.getChildAt(0).findViewById<View>(R.id.tv_vip_top).visibility)
            assertEquals(View.VISIBLE, nflistView.getChildAt(0).findViewById<View>(R.id.tv_vip_bottom).visibility)
            // The second row holds a single book, so its bottom image is hidden but still takes up
            // its space.
            assertEquals(View.INVISIBLE, nflistView.getChildAt(1).findViewById<View>(R.id.iv_image_bottom).visibility)
            assertEquals(2, nflistViewjd.childCount)
        }
        // The level is changed on the server before the event is posted, so whatever the screen
        // reloads on that event already reads 3.
        api("/api/parent/set_level", """{"level":3}""")
        LiveEventBus.get<Any>("leb_level").post("3")
        waitFor { home.binding.tvHomeLevelNumber.text.toString() == "3" }
    }

    @Test
    fun popUpBannerShowsAndBannerPictureOpensItsLink() {
        val home = home()
        val banners = api("/api/home/get_banner_pop_up_window_and_week_plan", "{}").asJsonObject
        // single() fails if the pop-up was shown twice or not at all.
        val popUp = ShadowDialog.getShownDialogs().filterIsInstance<BannerDialog>().single()
        assertTrue(popUp.isShowing)
        // The dialog must carry the link from the popUpWindow part of that same response.
        assertEquals(banners.getAsJsonObject("popUpWindow").get("link").asString, popUp.url)
        assertEquals(AdWebActivity::class.java.name, click(home, home.binding.ivWeeklyPlanBottom))
    }

    @Test
    fun titleBarButtonsOpenTheirScreens() {
        val home = home()
        home.binding.run {
            assertEquals(SearchActivity::class.java.name, click(home, llHomeTitleSearch))
            val vip = click(home, llHomeTitleOpenVip)
            // The pay screen's class is not imported here, so it is compared by its name string.
            assertEquals("com.mm.login.pay.PayDescActivity", vip)
            assertEquals(WeekBookActivity::class.java.name, click(home, ivWeeklyPlanTop))
            assertEquals(BabeCenterActivity::class.java.name, click(home, clSelf))
            // Both shelf buttons open BookHomeActivity and differ only in the HOME_BOOK_TYPE_KEY
            // extra, 1 and 3; a missing extra reads as 0 and fails.
            for ((button, type) in listOf(llHomeTitleBook to 1, llHomeTitlePictureBook to 3)) {
                button.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val shelf = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(BookHomeActivity::class.java.name, shelf.component!!.className)
                assertEquals(type, shelf.getIntExtra("HOME_BOOK_TYPE_KEY", 0))
            }
            // The level area opens a dialog rather than a screen, and that dialog's update button
            // leads to UpdateLevelActivity.
            click(home, clLevel)
            val levelDialog = ShadowDialog.getLatestDialog() as LevelDialog
            assertEquals(UpdateLevelActivity::class.java.name, click(home, levelDialog.findViewById(R.id.tvUpdateLevel)))
        }
    }

    /** Drags the lock's knob from the top of its ring along it, [quarters] quarter-turns. */
    private fun rotate(lock: CircleUnlockView, clockwise: Boolean, quarters: Int) {
        // Lays the lock out at 600 by 600 pixels, so the ring's centre is at (300, 300) and touch
        // points can be computed from angles.
        val size = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        lock.measure(size, size)
        lock.layout(0, 0, 600, 600)
        // The knob's track radius: half the view's width minus half of dp_42.
        val r = 300f - lock.resources.getDimension(com.mm.common.R.dimen.dp_42) / 2
        val sign = if (clockwise) 1 else -1
        // Angle 0 is the top of the ring; x follows sin and y follows minus cos, and the sign
        // mirrors x for an anticlockwise drag, so 90 degrees clockwise lands at (300 + r, 300).
        fun at(deg: Int, action: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
            (300 + r * sin(Math.toRadians(deg.toDouble())) * sign).toFloat(), (300 - r * cos(Math.toRadians(deg.toDouble()))).toFloat(), 0)
        lock.dispatchTouchEvent(at(0, MotionEvent.ACTION_DOWN))
        // Moves in 5-degree steps and overshoots by 10 degrees, so one quarter-turn moves through
        // 5, 10 and on up to 100, then lifts at 100.
        for (d in 5..quarters * 90 + 10 step 5) lock.dispatchTouchEvent(at(d, MotionEvent.ACTION_MOVE))
        lock.dispatchTouchEvent(at(quarters * 90 + 10, MotionEvent.ACTION_UP))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun parentCentreOnlyBehindTheRotationLock() {
        val home = home()
        // The button starts nothing by itself; it only shows the verification dialog.
        assertNull(click(home, home.binding.llHomeTitleParentCenter))
        val gate = ShadowDialog.getLatestDialog() as VerificationDialog
        val lock = gate.findViewById<CircleUnlockView>(R.id.lockView)
        // randomType 0 expects a clockwise turn and 1 an anticlockwise one; this first drag goes
        // the other way, which must open nothing and leave the gate showing.
        rotate(lock, gate.randomType == 1, 1)
        assertNull(LostRoutes.lastPath ?: shadowOf(home).nextStartedActivity)
        assertTrue(gate.isShowing)
        // The right direction, turned maxAngel / 90 quarter-turns (2 for 180 degrees), must open
        // the parent centre by route or by activity and close the gate.
        rotate(lock, gate.randomType == 0, gate.maxAngel / 90)
        val parent = LostRoutes.lastPath ?: shadowOf(home).nextStartedActivity?.component?.className
        assertTrue(parent == "/login_module/parent" || parent!!.endsWith("ParentActivity"))
        assertFalse(gate.isShowing)
    }

    /**
     * Counts only showing dialogs whose context wraps this very activity and that hold an update
     * button, so a dialog left over from an earlier home does not count.
     */
    private fun updateShownOn(home: HomeMainActivity) =
        ShadowDialog.getShownDialogs().any { (it.context as ContextWrapper).baseContext === home && it.isShowing && it.findViewById<View>(R.id.btn_update) != null }

    @Test
    fun updateDialogOnlyForANewerVersionOnEachHome() {
        val first = home()
        assertTrue(updateShownOn(first))
        // a home opened after the first one closed asks again
        first.finish()
        val home = home()
        assertTrue(updateShownOn(home))
        // An edition with forceUpdateVersionCode 1 counts as not newer, so showUpdateDialog leaves
        // versionUpdateDialog null.
        val older = VersionUpdateManager().apply { showUpdateDialog(home, EditionVO(url = "media/app.apk", forceUpdateVersionCode = 1)) }
        assertNull(older.versionUpdateDialog)
    }

    @Test
    fun updateDownloadsThePackageAndInstallsItOnlyWhenItsMd5Matches() {
        // envPath is set before any screen is built, so the download lands in this test's own
        // storage.
        envPath = "${Environment.getExternalStorageDirectory()}/kidread/" // read once per JVM; each test has its own storage
        val broken = File(envPath, "broken.apk").apply { parentFile!!.mkdirs(); writeText("package") }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A file whose MD5 does not equal the given checksum is rejected, and no installer starts.
        assertFalse(downloadCompletion("0123456789abcdef0123456789abcdef", broken.path))
        assertNull(app.nextStartedActivity)
        home()
        // 立即更新: the server's package downloads and passes its checkCode into the installer
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.btn_update) }.performClick()
        var installer: Intent? = null
        // Keeps the first intent seen, because nextStartedActivity removes it from the queue and a
        // later poll would read null.
        ServerKit.waitFor { installer = installer ?: app.nextStartedActivity; installer != null }
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // The package is handed over as a content URI under the app's file provider authority,
        // with the package-archive MIME type.
        assertEquals("com.welreza.mumuabc.fileprovider", installer!!.data!!.authority)
    }

    @Test
    fun funReadingOpensItsBookAndClassicFigureItsShelf() {
        val home = home()
        val row = home.binding.nflistView.getChildAt(0)
        // The top image of the first fun-reading row opens that book's detail screen.
        assertEquals(BookDetailActivity::class.java.name, click(home, row.findViewById(R.id.iv_image_top)))
        val figures = home.binding.nflistViewjd.getChildAt(0)
        figures.findViewById<View>(R.id.iv_image_bottom).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shelf = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A classic figure opens the shelf with type 4 and its tag as a filter.
        assertEquals(4, shelf.getIntExtra("HOME_BOOK_TYPE_KEY", 0))
        assertEquals("Explorers", shelf.getStringExtra("HOME_BOOK_TAG_KEY"))
    }
}
