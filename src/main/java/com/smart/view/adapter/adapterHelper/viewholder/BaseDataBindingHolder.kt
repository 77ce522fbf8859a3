/*
 * A view holder that creates or fetches the data-binding object for its item view once, when the
 * holder is built.
 */
package com.smart.view.adapter.adapterHelper.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * databing的viewholder
 */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
