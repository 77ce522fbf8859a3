/*
 * Checks that BookDownload saves a reading step's audio and subtitle from StubServer into a book
 * folder. The test starts the download and starts FileDownloader's service by hand. It then pumps
 * the main looper until a callback fires or ten seconds pass. Each file lands under the folder
 * given to the callback, then the step type, then the URL's path, so media/audio/story.wav ends up
 * as reading/media/audio/story.wav.
 */
package com.mm.common

import android.os.Looper
import com.liulishuo.filedownloader.services.FileDownloadService
import com.mm.common.bean.BookDetailBean
import com.mm.common.bean.StepsBean
import com.mm.common.utils.BookDownload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookDownloadTest {

    /** The reading step's audio and subtitle from the stand-in server: done only once both are on disk. */
    @Test
    fun downloadsReadingAudioAndSubtitle() {
        stubserver.StubServer.start()
        val media = "http://127.0.0.1:18080/media/"
        val detail = BookDetailBean(readingAudioFileUrl = media + "audio/story.wav", videoId = null,
            readingSubtitleFileUrl = media + "sub/101.lrc")
        val dirs = mutableListOf<String>()
        // Success and failure both add to dirs, so the wait ends on either; a failure adds the
        // entry error, and the file checks below then find nothing.
        BookDownload.book(StepsBean("reading", detail), { dirs.add(it) }, { dirs.add("error") })
        // FileDownloader asks for its service; Robolectric starts none by itself.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, started).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (dirs.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // its callbacks come delayed
            // The sleep gives the downloader's own threads time between looper passes.
            Thread.sleep(50)
        }
        assertEquals(1, dirs.size)
        val book = dirs[0]
        assertTrue(File(book + "reading/media/audio/story.wav").length() > 0)
        assertTrue(File(book + "reading/media/sub/101.lrc").length() > 0)
    }
}
