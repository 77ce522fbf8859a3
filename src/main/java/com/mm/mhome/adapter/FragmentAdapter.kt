/*
 * Supplies a pager with a given list of BookFragment pages, one page per entry, in list order.
 */
package com.mm.mhome.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mm.mhome.bookhome.fragment.BookFragment
import java.util.ArrayList

class FragmentAdapter(fm: FragmentManager, datas: ArrayList<BookFragment>): FragmentPagerAdapter(fm){

    private var data: ArrayList<BookFragment> = ArrayList()

    init {
        data = datas
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Indexes the list directly, so a position outside its range throws.
     */
    override fun getItem(position: Int): BookFragment {
        return data[position]
    }

}
