/*
 * Drives the search screen in landscape, signing the child in before each test and afterwards
 * clearing stored keys and the recognizer's heard text. Each test builds a SearchActivity through
 * search(), which waits until six hot-word chips are laid out. It then types into the field and
 * taps the search button through find(). The tests check three things: a keyword shows its result
 * row and opens a detail screen; blank keywords stay out of the history while a real one is kept
 * once, survives a new screen and can be cleared; voice input fills the field.
 */
package com.mm.mhome.find

import android.view.View
import android.widget.TextView
import com.iflytek.cloud.SpeechRecognizer
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bookdetail.BookDetailActivity
import com.mm.mhome.dialog.RecordDialog
import com.mm.mhome.search.SearchActivity
import com.mm.mhome.widget.WarpLinearLayout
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// the app's screens are landscape
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class SearchTest {

    @Before
    fun signIn() = ServerKit.signIn()

    @After
    fun signOut() {
        // Clears stored keys so history saved by one test never appears on a screen built by
        // another.
        TPS.clearKey()
        // Resets what the recognizer reports, so the voice test's "kite" cannot fill the field in
        // later tests.
        SpeechRecognizer.heard = ""
    }

    private fun search(): SearchActivity {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Six chips mean the initial load has finished; the history test taps a chip by its text,
        // so the chips must exist first.
        ServerKit.waitFor { search.binding.warpLayoutWords.childCount == 6 }
        return search
    }

    /**
     * Reads each chip's label in layout order; every child is cast to TextView, so any other kind
     * of child throws ClassCastException.
     */
    private fun chips(layout: WarpLinearLayout) = (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() }

    /**
     * Goes through the real button click, so the screen's own handling of empty keywords runs.
     */
    private fun SearchActivity.find(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.tvSearch.performClick()
    }

    @Test
    fun keywordShowsItsBooksAndAResultOpensItsDetail() {
        val search = search()
        search.find("animals")
        // A single result row holds both books, one in the top cell and one in the bottom cell.
        ServerKit.waitFor { search.binding.nflistViewjd.childCount == 1 }
        assertEquals(View.GONE, search.binding.clHotWords.visibility)
        // 101 (picture book) above 202 (VIP course): each cell shows its own book's marks
        val row = search.binding.nflistViewjd.getChildAt(0)
        // The top cell shows neither the video mark nor the VIP label, while the bottom cell shows
        // both.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.iv_video1, R.id.tv_vip_top, R.id.iv_video2, R.id.tv_vip_bottom).map { row.findViewById<View>(it).visibility })
        row.findViewById<View>(R.id.iv_image_bottom).performClick()
        // The !! fails the test here if the tap recorded no started intent.
        val detail = ServerKit.started()!!
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        // The id travels as a string extra, with the whole parcelled BookBean beside it; its type
        // is 2 for this course.
        assertEquals("202", detail.getStringExtra("KEY_BOOK_ID"))
        assertEquals(2, detail.getParcelableExtra<BookBean>("BOOK_DATA_ITEM")!!.type)
    }

    @Test
    fun historyIsRefusedEmptyKeptOnceAcrossStartsAndCleared() {
        val first = search()
        // Two spaces count as empty: nothing is stored, no chip appears and the hot words stay
        // visible.
        first.find("  ")
        assertEquals(0, first.binding.warpLayoutHistory.childCount)
        assertEquals(View.VISIBLE, first.binding.clHotWords.visibility)
        assertEquals("", TPS.get("key_history", ""))
        // The same keyword goes in twice, first from its hot-word chip and then typed by hand, and
        // still gives a single history chip.
        first.binding.warpLayoutWords.getChildAt(chips(first.binding.warpLayoutWords).indexOf("sea")).performClick()
        first.find("sea")
        assertEquals(listOf("sea"), chips(first.binding.warpLayoutHistory))
        // A fresh screen reads the history back from storage, which is only cleared after the
        // test.
        val again = search()
        assertEquals(listOf("sea"), chips(again.binding.warpLayoutHistory))
        again.binding.ivClear.performClick()
        assertEquals(0, again.binding.warpLayoutHistory.childCount)
        // A third screen shows that the clear reached storage, not just the visible chips.
        assertEquals(0, search().binding.warpLayoutHistory.childCount)
    }

    @Test
    fun voiceFillsTheSearchField() {
        SpeechRecognizer.heard = "kite"
        val search = search()
        // first start: the dialog opens by itself with its tip and microphone
        val dialog = ShadowDialog.getLatestDialog() as RecordDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ivMicro).performClick()
        ServerKit.waitFor { search.binding.etSearch.text.toString() == "kite" }
        assertFalse(dialog.isShowing)
        search.binding.ivMicrophone.performClick()
        ServerKit.waitFor { !(ShadowDialog.getLatestDialog() as RecordDialog).isShowing }
    }
}
