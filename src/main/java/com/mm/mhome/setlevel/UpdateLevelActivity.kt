/*
 * Shows the levels as swipeable pages, one UpdateLevelFragment per level, with a matching tab
 * strip. initData asks the view model for the levels. The observer on the HOME_LEVELS entry
 * receives them as a list and appends them to listData. It then builds one fragment and one title
 * per item, and installs the pager adapter and tab bar. Titles and fragments are added in the same
 * loop, so tab i and page i show the same level.
 */
package com.mm.mhome.setlevel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.mm.common.activity.KidReadBaseActivity
import com.mm.mhome.R
import com.mm.mhome.bean.LevelBeanItem
import com.mm.mhome.databinding.ActivityUpdateLevelBinding
import com.mm.mhome.widget.tablaout.CustomBotTabItem
import me.jessyan.autosize.internal.CancelAdapt

class UpdateLevelActivity : KidReadBaseActivity<ActivityUpdateLevelBinding>(), CancelAdapt {
    /**
     * Activity-scoped view model; bindVm and the observer both reach it through getViewModel.
     */
    private val levelViewModel by viewModels<UpdateLevelViewModel>()
    override fun bindVm(): UpdateLevelViewModel = getViewModel()

    override fun getLayoutId(): Int = R.layout.activity_update_level
    private var mFragmentList: ArrayList<UpdateLevelFragment> = ArrayList()
    private val listData: ArrayList<LevelBeanItem> = ArrayList()

    private val titls = ArrayList<String>()
    override fun initView() {
        binding.apply {

        }
    }

    private fun initFragmentList() {
        listData.forEach {
            // A null level becomes 0, so a level of 3 gives the tab title 级别3.
            titls.add("级别${it.level ?: 0}")
            val upLevelFragment = UpdateLevelFragment()
            val arguments = Bundle()
            // The fragment asserts this argument is present.
            arguments.putParcelable(UpdateLevelFragment.LEVEL_DATA, it)
            upLevelFragment.arguments = arguments
            mFragmentList.add(upLevelFragment)
        }
    }

    private fun setVpAdapter() {
        val mFragmentAdapter =
            MFragmentAdapter(supportFragmentManager, mFragmentList)
        binding.vpCentent.adapter = mFragmentAdapter
    }

    /**
     * Serves the prebuilt fragments by position instead of creating new ones in getItem.
     */
    inner class MFragmentAdapter(fm: FragmentManager, datas: ArrayList<UpdateLevelFragment>) :
        FragmentPagerAdapter(fm) {
        private var data: ArrayList<UpdateLevelFragment> = ArrayList()

        init {
            // Keeps the caller's list object itself, so the adapter reads the same entries as
            // mFragmentList.
            data = datas
        }

        override fun getCount(): Int {
            return data.count()
        }

        override fun getItem(position: Int): UpdateLevelFragment {
            return data[position]
        }
    }

    override fun initObserve() {
        // getOrPut creates the LiveData under this key if it is absent, so the observer can attach
        // before any levels arrive.
        getViewModel().mData.getOrPut(UpdateLevelViewModel.HOME_LEVELS) { MutableLiveData<Any>() }
            .observe(this) {
                // Only the List type is checked at runtime here; the element type LevelBeanItem is
                // assumed.
                val levelList: List<LevelBeanItem> = it as List<LevelBeanItem>
                listData.addAll(levelList)

                // Order matters: fragments and titles must exist before the adapter and tab bar
                // are built from them.
                initFragmentList()
                setVpAdapter()
                // The tab bar takes its labels from titls and is tied to the same pager that holds
                // the adapter.
                CustomBotTabItem()
                    .create()?.setContext(this)
                    ?.setData(titls)
                    ?.setType(5)
                    ?.setViewPager(binding.vpCentent)
                    ?.setTabLayout(binding.tabLayout)?.build()
            }
    }

    override fun initData() {
        getViewModel().getLevels()
    }

    private fun getViewModel() = levelViewModel

    override fun setTextTitle(): Int = R.string.home_title_update_level
}
