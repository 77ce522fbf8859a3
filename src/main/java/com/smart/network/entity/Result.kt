/*
 * Models the states a request reports: loading, success, error with a code, no network, no data
 * and cancellation. States typed Nothing fit any Result<T> because T is covariant.
 */
package com.smart.network.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class Result<out T> {
    data class Loading(
        @StringRes val loadingStringRes: Int? = null,
        val isShowDialog: Boolean = false
    ) : Result<Nothing>()

    data class Success<T>(
        @get:JvmName("data") val data: T? = null,
        val message: String? = null
    ) : Result<T>() {
        fun getData(): T? = data
    }

    data class Error<T>(
        val exception: Throwable? = null,
        val message: String? = null,
        val data: T? = null,
        val code: Long
    ) : Result<T>()

    data class NoNet(val isShowToast: Boolean = false) :
        Result<Nothing>()

    data class NoData(
        @set:JvmName("text") @StringRes var text: Int? = null,
        @set:JvmName("drawable") @DrawableRes var drawable: Int? = null,
        val message: String? = null
    ) : Result<Nothing>() {
        fun setText(text: Int?) { this.text = text }
        fun setDrawable(drawable: Int?) { this.drawable = drawable }
    }

    object Cancel : Result<Nothing>()

}
