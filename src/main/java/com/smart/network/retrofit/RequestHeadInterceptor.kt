/*
 * An OkHttp interceptor that merges a common header set into each request and then proceeds. After
 * the response arrives, it logs the method, URL, request body, and response body twice, through
 * two loggers. The response itself is returned to the caller unchanged.
 */
package com.smart.network.retrofit

import com.smart.core.utils.KLog
import com.smart.core.utils.L
import com.smart.network.entity.RequestEntity
import com.smart.network.entity.ResponseEntity
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.Util
import okio.Buffer

class RequestHeadInterceptor : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A new RequestEntity supplies the common header map on every call.
        val headers = Headers.of(RequestEntity<ResponseEntity<Any>>().getHeader())
        KLog.d("headers" + headers)
        // The common set first, then the request's own headers over it, so none of them is lost
        val newRequest = request.newBuilder().headers(headers)
                .apply { request.headers().names().forEach { header(it, request.header(it)!!) } }.build()
        val response = chain.proceed(newRequest)
        printLog(newRequest, response)
        return response
    }

    private fun printLog(request: Request, response: Response) {
        val responseBody = response.body()
        val source = responseBody?.source()
        val contentType = responseBody?.contentType()
        val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
        // A byte-order mark in the body, if present, overrides the declared charset, which itself
        // defaults to UTF-8.
        val charsetBom = Util.bomAwareCharset(source, charset)
        // Reading from a clone of the buffer leaves the body's bytes in place for whoever consumes
        // the response.
        val responseString = source!!.buffer().clone().readString(charsetBom)
        L.el(
                "OkHttp:",
                " \n 网络请求# ${response.request().method()} # ${response.request().url()}" +
                        "\n 请求参数 ${getParams(request.body())}" +
                        "\n 网络返回 $responseString")
        KLog.d(
                "OkHttp:",
                " \n 网络请求# ${response.request().method()} # ${response.request().url()}" +
                        "\n 请求参数 ${getParams(request.body())}" +
                        "\n 网络返回 $responseString")
    }

    /**
     * Writes the body into a scratch buffer and decodes it with its content-type charset, or UTF-8
     * if none is given. A null body or an IOException gives "{}".
     */
    private fun getParams(body: RequestBody?): String {
        var charset = StandardCharsets.UTF_8
        if (body != null) {
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8)
                }
                return buffer.readString(charset)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return "{}"
    }
}
