/*
 * Gives a repository a Retrofit service for the given interface class, built lazily by
 * RetrofitToolFactory on first use. It also supplies two wrappers that run a suspend request and
 * turn exceptions into return values: safeApiCall maps them to Result variants, while
 * safeApiCallSpecial yields null.
 */
package com.smart.mvvm.repo

import com.smart.core.utils.KLog
import com.smart.network.entity.JSON_PARSE_ERROR
import com.smart.network.entity.NET_ERROR
import com.smart.network.entity.Result
import com.smart.network.retrofit.RetrofitToolFactory
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseRepository<T>(private val clz: Class<T>) {

    /**
     * Renames the getter on the JVM so it doesn't clash with the getApi() function below.
     */
    @get:JvmName("apiService")
    val api by lazy {
        RetrofitToolFactory.instance.getService(clz)
    }

    fun getApi() = api

    /**
     * Runs the request and maps failures to [Result.Cancel] or [Result.Error];
     * network failures get code -1001, any other exception -1000.
     */
    suspend inline fun <reified T> safeApiCall(call: suspend () -> Result<T>): Result<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            e.printStackTrace()
            Result.Cancel
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("Result.Error ${e.printStackTrace()}")
            // Unknown host, timeout and HTTP error responses count as network errors; anything
            // else takes the second branch.
            if (e is UnknownHostException || e is HttpException || e is SocketTimeoutException) {
                Result.Error(
                    null,
                    null,
                    null,
                    NET_ERROR
                )
            } else {
                Result.Error(null, e.message, null, JSON_PARSE_ERROR)
            }
        }
    }

    /**
     * Runs the request and returns null on any exception.
     */
    suspend inline fun <reified T> safeApiCallSpecial(call: suspend () -> T): T? {
        return try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
