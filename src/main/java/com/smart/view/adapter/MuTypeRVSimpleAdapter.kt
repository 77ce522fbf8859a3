/*
 * Base for adapters whose items use several layouts: each item's itemType becomes its view type,
 * subclasses create the holder for that type and bind the item in bindOtherViewIfNeed. The list is
 * a plain ArrayList changed only through setData, removeData and addMoreData, each followed by a
 * full refresh.
 */
package com.smart.view.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.smart.view.common.MuItemType

abstract class MuTypeRVSimpleAdapter<T : MuItemType, B : ViewDataBinding>(mDataList: List<T>? = null) :
    RecyclerView.Adapter<RVHolder<B>>() {

    private val mAllList: MutableList<T> = ArrayList()

    init {
        mDataList?.let {
            if (it.isNotEmpty())
                mAllList.addAll(it)
        }
    }

    fun setData(mDataList: List<T>) {
        mAllList.clear()
        mAllList.addAll(mDataList)
        notifyDataSetChanged()
    }

    fun removeData(t: T) {
        mAllList.remove(t)
        notifyDataSetChanged()
    }

    fun addMoreData(dataList: List<T>) {
        mAllList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView hands this value to createYourHolder as viewType, so each type an item can
        // carry needs a holder in the subclass.
        return mAllList[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder<B> {
        return createYourHolder(viewType, parent)
    }

    abstract fun createYourHolder(viewType: Int, parent: ViewGroup): RVHolder<B>

    override fun onBindViewHolder(holder: RVHolder<B>, position: Int) {
        bindOtherViewIfNeed(holder.binding, mAllList[position], position)
    }

    abstract fun bindOtherViewIfNeed(binding: B, t: T, position: Int)

    override fun getItemCount(): Int {
        return mAllList.size
    }
}
