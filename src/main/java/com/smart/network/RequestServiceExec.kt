/*
 * Provides one lazily created RequestServiceExec. Its createHttpClient builds an OkHttpClient with
 * 15-second connect, read and write timeouts and the app's two interceptors.
 */
package com.smart.network

import com.smart.network.retrofit.HostChangeInterceptor
import com.smart.network.retrofit.RequestHeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class RequestServiceExec {
    companion object {
        /**
         * lazy creates the instance once, on first use, and by default synchronizes that creation.
         */
        val instance: RequestServiceExec by lazy { RequestServiceExec() }
    }

    /**
     * The client every Retrofit service shares. RequestHeadInterceptor runs first: it adds the app's own
     * headers (token, uuid, device…) to the request's and logs the exchange; HostChangeInterceptor
     * runs after it, so the Authorization JWT it adds is not wiped.
     */
    fun createHttpClient(): OkHttpClient? = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(RequestHeadInterceptor())
        .addInterceptor(HostChangeInterceptor())
        .build()
}
