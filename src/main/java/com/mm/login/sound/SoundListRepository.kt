/*
 * Wraps the recording-list API call in safeApiCall, turning the response from executeResponse into
 * a Result holding the RecordBeanItem list.
 */
package com.mm.login.sound

import com.mm.common.bean.RecordBeanItem
import com.mm.login.net.ApiService
import com.smart.mvvm.repo.BaseRepository
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse

class SoundListRepository : BaseRepository<ApiService>(ApiService::class.java) {

    suspend fun getGoldRecordList(): Result<List<RecordBeanItem>> {
        return safeApiCall(
            call = {
                api.getRecordingList().executeResponse()
            })
    }
}
