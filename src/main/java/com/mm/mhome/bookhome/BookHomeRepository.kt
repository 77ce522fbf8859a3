package com.mm.mhome.bookhome

import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.ClassFigureBooksBean
import com.mm.mhome.bean.Library2Bean
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

/**
 * Each call wraps the service request in safeApiCall, so callers receive its wrapped result rather
 * than a thrown network error; executeResponse unpacks the raw response inside that wrapper.
 */
class BookHomeRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getLibrary(requestBody: RequestBody) = safeApiCall {
        executeResponse(api.getLibrary(requestBody))
    }

    suspend fun getWeekPlans(requestBody: RequestBody) = safeApiCall {
        executeResponse(api.getWeekPlans(requestBody))
    }

    suspend fun getCourses(requestBody: RequestBody) = safeApiCall {
        executeResponse(api.getCourses(requestBody))
    }

    suspend fun getIsReadingList(requestBody: RequestBody) = safeApiCall {
        executeResponse(api.getIsReadingList(requestBody))
    }

    //获取古典名著列表
    suspend fun getClassicFigureBooks(requestBody: RequestBody) = safeApiCall {
        // The request body is passed through unchanged; building it is left to the caller.
        executeResponse(api.getClassicFigureBooks(requestBody))
    }

}
