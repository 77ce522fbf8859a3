/*
 * Feeds a pager the BookExerciseFragment pages held in the list passed at construction, one page
 * per entry, in list order.
 */
package com.mm.mhome.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mm.mhome.exercise.fragment.BookExerciseFragment
import java.util.ArrayList

class FragmentExerciseAdapter(fm: FragmentManager, datas: ArrayList<BookExerciseFragment>): FragmentPagerAdapter(fm) {

    private var data: ArrayList<BookExerciseFragment> = ArrayList()

    /**
     * Keeps the passed list itself, not a copy.
     */
    init {
        data = datas
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): BookExerciseFragment {
        return data[position]
    }

}
