package com.smart.core.exts

import android.text.TextUtils

/**
 * check if is null.
 */
inline fun <T> Any?.todo(emptyDo: () -> T, unEmptyDo: () -> T) =
    if (this == null) emptyDo.invoke() else unEmptyDo.invoke()

/**
 *
 * check if is null.
 */
inline fun <T> T?.nullTo(emptyDo: () -> T) =
    if (this == null) emptyDo.invoke() else this

/**
 *
 * check if is empty.
 */
inline fun <T> CharSequence?.notnullTo(toDo: () -> T) =
    if (!TextUtils.isEmpty(this)) toDo.invoke() else this as T
