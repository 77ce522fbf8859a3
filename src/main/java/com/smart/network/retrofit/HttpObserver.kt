/*
 * An RxJava observer that forwards a BaseModel stream's events to an OnServerResponseListener.
 * Subscription start goes to onStart, each item goes to onSuccess, and errors go to onError.
 * Completion is ignored.
 */
package com.smart.network.retrofit

import com.smart.network.entity.BaseModel
import io.reactivex.observers.DisposableObserver

/**
 * 观察者
 *
 */
class HttpObserver<T> : DisposableObserver<BaseModel<T>> {

    companion object {
        var TAG: String = "HttpObserver"

        /**
         * All three codes are mutable, set to 0, and shared by every observer.
         */
        var RESPONSE_OK: Int = 0

        var RESPONSE_LOG_RETRY: Int = 0

        var RESPONSE_LOG_OUT1: Int = 0
    }

    private var listener: OnServerResponseListener<T>? = null
    private var data = BaseModel<T>()

    /**
     * Delegates to the two-argument constructor with the flag set to true.
     */
    constructor(listener: OnServerResponseListener<T>) : this(
        true,
        listener
    )

    /**
     * 请求对象
     *
     * @param listener           服务器响应监听器
     */
    constructor(
        isAllErrorResponse: Boolean,
        listener: OnServerResponseListener<T>
    ) {
        this.listener = listener
    }

    override fun onStart() {
        if (listener != null) {
            listener!!.onStart()
        }
    }

    /**
     * Every emitted model is reported as a success; its contents are not checked here.
     */
    override fun onNext(t: BaseModel<T>) {
        if (listener != null) {
            listener!!.onSuccess(t)
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        if (listener != null) {
            listener!!.onError(e)
        }
    }


}
