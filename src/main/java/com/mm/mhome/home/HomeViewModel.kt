/*
 * Loads the home screen's user and level info, banner pop-up with weekly reading plan, recommended
 * reads with classic figures, and version-update info through HomeRepository, each inside the base
 * class's execute call. Each loader clears the drawable and text of an empty result, posts the raw
 * result to one shared state key, then on success posts the data under its own key. The accessor
 * methods return LiveData for those same keys. Only the user-and-level loader caches data outside
 * LiveData and reports errors to the UI; the other loaders just log errors.
 */
package com.mm.mhome.home

import androidx.lifecycle.LiveData
import com.mm.common.bean.EditionVO
import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.mhome.bean.BannerPopAndWeekPlanBean
import com.mm.mhome.bean.ClassicFiguresBean
import com.mm.mhome.bean.HomeFunReadAndClassicFiguresBean
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import com.smart.core.utils.KLog
import com.smart.core.utils.TPVersionCode
import com.smart.core.utils.channel
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.squareup.wire.internal.Internal

/**
 * The repository is a constructor parameter with a default, so callers may supply their own
 * instance.
 */
class HomeViewModel(private val homeRepository: HomeRepository = HomeRepository()) : BaseViewModel() {

    val topeList = Internal.newMutableList<ClassicFiguresBean>()
    val bottomList = Internal.newMutableList<ClassicFiguresBean>()

    /**
     * Returns the decimal text of number, for example 42 gives "42" and -3 gives "-3".
     */
    fun part(number: Int): String = number.toString()

    //获取用和等级信息
    fun getUserAndLevel() {
        execute(isShowDialog = true) { body ->
            val result = homeRepository.getUserAndLevel(body)
            // empty results carry no custom drawable or text
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // All four loaders post to this same state key, so an observer sees whichever
            // request's result was posted last, including NoData and Error results.
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    KLog.e(result.data.toString())
                    result.data?.let {
                        it.userInfo?.let { info ->
                            info.uuid?.let { uuid -> TPSKV.setUuid(uuid) }
                        }
                        // This runs whenever data is non-null, even if userInfo is null, and
                        // replaces any earlier "user_info" entry with that serialization.
                        TPS.set("user_info", JsonUtil.toJson(it.userInfo))
                        setLiveData(HOME_USERANDLEVEL, it)
                    }
                }
                is Result.Error -> {
                    // Only this loader pushes error messages to the HOME_ERROR LiveData; the other
                    // loaders only log them.
                    homeError().value = result.message
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> Unit
            }
        }

    }


    //首页广告弹窗，广告位接口数据+周期阅读计划
    fun getBannerPopWeekPlan() {
        execute(isShowDialog = true) { body ->
            val result = homeRepository.getBannerPopWeekPlan(body)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    KLog.e(result.data.toString())
                    result.data?.let { setLiveData(HOME_BANNERPOPWEEKPLAN, it) }
                }
                is Result.Error -> KLog.e("Result.Error登录接口${result.message}")
                else -> Unit
            }
        }

    }

    //猜你爱看S获取回复面板列表和热门人物  H
    fun getFunReadAndClassicFigures() {
        execute(isShowDialog = true) { body ->
            val result = homeRepository.getFunReadAndClassicFigures(body)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        KLog.e(it.toString())
                        setLiveData(HOME_FUNREADANDCLASSICFIGURES, it)
                    }
                }
                is Result.Error -> KLog.e("Result.Error登录接口${result.message}")
                else -> Unit
            }
        }

    }

    /**
     * 检查版本更新
     */
    fun loadVersionInfo() {
        // Unlike the other loaders, this passes null and true as positional arguments, followed by
        // the version code and release channel as key-value pairs.
        execute(
            null, true,
            "versionCode" to TPVersionCode,
            "releaseChannel" to channel
        ) { body ->
            val result = homeRepository.getVersionInfo(body)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        KLog.e(it.toString())
                        setLiveData(version_update, it)
                    }
                }
                is Result.Error -> KLog.e("Result.Error登录接口${result.message}")
                else -> Unit
            }
        }
    }
    /**
     * Typed view of the key that loadVersionInfo fills on success.
     */
    fun getVersionInfo(): LiveData<EditionVO> =
        getLiveData(version_update)


    fun userAndLevel() = getLiveData<HomeUserAndLevelBean>(HOME_USERANDLEVEL)
    fun bannerPopWeekPlan() = getLiveData<BannerPopAndWeekPlanBean>(HOME_BANNERPOPWEEKPLAN)
    fun homeError() = getLiveData<String>(HOME_ERROR)
    fun funReadAndClassicFigures() =
        getLiveData<HomeFunReadAndClassicFiguresBean>(HOME_FUNREADANDCLASSICFIGURES)

    companion object {
        const val HOME_USERANDLEVEL = "HOME_USERANDLEVEL" //用户和等级
        const val HOME_BANNERPOPWEEKPLAN = "HOME_BANNERPOPWEEKPLAN"
        // The stored key is "HOME_ERROR1", not the constant's name, so any code reading the error
        // LiveData by string must use that value.
        const val HOME_ERROR = "HOME_ERROR1"
        const val HOME_FUNREADANDCLASSICFIGURES =
            "HOME_FUNREADANDCLASSICFIGURES" //猜你爱看S获取回复面板列表和热门人物  H

        const val version_update = "version_update"
    }
}
