/*
 * Pairs a MutableLiveData target with an untyped payload for delivery.
 */
package com.smart.core.utils

import androidx.lifecycle.MutableLiveData

data class LDBusEventMessage<T>(val observer: MutableLiveData<T>, var data: Any?)
