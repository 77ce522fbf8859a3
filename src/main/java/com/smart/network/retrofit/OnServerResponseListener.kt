/*
 * Receives the start signal, successful BaseModel results, and errors from an HTTP request stream.
 */
package com.smart.network.retrofit

import com.smart.network.entity.BaseModel

interface OnServerResponseListener<T> {
    /**
     * 开始
     */
    fun onStart()

    /**
     * 请求成功
     * @param t
     */
    fun onSuccess(t: BaseModel<T>)

    fun onError(throwable: Throwable)
}
