/*
 * A data-binding adapter that sends a view's clicks, filtered by clickDelay, to a LiveData as the
 * view id.
 */
package com.smart.view.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.smart.core.exts.clickDelay

/**
 * 类，功能：BindingAdapter  扩展View的 防止重复点击事件
 */
@BindingAdapter("mOnClick")
fun mOnClick(view: View, onclickLiveData: MutableLiveData<Int>) {
    view.clickDelay {
        // postValue hands the id to the main thread, so if clicks post quickly, observers may see
        // only the latest id.
        onclickLiveData.postValue(it.id)
    }
}
