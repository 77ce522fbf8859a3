/*
 * Builder that stores titles, a context, a type code, a TabLayout and a ViewPager through chained
 * setters. On build() it links the TabLayout to the ViewPager and gives each titled tab a custom
 * view. All setters must run before build(), which reads the fields at that moment. build() needs
 * a non-null TabLayout and context, and tab clicks need a non-null ViewPager. The type code picks
 * each tab's layout and content, and a listener added at build time forwards select and unselect
 * events to changeTabStatus.
 */
package com.mm.mhome.widget.tablaout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.mm.mhome.R
import com.smart.core.exts.getDimens

import java.util.ArrayList

/**
 * 底部的子菜单，自定义
 *
 */
class CustomBotTabItem {

    private var mContext: Context? = null

    private var mTitles: ArrayList<String> = arrayListOf()

    /**
     * Layout code read by getTabView: 1, 3 and 5 give a text tab, 2 and 4 give an image tab, and
     * any other value gives no custom view.
     */
    private var type : Int = 0

    private var mTabLayout: TabLayout? = null

    private var mViewPager: ViewPager? = null

    /**
     * Hands out this builder: no instance is shared, so none keeps a closed screen's views.
     */
    fun create(): CustomBotTabItem {
        // Returns the same instance; no new builder is made.
        return this
    }

    fun setData(titles: ArrayList<String>): CustomBotTabItem {
        mTitles = titles
        return this
    }

    fun setContext(context: Context?): CustomBotTabItem {
        mContext = context
        return this
    }

    fun setType(type: Int): CustomBotTabItem {
        this.type = type
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): CustomBotTabItem {
        mTabLayout = tabLayout
        return this
    }

    fun setViewPager(viewPager: ViewPager?): CustomBotTabItem {
        mViewPager = viewPager
        return this
    }

    fun build(): CustomBotTabItem {
        initTabLayout()
        return this
    }

    /**
     * 关联信息
     */
    private fun initTabLayout() {
        // Tabs only exist after this call, so it must come before getTabAt below.
        mTabLayout!!.setupWithViewPager(mViewPager)
        var i = 0
        // i pairs each title with the tab at the same index. If there are fewer tabs, getTabAt
        // returns null and that title is skipped, and tabs beyond the titles keep their default
        // views.
        mTitles.forEach { title ->
            mTabLayout?.getTabAt(i)?.customView = getTabView(i)
            i++
        }
        tabSelectListener()
    }

    /**
     * 获取tab view 实例
     * @param position Int
     * @return View?
     */
    private fun getTabView(position: Int): View? {
        var view: View? = null
        when(type){
            1,
            3,
            5->{
                // Types 1, 3 and 5 show only this position's title from mTitles.
                view = LayoutInflater.from(mContext).inflate(R.layout.top_tab_item, null)
                view.findViewById<TextView>(R.id.tv_tab_title).text = mTitles[position]

            }
            // Type 2 ignores the title and position, so every tab gets the same image and label.
            2 -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.top_tab_image_item,null)

                view.findViewById<ConstraintLayout>(R.id.cl_item).setBackgroundResource(R.drawable.home_tablayout2_bg_selector)
                view.findViewById<ImageView>(R.id.iv_tab_top).setBackgroundResource(R.mipmap.home_tab_reading)
                view.findViewById<TextView>(R.id.tv_item).text = "正在阅读"
            }
            4 -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.top_tab_image_item,null)

                // Type 4 styles positions 0 and 1 with their own image, label and color; any later
                // position keeps the inflated layout unstyled.
                if(position == 0) {
                    view.findViewById<ConstraintLayout>(R.id.cl_item).setBackgroundResource(R.drawable.home_tablayout_level_bg_selector)
                    view.findViewById<ImageView>(R.id.iv_tab_top).setBackgroundResource(R.mipmap.home_tab_booktopnav)
                    view.findViewById<TextView>(R.id.tv_item).text = "绘本"
                    view.findViewById<TextView>(R.id.tv_item).setTextColor(ContextCompat.getColor(view.context, R.color.color_FE8C00))
                }else if(position == 1){
                    view.findViewById<ConstraintLayout>(R.id.cl_item).setBackgroundResource(R.drawable.home_tablayout2_bg_selector)
                    view.findViewById<ImageView>(R.id.iv_tab_top).setBackgroundResource(R.mipmap.home_title_picture_book_ic)
                    view.findViewById<TextView>(R.id.tv_item).text = "课程"
                    view.findViewById<TextView>(R.id.tv_item).setTextColor(ContextCompat.getColor(view.context, R.color.color_64B8F0))
                }
            }
        }

        // Every custom view gets the same width from dp_65 and wraps its height. If the view is
        // null the assignment is skipped; a null context makes the !! throw.
        view?.layoutParams =
            ViewGroup.LayoutParams(
                mContext?.getDimens(R.dimen.dp_65)!!,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        //单独设置每个tab点击监听
        view?.setOnClickListener {
            // Moves the ViewPager to this tab's index; throws if no ViewPager was set.
            mViewPager!!.currentItem = position
        }
        return view
    }

    /**
     * tab选中点击回调
     */
    private fun tabSelectListener() {
        // Each build adds another listener to the TabLayout; they go with it.
        mTabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //更新tab选择状态
                changeTabStatus(tab,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //更新tab选择状态
                changeTabStatus(tab,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun changeTabStatus(tab: TabLayout.Tab, selected : Boolean){
    }



}
