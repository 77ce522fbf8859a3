/*
 * Loads the home user-and-level data behind a loading indicator and posts every Result under a
 * state key. On success it saves the uuid and JSON user info, then publishes the bean that
 * userAndLevel() reads.
 */
package com.mm.login.parent

import androidx.lifecycle.MutableLiveData
import com.mm.common.bean.HomeUserAndLevelBean
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.KLog
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class ParentViewModel constructor(private val parentRepository: ParentRepository = ParentRepository()) : BaseViewModel() {

    fun userAndLevel() = getLiveData<HomeUserAndLevelBean>(HOME_USERANDLEVEL)

    fun getUserAndLevel()
    {
        // execute passes the request body as it to the repository.
        execute(isShowLoading = true) {
            val data = parentRepository.getUserAndLevel(it)
            // NoData has its drawable and text cleared before it is posted.
            if (data is Result.NoData) {
                data.drawable = null
                data.text = null
            }
            // 获取首页用户和级别 接口

            setLiveData("state_livedata_key", data)
            when(data){
                is Result.Success->{
                    KLog.e(data.data.toString())
                    // The uuid and user_info are stored only when the reply has them.
                    data.data?.let {
                        it.userInfo?.uuid?.let { uuid -> TPSKV.setUuid(uuid) }
                        // user_info holds the whole userInfo object serialized to JSON, stored
                        // whether or not a uuid was present.
                        it.userInfo?.let { u -> TPS.set("user_info",JsonUtil.toJson(u)) }
                        setLiveData(
                                HOME_USERANDLEVEL,
                                it)
                    }
                }
                is Result.Error->{
                    // Errors are only logged; the state key already carries them.
                    KLog.e("用户接口"+data.message)
                }
                else -> {}
            }
        }
    }

    companion object{
        const val HOME_USERANDLEVEL = "HOME_USERANDLEVEL"
    }

}
