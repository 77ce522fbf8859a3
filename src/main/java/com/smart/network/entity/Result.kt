package com.smart.network.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class Result<out T> {
    data class Loading(
        @StringRes val loadingStringRes: Int? = null,
        val isShowDialog: Boolean = false
    ) : Result<Nothing>()

    data class Success<T>(
        val data: T? = null,
        val message: String? = null
    ) : Result<T>()

    data class Error<T>(
        val exception: Throwable? = null,
        val message: String? = null,
        val data: T? = null,
        val code: Long
    ) : Result<T>()

    data class NoNet(val isShowToast: Boolean = false) :
        Result<Nothing>()

    data class NoData(
        @StringRes var text: Int? = null,
        @DrawableRes var drawable: Int? = null,
        val message: String? = null
    ) : Result<Nothing>()

    object Cancel : Result<Nothing>()

}
