/*
 * Wraps a LiveData Observer and forwards each change unless the call comes from inside
 * LiveData.observeForever. As a result, a forever-registered observer skips the value already held
 * at registration and sees only later ones. A null wrapped observer turns every change into a
 * no-op.
 */
package com.smart.core.utils

import androidx.lifecycle.Observer

internal class ObserverWrapper<T> : Observer<T> {
    private var observer: Observer<in T>? = null

    constructor(observer: Observer<in T>?) {
        this.observer = observer
    }

    override fun onChanged(t: T) {
        if (observer != null) {
            if (isCalledFromObserveForever()) {
                return
            }
            observer!!.onChanged(t)
        }
    }

    private fun isCalledFromObserveForever(): Boolean {
        val stackTrace = Thread.currentThread().stackTrace
        if (stackTrace != null && stackTrace.isNotEmpty()) {
            for (call in stackTrace) {
                if (("androidx.lifecycle.LiveData" == call.className) && ("observeForever" == call.methodName)) {
                    return true
                }
            }
        }
        return false
    }
}
