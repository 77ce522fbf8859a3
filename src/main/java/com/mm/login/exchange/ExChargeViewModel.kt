/*
 * Runs the gift card exchange: execute gets the param bean, and the repository's Result goes to
 * the state key. Only Success or Error is also posted under EXCHARGE_RESULT, the key the activity
 * observes.
 */
package com.mm.login.exchange

import com.mm.login.bean.ExChargeBean
import com.mm.login.bean.ExChargeParamBean
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class ExChargeViewModel(private val exChangeRepository: ExChargeRepository = ExChargeRepository()) : BaseViewModel() {

    companion object {
        const val EXCHARGE_RESULT = "EXCHARGE_GIFT_RESULT"
    }
    fun exChangeGiftResult(exChargeParamBean: ExChargeParamBean) {
        execute(isShowLoading = true, params = exChargeParamBean) {
            val result = exChangeRepository.exChangeGift(it)
            (result as? Result.NoData)?.run {
                drawable = null
                text = null
            }
            setLiveData("state_livedata_key", result)

            (result as? Result.Success)?.run {
                setLiveData(EXCHARGE_RESULT, this)
            }
            (result as? Result.Error)?.run {

                setLiveData(EXCHARGE_RESULT, this)
            }
        }
    }

}
