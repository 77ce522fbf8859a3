/*
 * Loads the level list and submits a chosen level, each through execute, which hands its block the
 * request body passed on to the repository. Every result is first posted under
 * "state_livedata_key", then Success and Error outcomes go to their own keys.
 */
package com.mm.mhome.setlevel

import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class UpdateLevelViewModel(
    private val homeRepository: UpdateLevelRepository = UpdateLevelRepository()
) : BaseViewModel() {

    companion object {
        /**
         * Key for the level list, posted only when a Success carries non-null data.
         */
        const val HOME_LEVELS = "home_levels"
        const val HOME_SET_LEVEL = "home_set_level"
    }

    fun getLevels() {
        execute {
            val data = homeRepository.getLevels(it)
            // A NoData result is posted with its drawable and text set to null.
            if (data is Result.NoData)  {
                data.drawable = null
                data.text = null
            }
            setLiveData("state_livedata_key", data)
            // Results other than Success and Error stop after the state post.
            when (data) {
                is Result.Success -> {
                    KLog.e(data.toString())
                    data.data?.run {
                        setLiveData(
                            HOME_LEVELS,
                            this
                        )
                    }
                }

                is Result.Error -> {
                    KLog.e("Result.Error-getLevels" + data.message)
                }
                else -> {}
            }
        }
    }

    fun setLevels(level: Int) {
        // The pair "level" to level is given to execute with the block. Error as well as Success
        // is posted under HOME_SET_LEVEL, so that observer sees both outcomes.
        execute(null, false, "level" to level) {
            val data = homeRepository.setLevels(it)
            if (data is Result.NoData)  {
                data.drawable = null
                data.text = null
            }
            setLiveData("state_livedata_key", data)
            when (data) {
                is Result.Success -> {
                    KLog.e(data.toString())
                    setLiveData(HOME_SET_LEVEL, data)
                    // The returned user info is saved under "user_info" so later readers see the
                    // new level; a reply without it leaves the saved user as it was.
                    data.data?.userInfo?.let { TPS.set("user_info", JsonUtil.toJson(it)) }
                }

                is Result.Error -> {
                    setLiveData(HOME_SET_LEVEL, data)
                    KLog.e("Result.Error-getLevels" + data.message)
                }
                else -> {}
            }
        }
    }
}
