/*
 * Submits the nickname, gender and birthday a user enters to complete their profile, and publishes
 * the outcome. completeUserInfo hands the three fields as named pairs to execute, whose block
 * passes its argument to the repository. Every result is posted under "state_livedata_key", and
 * only a Success with non-null data is also saved as JSON under "user_info" and posted under
 * KEY_COMPLETE_USER_INFO. The three input LiveData come from mData by key, so an existing entry is
 * reused rather than recreated.
 */
package com.mm.login.perfectinfo

import androidx.lifecycle.MutableLiveData
import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 * <pre>
 * desc   : 登陆模块注册页vm
 * </pre>
 */
class PerfectinfoViewModel(
        private val perfectinfoRepository: PerfectinfoRepository = PerfectinfoRepository()
) : BaseViewModel() {

        //用户名
        val usernaminfo = mData.getOrPut(LIVE_USERNAME_INFO) { MutableLiveData<String>() } as MutableLiveData<String>
        //生日
        val birthdayinfo = mData.getOrPut(LIVE_BIRTHDAY_INFO) { MutableLiveData<String>() } as MutableLiveData<String>
        //性别
        val genderinfo = mData.getOrPut(LIVE_GENDER_INFO) { MutableLiveData<String>() } as MutableLiveData<String>


    /**
     * 完善信息
     *
     */
    fun completeUserInfo(nickname: String, gender: Int, birthday: String) {
        execute(isCanceledOnDestroy = true, "nickname" to nickname, "gender" to gender, "birthday" to birthday) {
            val result = perfectinfoRepository.completeUserInfo(it)
            // A NoData result has its drawable and text cleared before being posted.
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // Posted before the type checks, so observers of this key receive every outcome,
            // errors included.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success){
                val data = result.data
                // A Success whose data is null stores and posts nothing further.
                if (data != null){
                    KLog.e(data.toString())
                    TPS.set("user_info" , JsonUtil.toJson(data))
                    setLiveData(
                            KEY_COMPLETE_USER_INFO,
                            result
                    )
                }
            }else if (result is Result.Error){
                // Errors are only logged here, as the state key already carries them.
                KLog.e(result.message)
            }
        }

    }
    companion object {
        //用户名
        const val LIVE_USERNAME_INFO = "live_username_info"
        //生日
        const val LIVE_BIRTHDAY_INFO = "live_birthday_info"
        //性别
        const val LIVE_GENDER_INFO = "live_gender_info"

        const val KEY_COMPLETE_USER_INFO = "key_complete_user_info"//完善用户信息

        const val LIVE_HOME_GO_KEY ="LIVE_HOME_GO_KEY"
    }
}
