/*
 * Wraps two HomeApiService calls, a follow-info update and a reading-progress update, as suspend
 * functions. Each sends the given RequestBody, unwraps the reply with executeResponse inside
 * safeApiCall, and returns the resulting Result; the progress call's Result carries a
 * BookOtherBean.
 */
package com.mm.mhome.reading

import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class BookReadingRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getUpdateFollowInfo(requestBody: RequestBody) = safeApiCall {
        api.getUpdateFollowInfo(requestBody).executeResponse()
    }

    suspend fun getUpdateProgressInfo(requestBody: RequestBody): Result<BookOtherBean> {
        return safeApiCall {
            api.getUpdateProgressInfo(requestBody).executeResponse()
        }
    }
}
