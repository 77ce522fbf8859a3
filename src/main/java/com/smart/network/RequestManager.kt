/*
 * Sends HTTP requests described by request entities, choosing POST or GET from the entity's type
 * and delegating the URL check, header building, parameter appending and the client itself to
 * RequestServiceExec. The companion holds a process-wide map of base URLs normalized to one
 * scheme, and a lazily created shared instance. enqueue reports through the entity's callBack,
 * while execute blocks and returns a ResponseEntity. Both turn a 200 body into R by JSON parsing,
 * and enqueue alone passes the raw text through when R is String.
 */
package com.smart.network

import android.text.TextUtils
import com.smart.core.utils.L
import com.smart.core.utils.gson.JsonUtil
import com.smart.network.entity.GetEntity
import com.smart.network.entity.PostEntity
import com.smart.network.entity.RequestEntity
import com.smart.network.entity.ResponseEntity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 网络请求
 *
 */
class RequestManager {
    companion object {
        /**
         * Prefixes are matched with case-sensitive startsWith checks.
         */
        private const val http = "http://"
        private const val https = "https://"

        // baseUrl 统一的url https: or http:
        var baseUrl: HashMap<String, String> = HashMap()

        /**
         * set baseUrl
         */
        fun setBaseUrl(urls: HashMap<String, String>?, httpType: HttpType = HttpType.Http) {
            // A null map changes nothing. Entries with empty values are skipped, which leaves any
            // earlier value for that key in place, and keys absent from urls are kept.
            urls?.forEach {
                if (httpType == HttpType.Http) {
                    if (!TextUtils.isEmpty(it.value)) {
                        baseUrl[it.key] = if (it.value.startsWith(http)) {
                            it.value
                        } else {
                            // a secure url stays secure
                            if (it.value.startsWith(https)) {
                                it.value
                            } else {
                                "$http${it.value}"
                            }

                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(it.value)) {
                        baseUrl[it.key] = if (it.value.startsWith(https)) {
                            it.value
                        } else {
                            if (it.value.startsWith(http)) {
                                it.value.replace(http, https)
                            } else {
                                "$https${it.value}"
                            }
                        }
                    }

                }
            }
        }

        /**
         * Created on first access. Kotlin's lazy synchronizes initialization by default, so
         * concurrent first accesses receive the same object.
         */
        val instance: RequestManager by lazy {
            RequestManager()
        }
    }


    /**
     * 异步请求，到callBack中回调当前请求结果
     */
    inline fun <reified R, T : RequestEntity<R>> enqueue(params: T) {
        // PostEntity is tested first, and an entity that is neither type is sent as POST.
        // getRequestType holds the same mapping.
        val type: RequestType = if (params is PostEntity) {
            RequestType.POST
        } else if (params is GetEntity) {
            RequestType.GET
        } else {
            RequestType.POST
        }
        when (type) {
            RequestType.POST -> {
                val exec = RequestServiceExec.instance
                // When the URL check fails, the method returns without calling callBack, so the
                // caller receives no result at all.
                if (!exec.checkUrl(params)) {
                    return
                }
                // The body is content sent with RequestServiceExec.json as its media type, and a
                // null content posts an empty body.
                val request = exec.getBuilder(params.header).url(params.url)
                    .post(RequestBody.create(RequestServiceExec.json, params.content ?: "")).build()
                val callBack = params.callBack
                try {
                    val newCall = exec.httpClient!!.newCall(request)
                    // OkHttp runs these callbacks on its own worker thread, so callBack is invoked
                    // off the calling thread.
                    newCall.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            val message = if (call.request().body() != null) {
                                e.message.toString()
                            } else {
                                "server not return message !"
                            }
                            // Network failures report -1 as the code, which is distinct from any
                            // HTTP status.
                            callBack?.onFail(-1, message)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Only status 200 counts as success, so other 2xx codes such as 204 go
                            // to onFail.
                            if (response.code() == 200) {
                                val body = response.body()!!
                                // string() reads the whole body into memory and closes it.
                                val result = body.string()
                                try {
                                    L.d("onResponse ${R::class.simpleName}")
                                    // R is reified, so its class is known at runtime. When R's
                                    // simple name is String the raw body is passed as is, and any
                                    // other R is parsed from JSON with R::class.java.
                                    if (TextUtils.equals(R::class.simpleName, "String")) {
                                        callBack?.onSuccess(result as R)
                                    } else {
                                        val value = JsonUtil.fromJson(result, R::class.java)
                                        callBack?.onSuccess(value)
                                    }
                                } catch (e: Exception) {
                                    e.stackTrace
                                    // A parse error reports the HTTP status (200) and its reason
                                    // phrase, not the exception text.
                                    callBack?.onFail(response.code(), response.message())
                                }
                            } else {
                                // the body is not read here, so it is closed
                                response.close()
                                callBack?.onFail(response.code(), response.message())
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.stackTrace
                    // Reached when newCall or enqueue throws synchronously, e.g. when httpClient
                    // is null and the !! check fails.
                    callBack?.onFail(-1, "request error")
                }
            }

            RequestType.GET -> {
                // This outer try also covers building the request. A failure there, e.g. a
                // malformed URL rejected by url(), ends the call without invoking callBack.
                try {
                    val exec = RequestServiceExec.instance
                    if (!exec.checkUrl(params)) {
                        return
                    }
                    val request =
                        exec.getBuilder(params.header)
                            .url(exec.appendParams(params.url, params.params)).build()
                    val callBack = params.callBack
                    try {
                        val newCall = exec.httpClient!!.newCall(request)
                        newCall.enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                val message = if (call.request().body() != null) {
                                    e.message.toString()
                                } else {
                                    "server not return message !"
                                }
                                callBack?.onFail(-1, message)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                if (response.code() == 200) {
                                    val body = response.body()!!
                                    val result = body.string()
                                    try {
                                        L.d("onResponse ${R::class.simpleName}")
                                        if (TextUtils.equals(R::class.simpleName, "String")) {
                                            callBack?.onSuccess(result as R)
                                        } else {
                                            val value = JsonUtil.fromJson(result, R::class.java)
                                            callBack?.onSuccess(value)
                                        }
                                    } catch (e: Exception) {
                                        e.stackTrace
                                        callBack?.onFail(response.code(), response.message())
                                    }
                                } else {
                                    // As in the POST branch, non-200 responses are closed unread
                                    // and reported with their status.
                                    response.close()
                                    callBack?.onFail(response.code(), response.message())
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.stackTrace
                        callBack?.onFail(-1, "request error")
                    }

                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }

    }

    /**
     * 同步请求，直接返回当前请求结果
     */
    inline fun <reified R, T : RequestEntity<R>> execute(params: T): ResponseEntity<R> {
        // Holds the raw body of a 200 response and is shared by both branches.
        var result: String? = null
        val type: RequestType = if (params is PostEntity) {
            RequestType.POST
        } else if (params is GetEntity) {
            RequestType.GET
        } else {
            RequestType.POST
        }
        // The network call blocks the calling thread until the response arrives.
        val bean: ResponseEntity<R> = when (type) {
            RequestType.POST -> {
                val exec = RequestServiceExec.instance
                if (!exec.checkUrl(params)) {
                    // A failed URL check returns a new ResponseEntity without sending anything.
                    ResponseEntity()
                } else {
                    val request = exec.getBuilder(params.header).url(params.url)
                        .post(RequestBody.create(RequestServiceExec.json, params.content ?: ""))
                        .build()
                    val bean = ResponseEntity<R>()
                    bean.apply {
                        try {
                            val execute = exec.httpClient!!.newCall(request).execute()
                            // code is set before the status check, so a non-200 result still
                            // carries its status while data stays unset.
                            this.code = execute.code()
                            if (execute.code() == 200) {
                                result = execute.body()?.string()
                                result?.let {
                                    // Unlike enqueue, this has no String shortcut: every R goes
                                    // through JsonUtil.fromJson.
                                    this.data = JsonUtil.fromJson(it, R::class.java)
                                }
                            }
                            execute.close()
                        } catch (e: Exception) {
                            // Exceptions from the call or from parsing are not rethrown, and the
                            // returned entity keeps whatever code was set before the throw.
                            e.stackTrace
                        }

                    }
                }
            }

            RequestType.GET -> {
                val exec = RequestServiceExec.instance
                if (!exec.checkUrl(params)) {
                    ResponseEntity()
                } else {
                    val request =
                        exec.getBuilder(params.header).url(exec.appendParams(params.url, params.params))
                            .build()
                    val bean = ResponseEntity<R>()
                    bean.apply {
                        try {
                            val execute = exec.httpClient!!.newCall(request).execute()
                            // The GET branch fills the entity the same way as POST, with the
                            // status first and data only on 200.
                            this.code = execute.code()
                            if (execute.code() == 200) {
                                result = execute.body()?.string()
                                result?.let {
                                    this.data = JsonUtil.fromJson(it, R::class.java)
                                }
                            }
                            execute.close()
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
            }
        }
        return bean
    }

    /**
     * 获取 {params} 对应的请求方式
     */
    fun <R, T : RequestEntity<R>>getRequestType(params: T): RequestType {
        // enqueue and execute repeat this mapping inline rather than calling here.
        return if (params is PostEntity) {
            RequestType.POST
        } else if (params is GetEntity) {
            RequestType.GET
        } else {
            RequestType.POST
        }
    }

    /**
     * 网络请求类型
     */
    enum class RequestType {
        POST, GET
    }

    /**
     * 返回一个空的结果，协程中暂无实际请求
     */
    fun <T : ResponseEntity<*>,R>postExc(params: PostEntity<T>): ResponseEntity<R> {
        // The entity is returned at once. The launched coroutine runs an empty IO block and never
        // touches it.
        val bean: ResponseEntity<R> = ResponseEntity()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
        return bean
    }

    /**
     * 空实现
     */
    fun <T : ResponseEntity<*>>postAsync(params: PostEntity<T>) {
    }
}
