/*
 * Opens the book shelf screen for each shelf type, and the week plan screen, against StubServer,
 * then checks their tabs, their list rows and the screens a tap leads to. shelf builds the screen
 * from intent extras and uses ServerKit.waitFor to wait until the tabs and the first pager page
 * exist. pageList and tabs then read the pager's fragments and the tabs' custom views. Any server
 * state a test needs, such as progress or an opened book, is written through ServerKit.api before
 * the screen loads.
 */
package com.mm.mhome.find

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mm.mhome.R
import com.mm.mhome.ServerKit
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bookdetail.BookDetailActivity
import com.mm.mhome.bookhome.BookHomeActivity
import com.mm.mhome.bookhome.WeekBookActivity
import com.mm.mhome.search.SearchActivity
import com.mm.mhome.setlevel.UpdateLevelActivity
import com.smart.core.storage.TPS
import com.smart.view.widget.nestlistview.NestFullListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// the app's screens are landscape
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w820dp-h480dp-land")
class BookShelfTest {

    @Before
    fun signIn() = ServerKit.signIn()

    @After
    fun signOut() = TPS.clearKey()

    private fun shelf(type: Int, tag: String? = null): BookHomeActivity {
        // HOME_BOOK_TYPE_KEY picks the shelf, as the assertions below show: 1 is the library by
        // level, 2 the reading tab, 3 courses by level, and 4 the tag shelf split into books and
        // courses. HOME_STARSNUM_KEY is shown as given.
        val intent = Intent(RuntimeEnvironment.getApplication(), BookHomeActivity::class.java)
            .putExtra("HOME_BOOK_TYPE_KEY", type).putExtra("HOME_STARSNUM_KEY", "7").putExtra("HOME_BOOK_TAG_KEY", tag)
        val shelf = Robolectric.buildActivity(BookHomeActivity::class.java, intent).setup().get()
        ServerKit.waitFor { shelf.binding.tabLayout.tabCount > 0 && pageList(shelf, 0) != null }
        return shelf
    }

    /** The two-row list of the shelf's page [page] (the pager builds it on layout). */
    private fun pageList(shelf: BookHomeActivity, page: Int): NestFullListView? =
        shelf.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_centent}:$page")
            ?.view?.findViewById(R.id.nflistViewjd)

    private fun tabs(shelf: BookHomeActivity, text: Int) =
        (0 until shelf.binding.tabLayout.tabCount).map {
            // Level tabs keep their text in tv_tab_title and the other shelves in tv_item; the !!
            // fails when a tab has no custom view.
            shelf.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(text).text.toString()
        }

    @Test
    fun eachShelfTypeShowsItsTabsAndABookOpensItsDetail() {
        // Opening book 104 first gives the type 2 shelf its single tab.
        ServerKit.api("/api/reading_record/open_book", """{"bookId":104,"type":1}""")
        val library = shelf(1)
        assertEquals("7", library.binding.ntvStarNumber.text.toString())
        assertEquals(listOf("级别1", "级别2", "级别3"), tabs(library, R.id.tv_tab_title))
        // level 1: 101 above 102, picture books without the video mark
        val row = pageList(library, 0)!!.getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_video1).visibility)
        // The bottom cell of the first row is book 102.
        row.findViewById<View>(R.id.iv_image_bottom).performClick()
        val detail = ServerKit.started()!!
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(102, detail.getParcelableExtra<BookBean>("BOOK_DATA_ITEM")!!.bookId)
        library.binding.btnLevel.performClick()
        assertEquals(UpdateLevelActivity::class.java.name, ServerKit.started()!!.component!!.className)
        library.binding.btnSearch.performClick()
        assertEquals(SearchActivity::class.java.name, ServerKit.started()!!.component!!.className)

        assertEquals(listOf("正在阅读"), tabs(shelf(2), R.id.tv_item))
        val courses = shelf(3)
        assertEquals(listOf("级别1", "级别2", "级别3"), tabs(courses, R.id.tv_tab_title))
        val lone = pageList(courses, 0)!!.getChildAt(0) // one course: the bottom cell stays empty, unmarked
        assertEquals(View.VISIBLE, lone.findViewById<View>(R.id.iv_video1).visibility)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.iv_video2, R.id.tv_vip_bottom).map { lone.findViewById<View>(it).visibility })
        val figure = shelf(4, "Explorers")
        assertEquals(listOf("绘本", "课程"), tabs(figure, R.id.tv_item))
        // Page 1 is the course tab, and its first top cell is lesson 202.
        pageList(figure, 1)!!.getChildAt(0).findViewById<View>(R.id.iv_image_top).performClick()
        assertEquals(202, ServerKit.started()!!.getParcelableExtra<BookBean>("BOOK_DATA_ITEM")!!.bookId)
    }

    @Test
    fun aShelfLoadedAgainKeepsOneTabALevel() {
        val library = shelf(1)
        val vm = library.binding.viewModel!!
        var deliveries = 0
        // LiveData hands an already set value to a new observer at once, so the first delivery is
        // the load that shelf already did.
        vm.getLibrarys().observeForever { deliveries++ }
        // Loads again; the tabs must be replaced, not added to, so three remain rather than six.
        vm.getLibrary()
        ServerKit.waitFor { deliveries == 2 }
        assertEquals(listOf("级别1", "级别2", "级别3"), tabs(library, R.id.tv_tab_title))
    }

    @Test
    fun weekPlanShowsItsBooksWithProgressStars() {
        // Marks only the reading step of book 101 as done, which is what turns its star to the
        // in-progress one.
        ServerKit.api("/api/reading_record/update_progress", """{"bookId":101,"completedStep":"reading","type":1,"progress":1}""")
        val week = Robolectric.buildActivity(WeekBookActivity::class.java).setup().get()
        val list = week.binding.nflistViewjd!!
        ServerKit.waitFor { list.childCount == 3 }
        val stars = (0 until 3).map {
            // createdFromResId tells which drawable the star's background was made from.
            shadowOf(list.getChildAt(it).findViewById<View>(R.id.iv_star).background).createdFromResId
        }
        // 101 read (not all its steps yet), 201 and 102 not started
        assertEquals(listOf(R.mipmap.star_speed_doing_ic, R.mipmap.star_speed_nodo_ic, R.mipmap.star_speed_nodo_ic), stars)
        // Child 1 is lesson 201, second in the plan's order.
        list.getChildAt(1).findViewById<View>(R.id.iv_image).performClick()
        assertEquals(201, ServerKit.started()!!.getParcelableExtra<BookBean>("BOOK_DATA_ITEM")!!.bookId)
    }
}
