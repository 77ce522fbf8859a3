/*
 * Fetches the library list from HomeApiService by passing the request body straight through, with
 * the call wrapped in safeApiCall so callers receive a Result.
 */
package com.mm.mhome.bookhome

import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class WeekBookRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun getLibrary(requestBody: RequestBody): Result<List<LibraryBean>> = safeApiCall {
        api.getLibrary(requestBody).executeResponse()
    }

}
