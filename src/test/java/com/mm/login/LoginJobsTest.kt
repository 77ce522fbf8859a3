/*
 * Drives the login module under Robolectric as a user would. Each test cold-starts MainActivity,
 * builds whatever screen it started, taps views and pumps the main looper. It then checks what TPS
 * stored and which screen was started next. StubServer answers the network calls, so SMS codes,
 * tokens and profiles come from it. Stored keys, dialogs and toasts are process-wide, so setUp
 * clears them before every test.
 */
package com.mm.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.alibaba.android.arouter.core.LostRoutes
import com.mm.login.constants.IsFistLoginKey
import com.mm.login.constants.KEY_AGREE_PRIVACY
import com.mm.common.constants.Constants
import com.mm.login.about.AboutUsActivity
import com.mm.login.exchange.ExChargeActivity
import com.mm.login.login.LoginActivity
import com.mm.login.order.OrderListActivity
import com.mm.login.parent.ParentActivity
import com.mm.login.pay.PayDescActivity
import com.mm.login.readset.ReadSetActivity
import com.mm.login.report.detail.ReportDetailWebActivity
import com.mm.login.report.reportlist.ReportListActivity
import com.mm.login.share.ShareCustomActivity
import com.mm.login.sound.BookListActivity
import com.mm.login.sound.SoundListActivity
import com.mm.login.systemset.SystemSetActivity
import com.mm.login.test.list.TestListActivity
import com.smart.webview.builder.WebBuilder
import com.mm.login.perfectinfo.LoginPerfectInfoActivity
import com.mm.login.plan.PlanActivity
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.webview.WebViewPortraitActivity
import com.smart.webview.builder.WebSetting
import com.welreza.mumuabc.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The first-run jobs, started from MainActivity as a user would, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private val homeScreen = "com.mm.mhome.home.HomeMainActivity"

    @Before
    fun setUp() {
        StubServer.start()
        // Stored keys are cleared, so login flags, consent and counters from an earlier test
        // cannot change where this test's cold start goes.
        TPS.clearKey()
        ShadowDialog.reset()
        ShadowToast.reset()
        // ARouter keeps the first test's application for pages opened without a context
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** Runs the main looper until [done] holds (at most 10 s). */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        // The loop is a do-while, so done is checked after at least one pass and the default
        // condition returns at once.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep gives background threads, such as the HTTP calls to StubServer, time to
            // post their results to the main looper.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /** The screen the app started last, built as the system would; null when its route is missing. */
    private fun next(): Activity? {
        // nextStartedActivity takes the intent off Robolectric's queue, so the same start is never
        // built twice.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs the activity through create, start, resume and visible; the idle after it
        // lets the screen's first requests and posted work finish.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The class of the screen the app starts next. */
    private fun started(): String? {
        // The wait uses peek, which leaves the intent queued, and only then takes the intent, so
        // the wait does not consume what it waits for.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component?.className
    }

    /** A cold start: MainActivity routes by the stored state. */
    private fun start(): Activity? {
        // LostRoutes is installed before the cold start, so a route MainActivity cannot resolve is
        // passed to LostRoutes.onLost and recorded.
        LostRoutes.install()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        return next()
    }

    private fun click(v: View) {
        Thread.sleep(310) // clickDelay drops taps closer than 300 ms
        v.performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Takes the next started intent, requires it to be the portrait web screen, and returns the
     * URL of the WebSetting in its extras; returns null when nothing was started.
     */
    private fun lastWebUrl(): String? = shadowOf(app).nextStartedActivity?.let {
        assertEquals(WebViewPortraitActivity::class.java.name, it.component!!.className)
        (it.getSerializableExtra("webSettingKey") as WebSetting).url
    }

    private fun login(phone: String): LoginActivity {
        TPS.set(IsFistLoginKey, false)
        val login = start() as LoginActivity
        login.binding.etPhone.setText(phone)
        // The agreement box must be ticked, or the code request stops at the agreement toast, as
        // getCodeChecksInOrder shows.
        login.binding.cbAgreement.isChecked = true
        click(login.binding.llSms)
        idle { !login.binding.llSms.isClickable } // the code was sent: the countdown runs
        return login
    }

    @Test
    fun privacyConsentOnFirstStart() {
        var login = start() as LoginActivity
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tvProtocol).text as Spanned
        // Span 1 of the protocol text is the privacy link; clicking it starts the portrait web
        // screen with the privacy page.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(dialog.findViewById(R.id.tvProtocol))
        assertTrue(lastWebUrl()!!.endsWith("/h5/privacy.html"))
        click(dialog.findViewById(R.id.tvRefuse))
        assertTrue(login.isFinishing)
        // The read uses default true, so getting false shows the refusal was written and is not
        // merely absent.
        assertEquals(false, TPS[KEY_AGREE_PRIVACY, true])

        // After a refusal the next start asks again; agreeing closes the dialog, keeps the screen
        // open and stores true.
        login = start() as LoginActivity
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tvAgree))
        assertFalse(dialog.isShowing || login.isFinishing)
        assertEquals(true, TPS[KEY_AGREE_PRIVACY, false])
        // The reset lets the check below see only dialogs from the third start, which shows none
        // once consent is stored.
        ShadowDialog.reset()
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun getCodeChecksInOrder() {
        TPS.set(IsFistLoginKey, false)
        val login = start() as LoginActivity
        val b = login.binding
        click(b.llSms)
        assertEquals(login.getString(R.string.login_phone1), toast())
        // Seven digits pass the empty check but fail the second one; each check runs only once the
        // one before it passes.
        b.etPhone.setText("1380013")
        click(b.llSms)
        assertEquals(login.getString(R.string.login_phone2), toast())
        // A full number with the agreement unticked stops at the third check, and StubServer never
        // issues a code for it.
        b.etPhone.setText("13800138000")
        click(b.llSms)
        assertEquals(login.getString(R.string.login_agreement_ts), toast())
        assertNull(StubServer.lastSmsCode("13800138000"))
    }

    @Test
    fun smsLoginRoutesByIsNew() {
        val phone = "13900000001"
        var login = login(phone)
        idle { !login.binding.llSms.isClickable }
        assertEquals("59", login.binding.tvCountdown.text.toString())
        login.binding.etCode.setText("wrong")
        click(login.binding.btnSave)
        idle { toast() == "the SMS code is wrong" }
        assertFalse(TPSKV.isLogin)

        login.binding.etCode.setText(StubServer.lastSmsCode(phone))
        click(login.binding.btnSave)
        idle { TPSKV.isLogin }
        // A phone login stores a token and a uuid, leaves the visitor flag off and puts the number
        // into user_info.
        assertTrue(TPSKV.token.isNotEmpty() && TPSKV.uuid.isNotEmpty() && !TPSKV.isYkLogin)
        assertTrue(TPS["user_info", ""].contains(phone))
        // On the first login of this number the profile form comes next and login_number is 2.
        assertTrue(next() is LoginPerfectInfoActivity)
        assertEquals(2, TPS["login_number", 0])

        // With the store cleared, the same number logs in again, and this time the app starts home
        // directly with login_number 5; local state is the same both times, so the different route
        // comes from the server's answer for the number.
        TPS.clearKey()
        login = login(phone)
        login.binding.etCode.setText(StubServer.lastSmsCode(phone))
        click(login.binding.btnSave)
        assertEquals(homeScreen, started())
        assertEquals(5, TPS["login_number", 0])
    }

    @Test
    fun visitorEntersAsGuest() {
        TPS.set(IsFistLoginKey, false)
        val login = start() as LoginActivity
        // tvGoNext enters as a visitor without any SMS step: the app stores a token, the visitor
        // flag and a Guest user record.
        click(login.binding.tvGoNext)
        idle { TPSKV.isLogin }
        assertTrue(TPSKV.isYkLogin && TPSKV.token.isNotEmpty())
        assertTrue(TPS["user_info", ""].contains("Guest"))
        assertTrue(next() is LoginPerfectInfoActivity)
        assertTrue(start() is LoginPerfectInfoActivity)
    }

    @Test
    fun agreementPagesComeFromTheStandIn() {
        TPS.set(IsFistLoginKey, false)
        val login = start() as LoginActivity
        val text = login.binding.tvAgreement.text as Spanned
        // The spans follow the text order: index 0 is the user service page, 1 the privacy page
        // and 2 the child privacy page.
        listOf("userService", "privacy", "childPrivacy").forEachIndexed { i, page ->
            text.getSpans(0, text.length, ClickableSpan::class.java)[i].onClick(login.binding.tvAgreement)
            val url = lastWebUrl()!!
            assertEquals("http://127.0.0.1:18080/h5/$page.html", url)
            assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        }
    }

    /** Enters as a visitor and lands on the profile form. */
    private fun guest(): LoginPerfectInfoActivity {
        TPS.set(IsFistLoginKey, false)
        click((start() as LoginActivity).binding.tvGoNext)
        idle { TPSKV.isLogin }
        return next() as LoginPerfectInfoActivity
    }

    /**
     * Searches depth first for the first view of cls that passes ok; a node is tested before its
     * children, so a matching ViewGroup is returned itself.
     */
    private fun <T : View> find(v: View, cls: Class<T>, ok: (T) -> Boolean = { true }): T? = when {
        cls.isInstance(v) && ok(cls.cast(v)!!) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls, ok) }
        else -> null
    }

    @Test
    fun profileThenPlanThenHome() {
        val info = guest()
        info.binding.etName.setText("Mia")
        info.binding.rbGirl.isChecked = true
        click(info.binding.llGrade)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // DatePicker months count from 0, so month 5 is June: the screen shows 2018-6-1 and the
        // stored user holds 2018-06-01.
        find(picker, DatePicker::class.java)!!.updateDate(2018, 5, 1)
        click(find(picker, TextView::class.java) { it.text == "确定" }!!)
        assertEquals("2018-6-1", info.binding.tvMbirthday.text.toString())
        click(info.binding.btnNext)
        idle { TPS["login_number", 0] == 3 }
        val user = TPS["user_info", ""]
        // The stored JSON is also the failure message; rbGirl is expected to store gender 0.
        assertTrue(user, user.contains("\"nickname\":\"Mia\"") && user.contains("2018-06-01") && user.contains("\"gender\":0"))
        assertTrue(next() is PlanActivity)

        val plan = start() as PlanActivity
        val b = plan.binding
        idle { b.spLevel.adapter != null }
        // Item 0 of each spinner is its hint, so a real choice starts at index 1.
        assertEquals(plan.getString(R.string.login_plan_age_point), b.spAge.adapter.getItem(0))
        assertEquals("3 to 4 years", b.spAge.adapter.getItem(1))
        // Each pass taps Next while that spinner still shows its hint, expects that hint's toast,
        // then picks item 2; so the checks are proven to run in the order age, grade, level.
        for ((set, hint) in listOf(b.spAge to R.string.login_plan_age_point, b.spGrade to R.string.login_plan_grade_point,
                b.spLevel to R.string.login_plan_level_point)) {
            click(b.btnNext)
            assertEquals(plan.getString(hint), toast())
            set.setSelection(2, false) // as the drop-down does; the shadow of setSelection(int) reports no view
        }
        click(b.btnNext)
        // With all three picked, Next goes home, login_number reaches 5 and the plan screen
        // finishes; a later cold start also goes straight home.
        assertEquals(homeScreen, started())
        assertEquals(5, TPS["login_number", 0])
        assertTrue(plan.isFinishing)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(homeScreen, started())
    }

    @Test
    fun planKeepsOneHintWhenTheScreenIsRecreated() {
        guest().onRightClick()
        val screen = Robolectric.buildActivity(PlanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The answer list is read once and kept; after recreate the same list must still hold the
        // hint exactly once, so a rebuild that inserted it again would give a count of 2.
        val ages = screen.get().binding.let { b -> idle { b.spAge.adapter != null }; b.viewModel!!.ageLiveData.value!!.answerList }
        screen.recreate()
        idle { screen.get().binding.spAge.adapter != null }
        assertEquals(1, ages.count { it == app.getString(R.string.login_plan_age_point) })
        // a restored selection is reported without its item view
        screen.get().binding.spAge.onItemSelectedListener!!.onItemSelected(screen.get().binding.spAge, null, 1, 1)
    }

    @Test
    fun skipGoesOn() {
        val info = guest()
        // Skipping still advances the count: it is 3 after the profile and 5 after the plan, and
        // then the app goes home.
        info.onRightClick()
        assertEquals(3, TPS["login_number", 0])
        val plan = next() as PlanActivity
        plan.onRightClick()
        assertEquals(homeScreen, started())
        assertEquals(5, TPS["login_number", 0])
    }

    /** The parent-centre screens (their jobs come later) open. */
    @Test
    fun parentCentreScreensOpen() {
        TPSKV.isLogin = true
        listOf(ParentActivity::class.java, PayDescActivity::class.java, ExChargeActivity::class.java,
            OrderListActivity::class.java, SoundListActivity::class.java, BookListActivity::class.java,
            com.mm.login.sound.booksound.SoundListActivity::class.java, ReadSetActivity::class.java,
            ReportListActivity::class.java, ShareCustomActivity::class.java, SystemSetActivity::class.java,
            AboutUsActivity::class.java, TestListActivity::class.java, ReportDetailWebActivity::class.java).forEach {
            // Every screen gets the same intent shape, with the report WebSetting extra that the
            // report web screen is opened with; screens that read no extra still get it.
            val web = Intent(app, it).putExtra("webSettingKey", WebBuilder(Constants.reportWebUrl).build())
            val screen = Robolectric.buildActivity(it, web).setup().get()
            idle()
            assertFalse(it.name, screen.isDestroyed)
        }
    }
}
