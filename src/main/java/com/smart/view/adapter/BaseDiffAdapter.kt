package com.smart.view.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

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
     * runs.
     */
    private val asyncListDiffer: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(providerCallBack()).build()
        )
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
        // The same mAllList instance is resubmitted each time, so the differ may see no new list
        // and skip the diff; a copy would force one.
        asyncListDiffer.submitList(mAllList)
    }

    override fun removeData(t: T) {
        mAllList.remove(t)
        asyncListDiffer.submitList(mAllList)
    }

    override fun addMoreItem(vararg data: T) {
        mAllList.addAll(data)
        asyncListDiffer.submitList(mAllList)
    }

    override fun addMoreData(dataList: List<T>) {
        mAllList.addAll(dataList)
        asyncListDiffer.submitList(mAllList)
    }
}
