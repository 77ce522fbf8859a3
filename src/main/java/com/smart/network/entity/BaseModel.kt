package com.smart.network.entity

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

data class BaseModel<T>(
    val code: Long = 0 ,
    val message: String? = null ,
    val totalRows: Long = 0 ,
    val tablestore: String? = null ,
    val data: T? = null ,         // 返回数据
    val timestampStr: String? = null ,
    val path: String? = null ,
    val timestamp: String? = null ,
    val httpStatus: String? = null ,
    val success: Boolean = false ,
    val executeTime: Int = 0 ,    // 执行时间
    val currentTime: Int = 0      // 当前时间
) : Serializable

/** 成功，对应服务端code：100 */
suspend fun <T> BaseModel<T>.executeResponse(
    successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null ,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> {
    return coroutineScope {
        // Only code 100 counts as success; the success flag is not consulted, so any other code,
        // including 0 from a missing field, yields Result.Error.
        if (code != 100L) { //服务器返回的错误
            errorBlock?.invoke(this)
            Result.Error(message = message ,
                  data = data ,
                  code = code)
        }
        else {
            // The success block runs on every branch, so callers see it even for null or empty
            // data.
            when (data) {
                // is null,处理返回字段为null的异常数据，服务端当表data返回为null，success判定错误需要处理
                null -> {successBlock?.invoke(this , data); Result.Success(message = message)}
                is List<*> -> {
                    // An empty list still succeeds for the callback but is reported as NoData
                    // rather than Success.
                    if (data.isEmpty()) { //没有数据
                        successBlock?.invoke(this , data)
                        Result.NoData(message = message)
                    }
                    else {
                        successBlock?.invoke(this , data)
                        // Unlike the other branches, the server message is not passed along with
                        // non-empty list data.
                        Result.Success(data = data)
                    }
                }
                else -> { //Any
                    successBlock?.invoke(this , data)
                    Result.Success(data = data , message = message)
                }
            }
        }
    }
}

/** The same, called with the model as argument: executeResponse(api.x(body)). */
suspend fun <T> executeResponse(model: BaseModel<T>): Result<T> = model.executeResponse()

suspend fun <T> BaseModel<T>.doSuccess(
    successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null
): BaseModel<T> {
    // The block runs only for code 100 (as executeResponse counts success); the receiver is
    // returned so calls can be chained.
    return coroutineScope {
        if (code == 100L) successBlock?.invoke(this , data)
        this@doSuccess
    }
}

suspend fun <T> BaseModel<T>.doError(
    errorBlock: (suspend CoroutineScope.(String?) -> Unit)? = null
): BaseModel<T> {
    return coroutineScope {
        // Runs only for a code other than 100, and receives only the message, not the code or data.
        if (code != 100L) errorBlock?.invoke(this , message)
        this@doError
    }
}

/**
 * Negative codes are kept apart from server codes so client-side failures can be told apart.
 */
const val JSON_PARSE_ERROR = -1000L
const val NET_ERROR = -1001L
