/*
 * Shares one lazily built RetrofitTool that makes Retrofit service proxies and runs Rx requests
 * for them. Its init asks RequestServiceExec for an OkHttp client and builds Retrofit with Gson
 * conversion and HostChangeInterceptor's default host as base URL; if no client comes back,
 * mRetrofit stays unset and getService throws when _pools has no entry. doRequest wraps a listener
 * in HttpObserver and subscribes it, and getRequestBody turns a string map into a JSON body.
 */
package com.smart.network.retrofit

import com.smart.network.RequestServiceExec
import com.smart.network.entity.BaseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitToolFactory {
    companion object {
        /**
         * Built on first access and shared after that.
         */
        val instance: RetrofitTool by lazy {
            RetrofitTool()
        }
    }

    class RetrofitTool {

        companion object {
            const val TAG = "RetrofitTool"
            /**
             * Passed to retry, so a failing request is resubscribed up to two more times, three
             * attempts in all.
             */
            const val RETRY_COUNT = 2L
            const val secret = "55dI21lYVnF121S5Sag4b+H6FuV4ZqI3sBO8EtN8iug4rBW6"
        }

        private val _pools = mutableMapOf<Class<*>, Any>()

        private lateinit var mRetrofit: Retrofit

        init {
            val okHttpClient = RequestServiceExec.instance
                .createHttpClient()?.newBuilder()?.build()
            // Without a client the Retrofit instance stays uninitialized
            okHttpClient?.let {
                val retrofitBuild =
                    Retrofit.Builder().client(it)
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(HostChangeInterceptor.DEFAULT_HOST ?: "")
                mRetrofit = retrofitBuild.build()
            }
        }

        /**
         * Returns an object stored in _pools for clazz if there is one, else a new proxy from
         * Retrofit; the cast to T is unchecked.
         */
        fun <T> getService(clazz: Class<T>): T {
            if (_pools.containsKey(clazz)) {
                return _pools[clazz] as T
            }
            return mRetrofit.create(clazz)
        }

        private fun <T> toSubscribe(
            o: Observable<BaseModel<T>>,
            s: DisposableObserver<BaseModel<T>>
        ) {
            // Work, disposal and retries run on the io scheduler; only the observer's callbacks
            // move to the main thread, so the listener may touch views.
            o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retry(RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s)
        }

        fun <T> doRequest(
            type: Observable<BaseModel<T>>,
            listener: OnServerResponseListener<T>
        ) {
            val subscriber = HttpObserver(listener)
            toSubscribe(type, subscriber)
        }

        fun getRequestBody(params: MutableMap<String, String>): RequestBody {
            return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), getJsonObjectString(params)
            )
        }

        /**
         * Each entry becomes a string field, e.g. {id=7} gives {"id":"7"}; an exception ends the
         * loop and the fields put so far are still returned.
         */
        private fun getJsonObjectString(params: MutableMap<String, String>): String {
            val jsonObject = JSONObject()
            try {
                for (key in params.keys) {
                    jsonObject.put(key, params[key])
                }
            } catch (e: Exception) {
            }
            return jsonObject.toString()
        }


    }

}
