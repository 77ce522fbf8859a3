/*
 * Forwards request bodies built by the caller to three ApiService endpoints; each response goes
 * through executeResponse inside safeApiCall, so every method returns a Result.
 */
package com.mm.login.pay

import com.mm.common.bean.PayDescBean
import com.mm.common.bean.PayPrepareBean
import com.mm.common.bean.PayQueryBean
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class PayDescRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * The body is sent unchanged, so the caller must fill in all request fields before calling.
     */
    suspend fun getProductsList(requestBody: RequestBody): Result<List<PayDescBean>> =
        safeApiCall { api.getProductsList(requestBody).executeResponse() }


    suspend fun wePayPrepare(requestBody: RequestBody): Result<PayPrepareBean> =
        safeApiCall { api.wePayPrepare(requestBody).executeResponse() }

    /**
     * The response is typed as PayQueryBean, apart from the PayPrepareBean that wePayPrepare
     * returns.
     */
    suspend fun wePayOrderQuery(requestBody: RequestBody): Result<PayQueryBean> =
        safeApiCall { api.wePayOrderQuery(requestBody).executeResponse() }
}
