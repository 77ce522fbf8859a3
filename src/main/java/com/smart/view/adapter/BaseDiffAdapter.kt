package com.smart.view.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 基于DiffUtil进行异步优化的删减对比；
 */
abstract class BaseDiffAdapter<T, B : ViewDataBinding>(
    mContext: Context,
    mDataList: List<T>? = null,
    mLayoutId: Int,
    mVariableId: Int,
    itemClick: ((position: Int, itemData: T) -> Unit)? = null
) : BaseRVSimpleAdapter<T, B>(mContext, mDataList, mLayoutId, mVariableId, itemClick) {
    /**
     * Decides item identity and content equality for the background diff.
     */
    abstract fun providerCallBack(): DiffUtil.ItemCallback<T>

    /**
     * Lazy because providerCallBack is abstract and cannot be called while the base constructor
     * runs. It starts with the list given to the constructor.
     */
    private val asyncListDiffer: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(providerCallBack()).build()
        ).apply { if (mAllList.isNotEmpty()) submitList(mAllList.toList()) }
    }

    /** The differ is made here, before a layout could ask for the count, as it tells the list of its first items. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        asyncListDiffer.currentList
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * An index past the end falls back to the last item; an empty list still throws.
     */
    override fun getItem(index: Int): T {
        return if (asyncListDiffer.currentList.size > index)
            asyncListDiffer.currentList[index]
        else
            asyncListDiffer.currentList[asyncListDiffer.currentList.size - 1]
    }

    override fun setData(mDataList: List<T>?) {
        mAllList.clear()
        mDataList?.let {
            mAllList.addAll(it)
        }
        // A copy is submitted each time: the differ skips a list it already holds, even one changed in place.
        asyncListDiffer.submitList(mAllList.toList())
    }

    override fun removeData(t: T) {
        mAllList.remove(t)
        asyncListDiffer.submitList(mAllList.toList())
    }

    override fun addMoreItem(vararg data: T) {
        mAllList.addAll(data)
        asyncListDiffer.submitList(mAllList.toList())
    }

    override fun addMoreData(dataList: List<T>) {
        mAllList.addAll(dataList)
        asyncListDiffer.submitList(mAllList.toList())
    }
}
