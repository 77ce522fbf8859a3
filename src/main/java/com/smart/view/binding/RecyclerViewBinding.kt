/*
 * Data-binding adapters that pass a list to the RecyclerView's adapter only when that adapter is a
 * BaseRVSimpleAdapter, either replacing or appending its data. Null or empty lists are ignored, so
 * they never clear existing items.
 */
package com.smart.view.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.smart.view.adapter.BaseRVSimpleAdapter

/**
 * 通过bindingAdapter搭配livadata数据适配列表adapter数据
 */
@BindingAdapter("adapterList")
fun <T> RecyclerView.bindAdapterList(list: List<T>?) {
    list?.let {
        if (it.isNotEmpty()) {
            (adapter as? BaseRVSimpleAdapter<T, *>)?.setData(list)
        }
    }
}


/**
 * 通过bindingAdapter搭配livadata数据适配列表adapter数据
 */
@BindingAdapter("adapterMoreList")
fun <T> RecyclerView.bindAdapterMoreList(list: List<T>?) {
    list?.let {
        // Adds to the current items instead of replacing them.
        if (it.isNotEmpty()) {
            (adapter as? BaseRVSimpleAdapter<T, *>)?.addMoreData(list)
        }
    }
}

/**
 * 通过bindingAdapter搭配livadata数据适配列表adapter数据
 */
@BindingAdapter("adapterDefaultList")
fun <T> RecyclerView.bindDefaultAdapterList(list: List<T>?) {
    // Behaves the same as adapterList, under another attribute name.
    list?.let { it ->
        if (it.isNotEmpty()) {
            (adapter as? BaseRVSimpleAdapter<T, *>)?.setData(list)
        }
    }
}
