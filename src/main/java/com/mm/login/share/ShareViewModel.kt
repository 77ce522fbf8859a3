/*
 * Fetches share info through the repository inside execute with loading shown, then publishes the
 * result to LiveData keys for observers.
 */
package com.mm.login.share

import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class ShareViewModel(private val shareRepository: ShareRepository = ShareRepository()) : BaseViewModel() {

    companion object {
        const val SHARE_INFO = "share_info"
    }

    fun getShareInfo() {
        execute(isShowLoading = true) {
            val result = shareRepository.getShareInfo(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // Every result reaches the state key, but only Success or Error reach SHARE_INFO, so
            // NoData, with drawable and text cleared, does not.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                setLiveData(SHARE_INFO, result)
            } else if (result is Result.Error){
                setLiveData(SHARE_INFO, result)
            }
        }
    }
}
