/*
 * Binds a list of items to one data-binding layout in a RecyclerView. Items live in mAllList; each
 * change method edits it and then calls notifyDataSetChanged, and onBindViewHolder reads items
 * back through getItem so a subclass can supply them from elsewhere. A row click is traced back to
 * its item through the position that onBindViewHolder stores in the item view's tag, and that item
 * goes to itemClick.
 */
package com.smart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

open class BaseRVSimpleAdapter<T, B : ViewDataBinding>(
    private val context: Context,
    mDataList: List<T>? = null,
    private val layoutId: Int,
    private val variableId: Int,
    private val itemClick: ((Int, T) -> Unit)? = null
) : RecyclerView.Adapter<RVHolder<B>>(), IPageAdapter<T> {

    /** The form some screens call it in: no first data, the variable id named brId. */
    constructor(context: Context, layoutId: Int, brId: Int, listener: ((Int, T) -> Unit)?) :
        this(context, null, layoutId, brId, listener)

    /**
     * Copy-on-write, so code iterating it sees a fixed snapshot even while the list is being
     * changed.
     */
    var mAllList: CopyOnWriteArrayList<T> = CopyOnWriteArrayList()

    init {
        mDataList?.let {
            if (it.isNotEmpty())
                mAllList.addAll(it)
        }
    }

    fun getData() = mAllList

    override fun getItemCount(): Int {
        return mAllList.size
    }

    override fun setData(mDataList: List<T>?) {
        mAllList.clear()
        mDataList?.let {
            if (it.isNotEmpty())
                mAllList.addAll(it)
        }
        notifyDataSetChanged()
    }

    open fun removeData(t: T) {
        mAllList.remove(t)
        notifyDataSetChanged()
    }

    open fun addMoreItem(vararg data: T) {
        mAllList.addAll(data)
        notifyDataSetChanged()
    }

    override fun addMoreData(dataList: List<T>) {
        // An empty page adds nothing and skips the refresh.
        if (dataList.isNotEmpty()) {
            mAllList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    open fun getItem(index: Int): T = mAllList[index]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder<B> {
        val mBinding: B =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        // binding is lateinit in RVHolder, so it must be set here before any bind reads it.
        return RVHolder<B>(mBinding.root).apply { binding = mBinding }
    }

    override fun onBindViewHolder(holder: RVHolder<B>, position: Int) {
        holder.binding.apply {
            setVariable(variableId, getItem(position))
            executePendingBindings()
        }
        holder.itemView.apply {
            // Read back by listener; it is rewritten on every bind, so it holds the position the
            // row had when last bound.
            tag = position
        }
        holder.itemView.setOnClickListener(listener)
        bindOtherViewIfNeed(holder.binding, getItem(position), position)
    }


    /**
     * One listener serves every row; with no itemClick a click does nothing.
     */
    val listener: View.OnClickListener = View.OnClickListener {
        val position: Int = it.tag as Int
        itemClick?.invoke(position, getItem(position))
    }

    /**
     * 子类需要绑定其他view用
     */
    open fun bindOtherViewIfNeed(binding: B, bean: T, position: Int) {

    }
}
