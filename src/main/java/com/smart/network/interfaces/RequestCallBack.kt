/*
 * A generic callback that delivers either parsed data or an error code with an optional message.
 */
package com.smart.network.interfaces

interface RequestCallBack <T>{
    fun onSuccess(data:T)
    fun onFail(errorCode: Int, errorMessage: String?)
}
