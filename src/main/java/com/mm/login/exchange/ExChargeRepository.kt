/*
 * Sends the gift card request body to ApiService.validGiftCard, converts the response with
 * executeResponse, and returns the Result produced by safeApiCall.
 */
package com.mm.login.exchange

import com.mm.common.repo.KrBaseRepository
import com.mm.login.bean.ExChargeBean
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class ExChargeRepository: KrBaseRepository<ApiService>(ApiService::class.java) {
    suspend fun exChangeGift(requestBody: RequestBody): Result<ExChargeBean?> {
        return safeApiCall { api.validGiftCard(requestBody).executeResponse() }
    }
}
