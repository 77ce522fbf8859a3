/*
 * Keeps a row view together with its binding, which the adapter sets after inflating.
 */
package com.smart.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class RVHolder<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: B

}
