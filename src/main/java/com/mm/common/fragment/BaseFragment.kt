/*
 * Common base for the app's data-binding fragments; it adds nothing to UiStateFragment.
 */
package com.mm.common.fragment

import androidx.databinding.ViewDataBinding

import com.smart.mvvm.fragment.UiStateFragment

abstract class BaseFragment<T : ViewDataBinding> : UiStateFragment<T>() {
}
