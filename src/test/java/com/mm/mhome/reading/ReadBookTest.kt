/*
 * Walks a picture book from its detail screen through the download to the reader, then
 * follow-reading with a score and the audio helpers. Before each test the child is signed in and
 * storage and phone-state permissions are granted; afterwards the media player and stored keys are
 * released. detail() builds BookDetailActivity from an intent carrying either a book id or a whole
 * BookBean card. reader() taps a step, waits for the download and the started reader intent, and
 * builds BookReadActivity from that same intent. playable() registers a 450 ms duration for a
 * path, so the shadow media player can prepare and play it.
 */
package com.mm.mhome.reading

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.core.LostRoutes
import com.google.gson.Gson
import com.mm.common.bean.StepsBean
import com.mm.common.widget.MediaPlayerHelper
import com.mm.common.widget.PositiveTimerManager
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.ServerKit.api
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bookdetail.BookDetailActivity
import com.mm.mhome.dialog.KeyWorkDialog
import com.mm.mhome.dialog.ReadBookEndAnimationDialog
import com.mm.mhome.dialog.ReadBookExitDialog
import com.mm.mhome.dialog.ReadBookFollowEveryEndAnimationDialog
import com.mm.mhome.dialog.ReadBookZfAnimationDialog
import com.mm.mhome.utils.FormatBook
import com.smart.core.base.constants.bookPath
import com.smart.core.base.constants.getBookAudioPath
import com.smart.core.base.constants.getBookGdAudio
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** Book detail → download → reader, follow-reading with a score, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class ReadBookTest {

    /**
     * A getter rather than a stored value, because each test runs with its own application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() {
        ServerKit.signIn()
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun signOut() {
        // Releases the shared player, so audio started in one test cannot keep playing or
        // reporting in the next.
        MediaPlayerHelper.release()
        TPS.clearKey()
    }

    private fun waitFor(condition: () -> Boolean) = ServerKit.waitFor(50, condition)

    private fun detail(intent: Intent): BookDetailActivity {
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        // The checkpoint list is nullable on the binding; once it has children, the book's steps
        // have arrived.
        waitFor { (detail.binding.nfCheckpoint?.childCount ?: 0) > 0 }
        return detail
    }

    private fun step(detail: BookDetailActivity, index: Int) =
        detail.binding.nfCheckpoint!!.getChildAt(index).findViewById<View>(R.id.iv_image_top)

    /**
     * Fetches the server's detail JSON and maps it to BookBean, giving the same card a list screen
     * would pass.
     */
    private fun card(bookId: Int) =
        Gson().fromJson(api("/api/picture_books/get_book_detail", """{"bookId":$bookId}"""), BookBean::class.java)

    /** Taps the step on the detail (opened by id, or from its card), waits for its download, and opens the reader it starts. */
    private fun reader(bookId: Int, index: Int, fromCard: Boolean = false): BookReadActivity {
        val detail = detail(if (fromCard) Intent().putExtra("BOOK_DATA_ITEM", card(bookId)) else Intent().putExtra("KEY_BOOK_ID", "$bookId"))
        // Clears earlier starts so that the polled intent belongs to this tap.
        app.clearNextStartedActivities()
        step(detail, index).performClick()
        var next: Intent? = null
        // Holds on to the first intent seen, since nextStartedActivity removes it and later polls
        // would return null.
        waitFor { next = next ?: app.nextStartedActivity; next != null }
        assertEquals(BookReadActivity::class.java.name, next!!.component!!.className)
        assertEquals("$bookId", next!!.getStringExtra("READ_BOOK_ID"))
        // The reader is built from the started intent itself, so it gets exactly the extras that
        // the detail screen sent.
        val reader = Robolectric.buildActivity(BookReadActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return reader
    }

    private fun playable(path: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(450, 0))

    @Test
    fun detailShowsTheBookTellsTheServerAndSharesItsCover() {
        val card = card(101)
        val detail = detail(Intent().putExtra("BOOK_DATA_ITEM", card))
        detail.binding.run {
            assertEquals("Pip Finds a Hat", nunitoTextView.text.toString())
            assertTrue(textView20.text.endsWith("1"))
            assertEquals("Clothes", textView4.text.toString())
            assertTrue(textView5.text.contains("3"))
            assertEquals(View.GONE, ntvVip.visibility)
            // The four step titles in their fixed order, read from the first four checkpoint rows.
            assertEquals(listOf("阅读绘本", "跟读", "重点单词", "趣味练习"), (0 until 4).map {
                nfCheckpoint!!.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_title).text.toString() })
            // Tapping the header shows the key-word dialog with its word count of 3.
            constraintLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("3", ShadowDialog.getShownDialogs().filterIsInstance<KeyWorkDialog>().single()
                .findViewById<android.widget.TextView>(R.id.tvWorkNum).text.toString())
            llDetailTitleShare.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The share screen may be reached by route or by activity, so its extras come from
        // whichever one recorded it.
        val share = LostRoutes.last?.extras ?: app.nextStartedActivity.extras!!
        assertEquals(card.coverPictureUrl, share.getString("SHARE_BIG_PIC_URL"))
        // open_book reached the server: the book is on the child's reading list
        assertTrue(api("/api/kid/get_is_reading_list", "{}").toString().contains("\"bookId\":101"))
    }

    @Test
    fun everyStepOfAVipBookOpensTheVipPageForANonVipChild() {
        // Book 103 is VIP and this child is not, so every step tapped must lead to the VIP page.
        val detail = detail(Intent().putExtra("KEY_BOOK_ID", "103"))
        assertEquals(View.VISIBLE, detail.binding.ntvVip.visibility)
        val course = Gson().fromJson(api("/api/courses/get_course_detail", """{"bookId":202}"""), BookBean::class.java)
        val video = detail(Intent().putExtra("BOOK_DATA_ITEM", course))
        // Each listed step of the book and the course must route to the VIP page; the final check
        // confirms that no reader was started as well.
        for ((screen, rows) in listOf(detail to listOf(0, 1, 3), video to listOf(0, 1, 2, 3))) for (row in rows) {
            LostRoutes.lastPath = null
            step(screen, row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val vip = LostRoutes.lastPath ?: app.nextStartedActivity?.component?.className
            assertTrue(vip == "/login_module/openVip" || vip!!.endsWith("PayDescActivity"))
        }
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun stepsOpenForABookWithoutKeyWordsOrAFollowStep() {
        val detail = detail(Intent().putExtra("KEY_BOOK_ID", "101"))
        // Edits the view model's live book in place, so later taps see a book with no key words.
        val book = detail.binding.viewModel!!.bookBean.value!!
        book.coreKnowledgePoints = null
        fun opened(row: Int): Intent {
            app.clearNextStartedActivities()
            Thread.sleep(310) // clickDelay drops taps closer than 300 ms
            step(detail, row).performClick()
            var next: Intent? = null
            waitFor { next = next ?: app.nextStartedActivity; next != null }
            assertEquals(BookReadActivity::class.java.name, next!!.component!!.className)
            return next!!
        }
        opened(1)
        // Keeps only the reading step, so row 0 opens with no follow step attached and the follow
        // extra is absent.
        book.stepsList!!.retainAll { it.type == "reading" }
        assertNull(opened(0).getParcelableExtra<StepsBean>("HOME_BOOK_FOLLOW_DATE"))
    }

    @Test
    fun aFailedDownloadSaysSoAndOpensNoReader() {
        val detail = detail(Intent().putExtra("KEY_BOOK_ID", "101"))
        val reading = detail.binding.viewModel!!.bookBean.value!!.stepsList!![0].detail
        // Points the audio at a file the server lacks, so the download fails before any reader can
        // start.
        reading.readingAudioFileUrl = reading.readingAudioFileUrl!!.replace("story.wav", "missing.wav")
        step(detail, 0).performClick()
        // Waits for the failure toast; after it, no reader may have started.
        waitFor { ShadowToast.getTextOfLatestToast() == "资源下载失败，请重试" }
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun readerTurnsThePagesByItselfAndReportsTheEndToTheServer() {
        TPSKV.fy = true
        val reader = reader(101, 0)
        // the step's audio and subtitles were fetched before the reader opened
        for (url in reader.stepsBean!!.detail.run { listOf(readingAudioFileUrl!!, readingSubtitleFileUrl!!) })
            // Each fetched file must exist with content, since File.length() returns 0 for a
            // missing file.
            assertTrue(File(getBookAudioPath("reading", url)).length() > 0)
        // The end dialog appears without any tap, so the pages turned by themselves to the last of
        // three, index 2.
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookEndAnimationDialog } }
        assertEquals(2, reader.binding.flipView.currentPage)
        assertEquals(3, reader.binding.flipView.pageCount)
        // one picture a page (displayType 1), loaded from the server
        val page = reader.binding.flipView.getChildAt(0)
        // Images load asynchronously, so the left image is polled until it has a drawable.
        waitFor { page.findViewById<android.widget.ImageView>(R.id.iv_image_left).drawable != null }
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.iv_image_right).visibility)
        // The subtitle shown is the last page's line.
        assertEquals("Pip gives the big hat to Dad.", reader.binding.ntvReadTxt.text.toString())
        val end = ShadowDialog.getShownDialogs().filterIsInstance<ReadBookEndAnimationDialog>().single()
        assertEquals("3", end.findViewById<android.widget.TextView>(R.id.ntvStarNumber).text.toString())
    }

    @Test
    fun readAloudPlaysEachLineFromItsOffsetAndTheExitDialogSavesProgressAndToggles() {
        val reader = reader(101, 0)
        // Registers the downloaded reading audio with the shadow player, so it can be prepared and
        // played.
        playable(getBookAudioPath("reading", reader.stepsBean!!.detail.readingAudioFileUrl!!))
        reader.binding.ivLd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // In read-aloud mode, turning to page 1 seeks the audio to that line's start at 150 ms and
        // plays from there.
        reader.binding.flipView.smoothFlipTo(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("The hat is too big for Pip.", reader.binding.ntvReadTxt.text.toString())
        assertTrue(MediaPlayerHelper.mediaPlayer.isPlaying)
        assertEquals(150, MediaPlayerHelper.mediaPlayer.currentPosition)
        // True means the back key was consumed: the reader stays open, pauses the audio and shows
        // the exit dialog.
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(reader.isFinishing || MediaPlayerHelper.mediaPlayer.isPlaying)
        val exit = ShadowDialog.getShownDialogs().filterIsInstance<ReadBookExitDialog>().last()
        exit.findViewById<View>(R.id.ivContinue).performClick()
        assertTrue(MediaPlayerHelper.mediaPlayer.isPlaying)
        // The title-bar back button also shows the exit dialog, and that dialog's back button
        // finishes the reader.
        reader.binding.btnBack1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getShownDialogs().filterIsInstance<ReadBookExitDialog>().last().findViewById<View>(R.id.ivBack).performClick()
        waitFor { reader.isFinishing }
        // Leaving stores read-aloud as on and fy as off, and a reader reopened with the same
        // intent starts with read-aloud on.
        assertTrue(TPSKV.ld)
        assertFalse(TPSKV.fy)
        val again = Robolectric.buildActivity(BookReadActivity::class.java, reader.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, again.binding.viewModel!!.bookLd().value)
    }

    @Test
    fun aFollowedLineIsScoredStoredUploadedAndTheLastPageShowsTheAverage() {
        // The follow step, row 1, opened with a whole BookBean card instead of an id.
        val reader = reader(101, 1, fromCard = true)
        reader.binding.svgivRecording.performClick()
        // the evaluator's total_score 3 (of 5) shows as 60
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookFollowEveryEndAnimationDialog } }
        assertEquals("60分", reader.binding.ntvScore.text.toString())
        // The score is kept under follow1010 for page 0 of book 101, the same pattern as
        // follow1011 for page 1 below.
        assertEquals(60, TPSKV.getGdScore("follow1010"))
        val recordings = api("/api/parent/get_recording_list", "{}").asJsonArray
        assertEquals("http://127.0.0.1:18080/follow-audio/follow/101/follow0.wav", recordings.single().asJsonObject.get("followAudioFileUrl").asString)
        // The server lists the uploaded recording with the same score of 60.
        assertEquals(60, recordings.single().asJsonObject.get("followScore").asInt)
        // play my recording back
        val mine = getBookGdAudio("101", "1010")
        playable(mine)
        reader.binding.svgivRecordingPlay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataSource.toDataSource(mine), shadowOf(MediaPlayerHelper.mediaPlayer).dataSource)
        assertTrue(MediaPlayerHelper.mediaPlayer.isPlaying)
        // last page: the average of the pages' scores
        TPSKV.setGdScore("follow1011", 90)
        reader.binding.flipView.smoothFlipTo(2)
        // Gives the flip time to settle before the record button is tapped.
        Thread.sleep(350)
        reader.binding.svgivRecording.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookZfAnimationDialog } }
        assertEquals("70", ShadowDialog.getShownDialogs().filterIsInstance<ReadBookZfAnimationDialog>().single()
            .findViewById<android.widget.TextView>(R.id.ntvCurrentScope).text.toString())
        // Two uploads, for pages 0 and 2; page 1's score was only stored locally.
        assertEquals(2, api("/api/parent/get_recording_list", "{}").asJsonArray.size())
    }

    @Test
    fun aFollowedLineReadAloudIsScoredWhenItEnds() {
        val reader = reader(101, 1, fromCard = true)
        // longer than the book's lines: the first line ends (at 150 ms) long before the audio
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getBookAudioPath("follow", reader.stepsBean!!.detail.readingAudioFileUrl!!)),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Read-aloud in follow mode scores the line when its subtitle time ends, without waiting
        // for the 60-second audio.
        reader.binding.ivLd.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is ReadBookFollowEveryEndAnimationDialog } }
        assertEquals(60, TPSKV.getGdScore("follow1010"))
    }

    @Test
    fun aTrackFromItsStartIsTimedAndTheTimerStopsAtItsEnd() {
        val track = File(bookPath, "t.wav").path
        playable(track)
        // Passes -1 as the start offset, the case this test treats as playing from the track's
        // start.
        MediaPlayerHelper.startMediaPlayer(track, -1)
        assertTrue(MediaPlayerHelper.isRunning)
        val positions = mutableListOf<Long>()
        MediaPlayerHelper.getSynEvent().observeForever { positions += it }
        waitFor { positions.isNotEmpty() }
        // Releasing stops the position reports before the timer part of the test begins.
        MediaPlayerHelper.release()
        // 1000 ms is no whole number of 300 ms ticks: the timer stops at the tick that passes it
        val ticks = AtomicInteger()
        PositiveTimerManager.getInstance().start(1000, 0, object : PositiveTimerManager.OnTimerListener {
            override fun onSuccess(millis: Long) { ticks.incrementAndGet() }
            override fun onError() {}
        })
        // After five ticks, waiting another 700 ms, more than two 300 ms periods, would catch any
        // extra tick if the timer kept running.
        waitFor { ticks.get() >= 5 }
        Thread.sleep(700)
        assertEquals(5, ticks.get())
    }

    @Test
    fun subtitlesParseToTimedLines() {
        val file = File(bookPath + "reading/sub/t.lrc").apply { parentFile!!.mkdirs() }
        // Written in GBK: a line without a timestamp before the first stamp is dropped, and one
        // after it joins the previous line with a newline.
        file.writeText("Title line\n[00:01.50]Hello 你好\nsecond part\n[01:02.05]Again\n", charset("GBK"))
        // The URL's path after the host, sub/t.lrc, is looked up under bookPath's reading folder.
        val lines = FormatBook.bookformat("reading", "http://host/sub/t.lrc")!!
        // [00:01.50] is 1 s plus 50 hundredths, 1500 ms; [01:02.05] is 62 s plus 5 hundredths,
        // 62050 ms.
        assertEquals(listOf(1500L, 62050L), lines.map { it.longtime })
        assertEquals(listOf("Hello 你好\nsecond part", "Again"), lines.map { it.time })
        // A subtitle that was never downloaded gives null rather than an empty list.
        assertNull(FormatBook.bookformat("reading", "http://host/sub/none.lrc"))
    }
}
