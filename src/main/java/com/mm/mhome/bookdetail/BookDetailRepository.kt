/*
 * Offers four suspend calls to HomeApiService. Each passes the caller's request body on, runs the
 * response through executeResponse inside safeApiCall, and returns a Result. The class adds no
 * state of its own, so callers build the RequestBody and call from a coroutine.
 */
package com.mm.mhome.bookdetail

import com.mm.common.bean.RewardBean
import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse

import okhttp3.RequestBody

class BookDetailRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getBookDetail(requestBody: RequestBody): Result<BookBean> = safeApiCall {
        api.getBookDetail(requestBody).executeResponse()
    }

    /**
     * Returns the same BookBean type as getBookDetail, but through a different API method.
     */
    suspend fun getCoursesDetail(requestBody: RequestBody): Result<BookBean> = safeApiCall {
        api.getCoursesDetail(requestBody).executeResponse()
    }

    suspend fun openBookDetail(requestBody: RequestBody): Result<BookOtherBean> = safeApiCall {
        api.openBookDetail(requestBody).executeResponse()
    }

    suspend fun getReward(requestBody: RequestBody): Result<RewardBean> = safeApiCall {
        api.getReward(requestBody).executeResponse()
    }

}
