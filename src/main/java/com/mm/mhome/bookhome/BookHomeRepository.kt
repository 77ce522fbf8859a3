/*
 * Thin data layer over HomeApiService: each suspend method forwards the caller's request body to
 * the api call of the same name, runs executeResponse on it, and wraps that block in the inherited
 * safeApiCall, whose result type becomes the method's inferred return type.
 */
package com.mm.mhome.bookhome

import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.ClassFigureBooksBean
import com.mm.mhome.bean.CourseLibraryBean
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class BookHomeRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    /**
     * Being suspend, these methods must be called from a coroutine, and the request body is passed
     * through unchanged, so the caller builds it.
     */
    suspend fun getLibrary(requestBody: RequestBody) = safeApiCall {
        api.getLibrary(requestBody).executeResponse()
    }

    suspend fun getWeekPlans(requestBody: RequestBody) = safeApiCall {
        api.getWeekPlans(requestBody).executeResponse()
    }

    suspend fun getCourses(requestBody: RequestBody) = safeApiCall {
        api.getCourses(requestBody).executeResponse()
    }

    suspend fun getIsReadingList(requestBody: RequestBody) = safeApiCall {
        api.getIsReadingList(requestBody).executeResponse()
    }

    //获取古典名著列表
    suspend fun getClassicFigureBooks(requestBody: RequestBody) = safeApiCall {
        api.getClassicFigureBooks(requestBody).executeResponse()
    }

}
