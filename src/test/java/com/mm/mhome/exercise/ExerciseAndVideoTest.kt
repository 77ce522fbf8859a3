/*
 * Drives the book exercise screen and the lesson video screen under Robolectric with real step
 * data fetched from StubServer, then checks their views, their dialogs and what the server
 * recorded. Each test starts from a newly registered child in signIn and clears stored keys
 * afterwards. Step data comes from detail and step and is put into the launch intent by start.
 * Quiz pages are reached through page, which looks up the pager's current fragment. The local
 * waitFor only runs queued main-looper work; unlike ServerKit.waitFor, it neither advances the
 * clock nor starts the downloader service.
 */
package com.mm.mhome.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mm.common.bean.PracticeBean
import com.mm.common.bean.StepsBean
import com.mm.login.share.ShareCustomActivity
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.ServerKit.api
import com.mm.mhome.dialog.ReadBookExitDialog
import com.mm.mhome.dialog.ReadBookZfAnimationDialog
import com.mm.mhome.dialog.ReadVideoEndAnimationDialog
import com.mm.mhome.exercise.fragment.BookExerciseFragment
import com.mm.mhome.video.VideoPlayActivity
import com.smart.core.storage.TPS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Book exercises and lesson videos against the stand-in server, started as the book detail screen starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class ExerciseAndVideoTest {

    @Before
    fun signIn() = ServerKit.signIn()

    @After
    fun signOut() = TPS.clearKey()

    /**
     * course picks the course endpoint: lesson ids such as 201 are fetched that way, and book ids
     * such as 104 through the picture book one.
     */
    private fun detail(bookId: Int, course: Boolean = false): JsonObject = api(
        if (course) "/api/courses/get_course_detail" else "/api/picture_books/get_book_detail", """{"bookId":$bookId}"""
    ).asJsonObject

    /**
     * single throws unless exactly one entry in stepsList has that type.
     */
    private fun step(bookId: Int, type: String, course: Boolean = false): StepsBean = Gson().fromJson(
        detail(bookId, course).getAsJsonArray("stepsList").map { it.asJsonObject }.single { it.get("type").asString == type },
        StepsBean::class.java
    )

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle flushes work that the last condition check may have left posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }

    /** A tap, past the views' double-tap guard. */
    private fun tap(view: View) {
        // Real time, not looper time, so each tap costs about a third of a second.
        Thread.sleep(320)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup runs create through visible; the idle afterwards runs whatever the screen posted while
     * starting.
     */
    private fun <T : Activity> start(cls: Class<T>, bookId: Int, step: StepsBean?): T = Robolectric.buildActivity(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("READ_BOOK_DATA", step).putExtra("READ_BOOK_ID", "$bookId")
            .putExtra("HOME_BOOK_NAME", "Ada Builds a Kite").putExtra("HOME_BOOK_URL", "media/cover.png")
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun exercise(practices: StepsBean = step(104, "practices")) = start(BookExerciseActivity::class.java, 104, practices)

    /**
     * Uses the tag that FragmentPagerAdapter gives its pages, so this follows the pager's current
     * item; the cast fails if that page is not built yet.
     */
    private fun page(quiz: BookExerciseActivity) = quiz.supportFragmentManager
        .findFragmentByTag("android:switcher:${R.id.vp_centent}:${quiz.binding.vpCentent.currentItem}") as BookExerciseFragment

    /**
     * Shown dialogs are kept in order, dismissed ones too, so last is the newest; it throws when
     * no dialog of type D was shown.
     */
    private inline fun <reified D> latest(): D = ShadowDialog.getShownDialogs().filterIsInstance<D>().last()

    @Test
    fun quizOfTwoRightAnswersInThreeSendsItsScoreAndSharesTheResult() {
        val practices = step(104, "practices")
        val quiz = exercise(practices)
        // answers of book 104: right, left, right; the child taps the right side each time
        for (i in 1..3) {
            assertEquals("$i/3", quiz.binding.tvProgress.text.toString())
            // The expected text is read from the same step data the screen was given, so the test
            // holds for any question wording.
            val shown = practices.detail.practices!![i - 1]
            assertEquals(shown.question, page(quiz).binding.ntvTitle.text.toString())
            assertEquals(shown.choices[1].content, page(quiz).binding.ntvRight.text.toString())
            tap(page(quiz).binding.clRight)
            // The tip also shows after the wrong second answer, so it marks the chosen side rather
            // than the right one.
            assertEquals(View.VISIBLE, page(quiz).binding.ivRightSureTip.visibility)
            // There is no Next after the third answer; the result dialog comes without it.
            if (i < 3) tap(quiz.binding.btnNext)
        }
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookZfAnimationDialog } }
        // Two right of three is 66.7 percent; the server's best score for the book reads back as
        // 66.
        assertEquals(66, detail(104).get("practiceHighestScore").asInt)
        val result = latest<ReadBookZfAnimationDialog>()
        assertEquals("66", result.findViewById<TextView>(R.id.ntvCurrentScope).text.toString())
        result.findViewById<View>(R.id.btnGoSharp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShareCustomActivity::class.java.name, share.component!!.className)
        // The cover path given to start as HOME_BOOK_URL is passed on as the big share picture.
        assertEquals("media/cover.png", share.getStringExtra("SHARE_BIG_PIC_URL"))
    }

    @Test
    fun nextRefusesAnUnansweredPageAndTheExitDialogReportsProgress() {
        val quiz = exercise()
        tap(quiz.binding.btnNext)
        // Next on an unanswered page only shows this toast, and progress stays at 1/3.
        assertEquals("请完成当前练习题", ShadowToast.getTextOfLatestToast())
        assertEquals("1/3", quiz.binding.tvProgress.text.toString())
        // A wrong answer unlocks Next just as a right one does.
        tap(page(quiz).binding.clLeft)
        tap(quiz.binding.btnNext)
        assertEquals("2/3", quiz.binding.tvProgress.text.toString())
        // the hardware back key asks too, and leaves the screen open
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) quiz.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertFalse(quiz.isFinishing)
        // Continue closes the dialog and keeps the quiz open; btnBack then opens a new dialog,
        // whose ivBack ends the screen.
        latest<ReadBookExitDialog>().findViewById<View>(R.id.ivContinue).performClick()
        tap(quiz.binding.btnBack)
        latest<ReadBookExitDialog>().findViewById<View>(R.id.ivBack).performClick()
        waitFor { quiz.isFinishing }
        // The child was registered fresh in signIn, so leaving mid-quiz makes book 104 the only
        // reading-list entry.
        assertEquals(104, api("/api/kid/get_is_reading_list", "{}").asJsonArray.single().asJsonObject.get("bookId").asInt)
    }

    @Test
    fun aPracticeWithOneChoiceLeavesTheOtherSideEmpty() {
        val practices = step(104, "practices")
        val first = practices.detail.practices!![0]
        // The change is made before start, so the screen gets a first practice with only its left
        // choice.
        practices.detail.practices!![0] = PracticeBean(0, listOf(first.choices[0]), first.question, first.questionAudioFileUrl)
        val page = page(exercise(practices)).binding
        assertEquals(first.choices[0].content, page.ntvLeft.text.toString())
        assertEquals("", page.ntvRight.text.toString())
        // INVISIBLE rather than GONE, so the empty right side keeps its place in the layout.
        assertEquals(View.INVISIBLE, page.svgivBfRight.visibility)
    }

    @Test
    fun missingPracticesEndTheScreen() {
        // A null step in READ_BOOK_DATA makes the screen show a toast and finish straight away.
        val quiz = start(BookExerciseActivity::class.java, 104, null)
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun aWatchedLessonReportsItsStepAndShowsTheStarsReturned() {
        val video = start(VideoPlayActivity::class.java, 201, step(201, "watchAnimation", course = true))
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadVideoEndAnimationDialog } }
        // Read again from the server, so this checks that the screen reported the step, not just
        // what it shows.
        assertTrue(step(201, "watchAnimation", course = true).detail.isCompleted)
        val end = latest<ReadVideoEndAnimationDialog>()
        // The star count comes from the server's reply to the step report.
        assertEquals("3", end.findViewById<TextView>(R.id.ntvStarNumber).text.toString())
        end.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(video.isFinishing)
    }

    @Test
    fun aLessonSeenBeforeAsksToGoOnOrLeave() {
        // Recording progress for this step first makes the screen open with the exit dialog, which
        // asks whether to go on or leave.
        api("/api/reading_record/update_progress", """{"bookId":201,"completedStep":"learnTheWords","type":2,"progress":1}""")
        val video = start(VideoPlayActivity::class.java, 201, step(201, "learnTheWords", course = true))
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookExitDialog } }
        latest<ReadBookExitDialog>().findViewById<View>(R.id.ivContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(video.isFinishing)
        // Counts every exit dialog shown so far, open or dismissed, not only the ones on screen.
        assertEquals(2, ShadowDialog.getShownDialogs().filterIsInstance<ReadBookExitDialog>().size)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) video.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertFalse(video.isFinishing)
        latest<ReadBookExitDialog>().findViewById<View>(R.id.ivBack).performClick()
        assertTrue(video.isFinishing)
        // Leaving early never brings up the end dialog.
        assertFalse(ShadowDialog.getShownDialogs().any { it is ReadVideoEndAnimationDialog })
    }

    @Test
    fun offlineAtTheEndShowsTheErrorTip() {
        val step = step(201, "review", course = true)
        // Only create runs here, so the observer below is in place before the rest of the
        // lifecycle runs.
        val screen = Robolectric.buildActivity(VideoPlayActivity::class.java, Intent().putExtra("READ_BOOK_DATA", step).putExtra("READ_BOOK_ID", "201")).create()
        val video = screen.get()
        // the network drops once the play auth has come and the video plays
        video.bindVm().videoInfoLiveData.observeForever {
            // Runs for each value videoInfoLiveData takes and drops the shadow's active network at
            // that point.
            shadowOf(video.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        }
        screen.start().postCreate(null).resume().visible()
        // The error tip is taken to be the video view's first child, matched by its
        // alivc_net_disable text.
        waitFor { (video.binding.videoView.getChildAt(0) as? TextView)?.text == video.getString(R.string.alivc_net_disable) }
        assertFalse(ShadowDialog.getShownDialogs().any { it is ReadVideoEndAnimationDialog })
    }
}
