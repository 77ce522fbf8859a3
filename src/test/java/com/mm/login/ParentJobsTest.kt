/*
 * Exercises the parent centre and each screen it leads to under Robolectric. StubServer answers
 * the network calls, and LostRoutes records the routes ARouter cannot resolve. Screens are built
 * directly with open, or from the app's last started intent with next. Clicks are spaced past the
 * click guard and followed by main-looper passes until a condition holds. Most tests first enter
 * as a visitor through guest, then check stored TPS values, toasts, shown text and started
 * intents. WeChat pay answers arrive through the SDK's channel into WXPayEntryActivity, and the
 * server side is driven with post and StubServer.markPaid.
 */
package com.mm.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LostRoutes
import com.mm.common.bean.Record
import com.mm.common.oss.AliyunOssHelper
import com.mm.common.widget.MediaPlayerHelper
import com.mm.login.about.AboutUsActivity
import com.mm.login.constants.IsFistLoginKey
import com.mm.login.exchange.ExChargeActivity
import com.mm.login.login.LoginActivity
import com.mm.login.order.OrderListActivity
import com.mm.login.parent.ParentActivity
import com.mm.login.pay.PayDescActivity
import com.mm.login.perfectinfo.LoginPerfectInfoActivity
import com.mm.login.readset.ReadSetActivity
import com.mm.login.report.detail.ReportDetailWebActivity
import com.mm.login.report.reportlist.ReportListActivity
import com.mm.login.share.ShareCustomActivity
import com.mm.login.sound.BookListActivity
import com.mm.login.sound.SoundListActivity
import com.mm.login.systemset.SystemSetActivity
import com.mm.login.test.list.TestListActivity
import com.mm.mhome.home.HomeMainActivity
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.webview.WebViewPortraitActivity
import com.smart.webview.builder.WebSetting
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welreza.mumuabc.MainActivity
import com.welreza.mumuabc.wxapi.WXPayEntryActivity
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The parent centre and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ParentJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        TPS.clearKey()
        ShadowDialog.reset()
        ShadowToast.reset()
        // LostRoutes is installed in every test, so a route absent from the build reaches
        // LostRoutes.onLost and is recorded.
        LostRoutes.install()
        // ARouter keeps the first test's Application in a static: hand it this test's one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /**
     * Runs main-looper passes until done holds, sleeping between them so background threads can
     * post their results; ten seconds without done throws AssertionError.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /**
     * Builds cls through setup and pumps the looper once; a null intent gets the default intent
     * Robolectric makes.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The screen the app started last, built from its intent. */
    private fun next(): Activity {
        // Pops the next started intent and builds its class from it; if no intent is queued, this
        // throws NullPointerException.
        val intent = shadowOf(app).nextStartedActivity
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /**
     * Returns null when nothing was started, which tests use to assert that a tap opened nothing.
     */
    private fun nextName(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun click(v: View) {
        Thread.sleep(310) // clickDelay drops taps closer than 300 ms
        v.performClick()
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * VIP is read from the stored user JSON text by looking for its literal isVip true field.
     */
    private fun vip() = TPS["user_info", ""].contains("\"isVip\":true")
    /**
     * Collects the text of every shown TextView, depth first in child order; a hidden view, or one
     * under a hidden parent, adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun shows(a: Activity, text: String) = texts(a.window.decorView).contains(text)
    /**
     * Only a bound, laid-out position has a holder, so the !! throws when row i is not on screen.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** Enters as a visitor on the login screen. */
    private fun guest() {
        TPS.set(IsFistLoginKey, false)
        click(open(LoginActivity::class.java).binding.tvGoNext)
        idle { TPSKV.isLogin }
        // Drops the intent the visitor login started, so later nextName calls see only what the
        // test triggers.
        shadowOf(app).nextStartedActivity
    }

    /** The visitor's WeChat order, asked for on the pay screen; returns the screen. */
    private fun payFor(card: Int = 1): PayDescActivity {
        val pay = open(PayDescActivity::class.java)
        // listData is set when the cards arrive, and the cards are tapped only after that.
        idle { pay.listData != null }
        // Card 1 taps nothing; cards 2 and 3 map to include2 and include3, so card 2 taps index 0.
        if (card > 1) click(listOf(pay.binding.include2, pay.binding.include3)[card - 2])
        click(pay.binding.btnPay)
        // A stored order number shows that the order request came back from StubServer.
        idle { TPS["OUT_TRADE_NO", ""].isNotEmpty() }
        return pay
    }

    /** WeChat hands its pay answer back through the SDK's own channel. */
    private fun weChatAnswers(errCode: Int): WXPayEntryActivity {
        // PayResp writes its fields, errCode among them, into the bundle that travels through the
        // SDK's channel to WXPayEntryActivity.
        val bundle = Bundle().apply { PayResp().also { it.errCode = errCode }.toBundle(this) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts the entry activity; Robolectric only records that start, and next builds the
        // screen from the recorded intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            this.bundle = bundle
        })
        return next() as WXPayEntryActivity
    }

    /**
     * Posts body straight to StubServer with the stored token as a header, and requires a reply
     * that contains code 100.
     */
    private fun post(path: String, body: String) {
        val c = URL("http://127.0.0.1:18080$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", TPSKV.token)
        c.outputStream.use { it.write(body.toByteArray()) }
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"code\":100"))
    }

    @Test
    fun parentCentreShowsTheAccountAndOpensEachRow() {
        var parent = open(ParentActivity::class.java)
        val account = { (parent.binding.clAccount.getChildAt(0) as TextView).text.toString() }
        // When signed out, the account row shows the login label and a tap starts the login
        // screen.
        assertEquals(parent.getString(R.string.login_account), account())
        click(parent.binding.clAccount)
        assertEquals(LoginActivity::class.java.name, nextName())

        guest()
        parent = open(ParentActivity::class.java)
        val b = parent.binding
        assertTrue(account().startsWith("Guest"))
        assertEquals(parent.getString(R.string.login_btn_open_vip), b.tvVip.text.toString())
        // As a visitor, tapping the account row starts nothing.
        click(b.clAccount)
        assertNull(nextName())
        // Each row is paired with the screen it must start; nextName pops the intent, so each
        // check sees only its own tap.
        for ((v, cls) in listOf(b.clInfo to LoginPerfectInfoActivity::class.java, b.tvVip to PayDescActivity::class.java,
                b.clOrder to OrderListActivity::class.java, b.clReport to ReportDetailWebActivity::class.java,
                b.clSound to SoundListActivity::class.java, b.clReadSet to ReadSetActivity::class.java,
                b.clSet to SystemSetActivity::class.java)) {
            click(v)
            assertEquals(cls.name, nextName())
        }
        click(b.ivBack)
        assertTrue(parent.isFinishing)
    }

    @Test
    fun babyInfoFromTheParentCentreIsAnEdit() {
        guest()
        // The visitor's nickname is cut from the stored JSON text, from just after nickname's
        // opening quote up to the next quote.
        val name = TPS["user_info", ""].substringAfter("\"nickname\":\"").substringBefore('"')
        click(open(ParentActivity::class.java).binding.clInfo)
        val info = next() as LoginPerfectInfoActivity
        assertEquals(name, info.binding.etName.text.toString())
        // Opened from the parent centre, the form edits: it has its own button text and the second
        // title, and no skip action.
        assertEquals("保存宝贝信息", info.binding.btnNext.text.toString())
        assertTrue(shows(info, info.getString(R.string.title_complete_info2)))
        assertFalse(shows(info, info.getString(R.string.login_title_jump)))
        info.binding.etName.setText("Mia")
        click(info.binding.btnNext)
        // Saving finishes the form, leaves login_number at 2 and starts nothing; the first-run
        // form instead moves it to 3 and starts the plan.
        idle { info.isFinishing }
        assertTrue(TPS["user_info", ""].contains("\"nickname\":\"Mia\""))
        assertEquals(2, TPS["login_number", 0])
        assertNull(nextName())
    }

    @Test
    fun openVipShowsTheCardsAndAnUnpaidOrderLeavesNoVip() {
        guest()
        val pay = open(PayDescActivity::class.java)
        idle { pay.listData != null }
        val b = pay.binding
        val titles = { listOf(b.include, b.include2, b.include3).map { it.mBinding!!.tvTitle.text.toString() } }
        // The titles keep their order when another card is picked; picking the third card moves
        // the price from 30.0 to 258.0.
        assertEquals(listOf("1 Month VIP", "3 Months VIP", "12 Months VIP"), titles())
        assertEquals("¥ 30.0", b.tvPrice.text.toString())
        click(b.include3)
        assertEquals(listOf("1 Month VIP", "3 Months VIP", "12 Months VIP"), titles())
        assertEquals("¥ 258.0", b.tvPrice.text.toString())
        assertEquals(3, b.llRights.childCount)
        assertEquals("Does a new plan replace the old one?", texts(b.llProblem)[2])
        click(b.btnPay) // WeChat is not installed here: the request goes nowhere
        // The wait ends when an order number beginning with STUB is stored.
        idle { TPS["OUT_TRADE_NO", ""].startsWith("STUB") }
        assertFalse(pay.isFinishing || vip())

        // With errCode 0 but no paid order on the server, the result screen finishes, VIP stays
        // off and the success view is gone.
        val result = weChatAnswers(0)
        idle { result.isFinishing }
        assertFalse(vip())
        assertEquals(View.GONE, result.binding.tvOk.visibility)
        // errCode -2 shows the failure layout.
        assertTrue(weChatAnswers(-2).binding.llFaile.isShown)
    }

    @Test
    fun aServerConfirmedPaymentMakesVip() {
        guest()
        // Card 2 is include2, the 3 Months VIP card, and its price is the 78.00 checked below.
        payFor(card = 2)
        // StubServer marks the stored order paid, so the app's check after errCode 0 finds a paid
        // order and sets VIP.
        StubServer.markPaid(TPS["OUT_TRADE_NO", ""])
        val result = weChatAnswers(0)
        idle { result.binding.tvOk.isShown }
        assertEquals("78.00", result.binding.tvPrice.text.toString())
        assertTrue(vip())
    }

    @Test
    fun giftCardCodes() {
        guest()
        val card = open(ExChargeActivity::class.java)
        val b = card.binding
        // Submit is clickable only while the code field holds text; clearing the field disables it
        // again.
        assertFalse(b.btnSubExchange.isClickable)
        b.edExchangeNo.setText("NOT-A-CARD")
        assertTrue(b.btnSubExchange.isClickable)
        click(b.btnSubExchange)
        // An unknown code keeps the screen open, shows StubServer's message and sets no VIP.
        idle { toast() == "this gift card code is not valid" }
        assertFalse(card.isFinishing || vip())
        b.edExchangeNo.setText("")
        assertFalse(b.btnSubExchange.isClickable)

        TPS["user_info"] = "" // no user stored yet: the redeemed card still marks one
        b.edExchangeNo.setText("READ-MOON-2041")
        click(b.btnSubExchange)
        // A valid code finishes the screen and sets VIP; the parent centre then labels its VIP row
        // with the renew text.
        idle { card.isFinishing }
        assertEquals("卡券兑换成功!", toast())
        assertTrue(vip())
        val parent = open(ParentActivity::class.java)
        assertEquals(parent.getString(R.string.login_now_renew), parent.binding.tvVip.text.toString())
    }

    @Test
    fun ordersOrTheEmptyState() {
        guest()
        var orders = open(OrderListActivity::class.java)
        // With no orders, the list shows the empty-state text.
        idle { shows(orders, orders.getString(R.string.no_order)) }
        // The unpaid order that payFor leaves behind is still listed.
        payFor()
        orders = open(OrderListActivity::class.java)
        idle { orders.rvAdapter!!.itemCount == 1 }
        assertTrue(texts(orders.binding.recyclerview).contains("1 Month VIP"))
        // The order time must appear in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(texts(orders.binding.recyclerview).any { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
    }

    @Test
    fun recordingsPlayTheirAudio() {
        guest()
        // the reader's follow-read upload: the recording to the object store, its object name to the server
        val wav = File(app.cacheDir, "follow0.wav").apply { writeBytes("RIFF follow-read".toByteArray()) }
        var sent = false
        // The recording URL below is where StubServer serves the uploaded object: type follow,
        // then book 101, then the file name.
        AliyunOssHelper.getInstance().upLoadFileDefaultMp3(wav.path, "101", 0, "follow", object : AliyunOssHelper.onResultListener {
            override fun onSuccess(localPath: String?, objectName: String?) {
                // The record goes to the server only after the upload reports its object name.
                post("/api/reading_record/upload_follow_info", """{"bookId":101,"followAudioFileUrl":"$objectName","followScore":"90"}""")
                sent = true
            }
            // A failed upload fails the test from inside the callback.
            override fun onFail(localPath: String?, error: String?) = throw AssertionError(error)
            override fun onprogress(currentSize: Long, totalSize: Long) {}
        })
        idle { sent }
        val recording = "http://127.0.0.1:18080/follow-audio/follow/101/follow0.wav"
        // ShadowMediaPlayer must know a data source before that source can be prepared; here it is
        // 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), ShadowMediaPlayer.MediaInfo(1000, 0))
        val sounds = open(SoundListActivity::class.java)
        idle { sounds.rvAdapter!!.itemCount == 1 }
        click(row(sounds.binding.recyclerview, 0))
        assertTrue(MediaPlayerHelper.mediaPlayer.isPlaying)
        assertEquals(DataSource.toDataSource(recording), shadowOf(MediaPlayerHelper.mediaPlayer).dataSource)
        // The bytes served for the URL equal the local file, so the upload arrived intact.
        assertArrayEquals(wav.readBytes(), URL(recording).readBytes())

        val books = open(BookListActivity::class.java)
        idle { books.rvAdapter!!.itemCount == 1 }
        // The player is released, so the check below depends on the book screen's own playback.
        MediaPlayerHelper.release()
        val intent = Intent(app, com.mm.login.sound.booksound.SoundListActivity::class.java)
            .putParcelableArrayListExtra("intent_records", arrayListOf(Record("101", recording, "90", 1, null, 0)))
            .putExtra("intent_book_title", "Pip Finds a Hat")
        val book = open(com.mm.login.sound.booksound.SoundListActivity::class.java, intent)
        assertEquals("Pip Finds a Hat", book.binding.bookName.text.toString())
        click(row(book.binding.recyclerview, 0))
        assertTrue(MediaPlayerHelper.mediaPlayer.isPlaying)
    }

    @Test
    fun readingGoalStaysWithinOneToSeven() {
        guest()
        Robolectric.buildActivity(HomeMainActivity::class.java).setup()
        idle { TPS["read_num", 0] == 3 } // home keeps the server's goal
        val set = open(ReadSetActivity::class.java)
        assertEquals("3", set.binding.tvReadNum.text.toString())
        // Plus from 3 shows the success toast and stores 4.
        click(set.findViewById(R.id.iv_plus))
        idle { toast() == "设置成功~" }
        assertEquals("4", set.binding.tvReadNum.text.toString())
        assertEquals(4, TPS["read_num", 0])
        // At 1, minus is refused with a toast, and at 7 plus is refused the same way, so the goal
        // stays between 1 and 7.
        TPS["read_num"] = 1
        click(set.findViewById(R.id.iv_minus))
        assertEquals("阅读数量不能小于1哦~", toast())
        TPS["read_num"] = 7
        click(set.findViewById(R.id.iv_plus))
        assertEquals("阅读设置最大是7~", toast())
        click(set.findViewById(R.id.ll_set_more))
        val level = nextName() // the change-level screen, or its route while home is out of the build
        // The ?: falls back to the LostRoutes check only when no screen was started.
        assertTrue(level?.endsWith(".UpdateLevelActivity") ?: (LostRoutes.lastPath == "/home_module/UPDATE_LEVEL"))
    }

    @Test
    fun reportSharesToTheChannelItsButtonNames() {
        guest()
        click(open(ParentActivity::class.java).binding.clReport)
        val report = next() as ReportDetailWebActivity
        // The report URL carries a time query.
        assertTrue(shadowOf(report.tpWebView).lastLoadedUrl.startsWith("http://127.0.0.1:18080/h5/bookReport.html?time="))
        // Each button is paired with the SHARE_CHANNEL value it must send: ll_circle sends 2 and
        // ll_we_chat sends 1.
        for ((button, channel) in listOf(R.id.ll_circle to 2, R.id.ll_we_chat to 1)) {
            // Each pass opens the share dialog again from the toolbar's right icon.
            click(report.toolbarBinding!!.ivRight1)
            // Robolectric's WebView never takes a frame: give it the size a phone's screen would
            for ((edge, px) in listOf("mRight" to 320, "mBottom" to 480))
                // mRight and mBottom are private fields of View, so they are set by reflection on
                // the WebView itself.
                View::class.java.getDeclaredField(edge).apply { isAccessible = true }.setInt(report.tpWebView, px)
            click(ShadowDialog.getLatestDialog().findViewById(button))
            val share = shadowOf(app).nextStartedActivity
            assertEquals(ShareCustomActivity::class.java.name, share.component!!.className)
            assertEquals(channel, share.getIntExtra("SHARE_CHANNEL", 0))
            // the picture goes as a file, not as bytes in the extras
            assertEquals(1, share.getIntExtra("SHARE_QR_PIC_URL", 0))
            // The file named in this extra must exist and must not be empty.
            assertTrue(File(share.getStringExtra("SHARE_BIG_PIC_URL")!!).length() > 0)
        }
    }

    @Test
    fun sharePictureWithSlogansAndQrToItsChannel() {
        guest()
        // The logo drawable's bytes go into the byte-array extra as the picture.
        val pic = app.resources.openRawResource(R.drawable.logo).use { it.readBytes() }
        val intent = Intent(app, ShareCustomActivity::class.java).putExtra("SHARE_CHANNEL", 2)
            .putExtra("SHARE_QR_PIC_URL", 2).putExtra("SHARE_BIG_PIC_byte_array", pic)
        // lastPlatform is static, so it is cleared here and the check sees only this share.
        ShareAction.lastPlatform = null
        val share = open(ShareCustomActivity::class.java, intent)
        idle { share.isFinishing }
        // SHARE_CHANNEL 2 maps to WEIXIN_CIRCLE, which matches the report test's ll_circle.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastPlatform)
        assertEquals(listOf("I read a new story today!", "Reading a little every day makes me shine.", "Come and read with me!"),
            texts(share.binding.llQrDesc))
        assertTrue(share.binding.ivQr.drawable != null)

        TPS.clearKey() // signed out: the server refuses the share info
        val failed = open(ShareCustomActivity::class.java, intent)
        idle { failed.isFinishing }
        // The refused request still finishes the screen, with the server's message shown as a
        // toast.
        assertEquals("login expired", toast())
    }

    @Test
    fun systemSettingsClearCacheAndLogOut() {
        guest()
        // Home and the parent centre are opened first, so the test can show that log-out finishes
        // them too.
        val earlier = listOf(Robolectric.buildActivity(HomeMainActivity::class.java).setup().get(), open(ParentActivity::class.java))
        val set = open(SystemSetActivity::class.java)
        val space = set.findViewById<TextView>(R.id.tv_space)
        // The cache size carries a Byte unit; after clearing it reads 0.0 Byte.
        assertTrue(space.text.endsWith("Byte"))
        click(set.findViewById(R.id.cl_clear))
        assertEquals("0.0 Byte", space.text.toString())
        assertEquals("清理成功", toast())
        click(set.findViewById(R.id.cl_about_us))
        assertEquals(AboutUsActivity::class.java.name, nextName())

        click(set.findViewById(R.id.cl_out_login))
        // Log-out finishes every open screen, clears both login flags and user_info, and starts
        // login; a later cold start also goes to login.
        assertTrue((earlier + set).all { it.isFinishing })
        assertFalse(TPSKV.isLogin || TPSKV.isYkLogin)
        assertEquals("", TPS["user_info", ""])
        assertEquals(LoginActivity::class.java.name, nextName())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextName())
    }

    @Test
    fun aboutUsShowsTheVersionAndAgreements() {
        val about = open(AboutUsActivity::class.java)
        assertEquals("当前版本:1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        // Each agreement row starts the portrait web screen with its own page's URL.
        for ((row, page) in listOf(R.id.cl_protocol to "userService", R.id.cl_privacy to "privacy", R.id.cl_privacy_child to "childPrivacy")) {
            click(about.findViewById(row))
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebViewPortraitActivity::class.java.name, web.component!!.className)
            assertEquals("http://127.0.0.1:18080/h5/$page.html", (web.getSerializableExtra("webSettingKey") as WebSetting).url)
        }
    }

    @Test
    fun unreachedListsShowWhatTheirCodeShows() {
        val reports = open(ReportListActivity::class.java)
        val rv = reports.binding.recyclerview
        // The report list holds 30 rows; tapping the first one toasts text that begins with
        // TestBean.
        assertEquals(30, rv.adapter!!.itemCount)
        click(row(rv, 0))
        assertTrue(toast()!!.startsWith("TestBean"))
        val test = open(TestListActivity::class.java).binding.root as ViewGroup
        // The test list's first child is a RecyclerView with no items.
        assertEquals(0, (test.getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }
}
