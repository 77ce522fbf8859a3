/*
 * Shows a pager of book tabs whose content depends on bookType, which comes from the launching
 * Intent. initData starts one view-model fetch for that type, and the LiveData that answers
 * flattens its result into listData. Each answer then rebuilds titls and mFragmentList, which stay
 * index-aligned so that tab i titles fragment i. It also puts a fresh adapter on the pager and
 * rebuilds the tab strip. Errors only close the loading dialog.
 */
package com.mm.mhome.bookhome

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.mhome.R
import com.mm.mhome.adapter.FragmentAdapter
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.bookhome.fragment.BookFragment
import com.mm.mhome.databinding.ActivityBookHomeBinding
import com.mm.mhome.search.SearchActivity
import com.mm.mhome.setlevel.UpdateLevelActivity
import com.mm.mhome.widget.tablaout.CustomBotTabItem
import com.smart.core.exts.open
import com.smart.core.exts.setFullScreen
import me.jessyan.autosize.internal.CustomAdapt

class BookHomeActivity : KidReadBaseActivity<ActivityBookHomeBinding>(), CustomAdapt {

    /**
     * AutoSize reads this together with isBaseOnWidth below, scaling the screen as if its width
     * were 843 dp.
     */
    override fun getSizeInDp(): Float {
        return 843f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Filled from the Intent by the ARouter injector and left at 0 when the extra is absent; with
     * 0, initData starts no fetch and initFragmentList builds no tabs.
     */
    @JvmField
    var bookType = 0

    private val mviewModel by viewModels<BookHomeViewModel>()

    private var mFragmentList = ArrayList<BookFragment>()

    /**
     * Holds the latest LiveData delivery, one LibraryBean per tab, for initFragmentList to read.
     */
    private val listData = arrayListOf<LibraryBean>()

    private val titls = arrayListOf<String>()

    /**
     * Starts as "0", but the injector overwrites it with the Intent extra, which is null when the
     * extra is missing.
     */
    @JvmField
    var starsNum: String? = "0"

    @JvmField
    var tag: String? = "0"


    override fun bindVm(): BookHomeViewModel? {
        return mviewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_home
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? = null

    override fun initArgus() {
        super.initArgus()
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        setFullScreen(this)
        binding.ntvStarNumber.text = starsNum
    }

    // Book types: 1 = all levels, 3 = courses by level, 2 = currently reading, 4 = picture books and courses
    private fun initFragmentList() {
        // Types 2 and 4 read fixed indexes. Type 2 needs listData[0], and type 4 needs both
        // listData[0] and listData[1]. Every observer below fills the list to match its own type.
        // Each delivery rebuilds the tabs and pages from scratch.
        titls.clear()
        mFragmentList.clear()
        // Example: type 3 with courses at levels 1 and 2 gives the titles "级别1" and "级别2" and two
        // fragments, each holding its LibraryBean under BOOK_DATA. Any other type leaves both
        // lists empty.
        when (bookType) {
            1, 3 -> {
                listData.forEach {
                    titls.add("级别${it.level}")
                    val checkFragment = BookFragment()
                    checkFragment.arguments = Bundle().apply {
                        putParcelable(BookFragment.BOOK_DATA, it)
                    }
                    mFragmentList.add(checkFragment)
                }
            }
            2 ->{
                titls.add("正在阅读")
                val checkFragment = BookFragment()
                checkFragment.arguments = Bundle().apply {
                    putParcelable(BookFragment.BOOK_DATA, listData[0])
                }
                mFragmentList.add(checkFragment)
            }
            4 ->{
                titls.add("绘本")
                val checkFragment = BookFragment()
                checkFragment.arguments = Bundle().apply {
                    putParcelable(BookFragment.BOOK_DATA, listData[0])
                }
                mFragmentList.add(checkFragment)
                titls.add("课程")
                val checkFragment2 = BookFragment()
                checkFragment2.arguments = Bundle().apply {
                    putParcelable(BookFragment.BOOK_DATA, listData[1])
                }
                mFragmentList.add(checkFragment2)
            }
        }


    }


    /**
     * A new adapter is built over the same mFragmentList object on each delivery, so the pager
     * shows the list that was just rebuilt.
     */
    private fun setVpAdapter() {
        val pagerAdapter = FragmentAdapter(supportFragmentManager, mFragmentList)
        binding.vpCentent.adapter = pagerAdapter
    }


    override fun initObserve() {
        // Written before binding.viewModel is set, so the layout's bindings see the current type.
        mviewModel.getBookType().value = bookType
        binding.viewModel = mviewModel
        // The layout reports clicks as view ids, and any id other than the three below is ignored.
        mviewModel.clickLiveData.observe(this, Observer {
            when (it) {
                R.id.btn_back -> {
                    finish()
                }
                R.id.btn_search -> {
                    open(SearchActivity::class.java)
                }
                R.id.btn_level -> {
                    open(UpdateLevelActivity::class.java)
                }
            }
        })
        // Type 1 uses the library list as is, one tab per LibraryBean, so an empty list leaves the
        // pager with no pages.
        mviewModel.getLibrarys().observe(this, androidx.lifecycle.Observer { list ->
            listData.clear()
            listData.addAll(list)
            initFragmentList()
            setVpAdapter()
            // Runs after the adapter is set and reads the titls that was just rebuilt. create()
            // may return null, and then the chain stops and no tab strip is built.
            CustomBotTabItem().create()?.setContext(this@BookHomeActivity)?.setData(titls)?.setType(bookType)?.setViewPager(binding.vpCentent)
                ?.setTabLayout(binding.tabLayout)?.build()
        })

        mviewModel.getCoursesLiveData().observe(this, androidx.lifecycle.Observer { list ->
            listData.clear()
            // Type 3 turns each course group into a LibraryBean holding its courses and level, so
            // the tabs follow the list's order.
            list.forEach {
                listData.add(LibraryBean(it.courses, it.level))
            }
            initFragmentList()
            setVpAdapter()
            CustomBotTabItem().create()?.setContext(this@BookHomeActivity)?.setData(titls)?.setType(bookType)?.setViewPager(binding.vpCentent)
                ?.setTabLayout(binding.tabLayout)?.build()
        })

       mviewModel.getIsReadingListLiveData().observe(this, androidx.lifecycle.Observer { list ->
            listData.clear()
            // Type 2 puts the whole reading list into one LibraryBean with level 1, which fills
            // the listData[0] that the type 2 branch reads.
            listData.add(LibraryBean(list, 1))
            initFragmentList()
            setVpAdapter()
           CustomBotTabItem().create()?.setContext(this@BookHomeActivity)?.setData(titls)?.setType(bookType)?.setViewPager(binding.vpCentent)
               ?.setTabLayout(binding.tabLayout)?.build()
        })

        mviewModel.getClassicFigureBooksLiveData().observe(this, androidx.lifecycle.Observer {
            listData.clear()
            // Type 4 puts picture books at index 0 and courses at index 1, the order the type 4
            // branch reads; either book list is null when its group is null.
            listData.add(LibraryBean(it.pictureBooks?.books, 1))
            listData.add(LibraryBean(it.courses?.books, 2))
            initFragmentList()
            setVpAdapter()
            CustomBotTabItem().create()?.setContext(this@BookHomeActivity)?.setData(titls)?.setType(bookType)?.setViewPager(binding.vpCentent)
                ?.setTabLayout(binding.tabLayout)?.build()
        })

        // listData, the pages and the tabs keep their previous content.
        mviewModel.homeError().observe(this, androidx.lifecycle.Observer {
            dismissLoadingDialog()
        })


    }

    override fun initData() {
        // Only one fetch runs per type. Type 4 passes tag, which may be null.
        when (bookType) {
            1 -> {
                mviewModel.getLibrary()
            }
            2 -> {
                mviewModel.getIsReadingList()
            }
            4 -> {
                mviewModel.getClassicFigureBooks(tag)
            }
            3 -> {
                mviewModel.getCourses()
            }

        }


    }


}
