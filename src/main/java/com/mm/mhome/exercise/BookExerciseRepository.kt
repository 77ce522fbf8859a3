/*
 * Sends exercise-related requests through HomeApiService. Each method takes a RequestBody the
 * caller has already built. It wraps the call's executeResponse in safeApiCall and returns a
 * Result. The repository keeps no state of its own.
 */
package com.mm.mhome.exercise

import com.mm.common.bean.RewardBean
import com.mm.common.repo.KrBaseRepository
import com.mm.mhome.net.HomeApiService
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import okhttp3.RequestBody

class BookExerciseRepository :
    KrBaseRepository<HomeApiService>(HomeApiService::class.java) {

    suspend fun uploadExerciseInfo(requestBody: RequestBody): Result<Any> {
        return safeApiCall {
            api.uploadExerciseInfo(requestBody).executeResponse()
        }
    }

    suspend fun getUpdateProgressInfo(requestBody: RequestBody): Result<Any> {
        return safeApiCall {
            api.getUpdateProgressInfo(requestBody).executeResponse()
        }
    }

    /**
     * Only this call is typed with a payload, RewardBean; the upload and progress calls return
     * Result<Any>.
     */
    suspend fun getReward(requestBody: RequestBody): Result<RewardBean> {
        return safeApiCall {
            api.getReward(requestBody).executeResponse()
        }
    }
}
