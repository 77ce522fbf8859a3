/*
 * Exposes the hot-word and search calls of HomeApiService as suspend functions. Each sends the
 * given RequestBody, unwraps the reply with executeResponse inside safeApiCall, and returns the
 * Result that safeApiCall yields.
 */
package com.mm.mhome.search

import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.bean.HotWordsBean
import com.mm.mhome.bean.SearchResultBeanItem
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class SearchRepository : KrBaseRepository<HomeApiService>(HomeApiService::class.java) {
    suspend fun getHotWords(requestBody: RequestBody) = safeApiCall {
        api.getHotWords(requestBody).executeResponse()
    }

    suspend fun search(requestBody: RequestBody) = safeApiCall {
        api.search(requestBody).executeResponse()
    }
}
