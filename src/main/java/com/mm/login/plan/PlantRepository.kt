/*
 * Calls the two plan endpoints of ApiService. Each call runs inside safeApiCall with
 * executeResponse and returns a Result that the view model passes on to the observers.
 */
package com.mm.login.plan

import com.mm.common.repo.KrBaseRepository
import com.mm.login.bean.PlantQuestionBean
import com.mm.login.net.ApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class PlantRepository : KrBaseRepository<ApiService>(ApiService::class.java) {

    suspend fun submitPlanResults(requestBody: RequestBody): Result<Void> {
        return safeApiCall {
            executeResponse(api.submitPlanResults(requestBody))
        }
    }

    suspend fun getPlan(): Result<PlantQuestionBean> {
        return safeApiCall {
            executeResponse(api.getPlan())
        }
    }


}
