/*
 * Helpers that attach an adapter with its layout manager, or a SpaceItemDecoration, to a
 * RecyclerView.
 */
package com.smart.view.exts

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.smart.view.adapter.BaseRVSimpleAdapter
import com.smart.view.adapter.SpaceItemDecoration

fun <T, B : ViewDataBinding> RecyclerView.bind(adapter: BaseRVSimpleAdapter<T, B>, manager: RecyclerView.LayoutManager) {
    this.adapter = adapter
    this.layoutManager = manager
}

fun RecyclerView.addDecoration(space: Int = 20) {
    // Each call adds another decoration, so repeated calls stack their spacing.
    addItemDecoration(SpaceItemDecoration(space))
}
