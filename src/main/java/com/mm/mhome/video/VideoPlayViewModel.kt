/*
 * Fetches video playback data, saves reading progress and claims rewards, then publishes each
 * outcome to LiveData objects cached in the shared mData map under string keys. Each request hands
 * its named parameters to execute, passes the block's argument to a VideoPlayRepository call, and
 * posts the raw result under "state_livedata_key" before branching on it. Success data goes to a
 * per-request LiveData, while errors are only logged, except progress errors, which get their own
 * LiveData. Holders are created on first access, so observers and callbacks share one instance per
 * key.
 */
package com.mm.mhome.video

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.common.bean.RewardBean
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.bean.VideoInfoBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class VideoPlayViewModel(
    private val repository: VideoPlayRepository = VideoPlayRepository()
) : BaseViewModel() {

    companion object {
        const val HOME_VIDEO_PLAY_INFO = "HOME_VIDEO_PLAY_INFO"
        const val UPDATE_PROGRESS_INFO_ERROR = "UPDATE_PROGRESS_INFO_ERROR"
    }
    /**
     * The first read stores the LiveData in mData under HOME_VIDEO_PLAY_INFO, so later reads
     * of that key return this same instance.
     */
    val videoInfoLiveData =
        (mData.get(HOME_VIDEO_PLAY_INFO) ?: MutableLiveData<VideoInfoBean>().also {
            mData.put(HOME_VIDEO_PLAY_INFO, it)
        }) as MutableLiveData<VideoInfoBean>

    //获取奖励
    val wardBean
        get() = (mData.get("get_reward") ?: MutableLiveData<RewardBean>().also {
            mData.put("get_reward", it)
        }) as MutableLiveData<RewardBean>

    /**
     * Always sends "type" as 2, whatever the caller wants.
     */
    fun getUpdateProgressInfo(bookid: Int, progress: Float, completedStep: String,level:Int,totalSteps:Int) =
        execute(
            null, false,
            "bookId" to bookid,
            "progress" to progress,
            "completedStep" to completedStep,
            "type" to 2,
            "level" to level,
            "totalSteps" to totalSteps
        ) {
            val result = repository.getUpdateProgressInfo(it)
            (result as? Result.NoData)?.apply {
                // A NoData result has its drawable and text cleared, so it is posted under the
                // state key without them.
                drawable = null
                text = null
            }

            // Posted before the when, so the state key sees every outcome, including NoData, which
            // no branch below handles.
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    KLog.e(Gson().toJson(result))
                    // Observers of updateProgressLiveDate receive the BookOtherBean from a
                    // successful progress update.
                    updateProgressLiveDate.value = result.data
                }
                is Result.Error -> {
                    // Only the message reaches observers, under UPDATE_PROGRESS_INFO_ERROR.
                    updateProgressErrorLiveDate.value = result.message
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }

    val updateProgressErrorLiveDate
        get() = (mData.get(UPDATE_PROGRESS_INFO_ERROR) ?: MutableLiveData<String>().also {
            mData.put(UPDATE_PROGRESS_INFO_ERROR, it)
        }) as MutableLiveData<String>

    val updateProgressLiveDate
        get() = (mData.get("UPDATE_PROGRESS_INFO") ?: MutableLiveData<BookOtherBean>().also {
            mData.put("UPDATE_PROGRESS_INFO", it)
        }) as MutableLiveData<BookOtherBean>

    fun getVideoPlayAuth(videoid: String) = execute(
        null, true,
        "videoId" to videoid
    ) {
        val result = repository.getVideoPlayAuth(it)
        (result as? Result.NoData)?.apply {
            drawable = null
            text = null
        }

        setLiveData("state_livedata_key", result)
        when (result) {
            is Result.Success -> {
                KLog.e(Gson().toJson(result))
                // A success with null data leaves videoInfoLiveData as it was, so observers keep
                // the previous bean.
                result.data?.let { bean ->
                    videoInfoLiveData.value = bean
                }
            }
            is Result.Error -> {
                KLog.e("Result.Error登录接口${result.message}")
            }
            else -> {}
        }
    }


    fun getReward(bookId: Int, type: Int, dest: Int) = execute(
        null, false,
        "bookId" to bookId,
        "type" to type,
        "dest" to dest
    ) {
        val result = repository.getReward(it)
        (result as? Result.NoData)?.apply {
            drawable = null
            text = null
        }
        setLiveData("state_livedata_key", result)
        when (result) {
            is Result.Success -> {
                // As in getVideoPlayAuth, null data on success posts nothing to wardBean.
                result.data?.let { bean ->
                    wardBean.value = bean
                }
            }
            is Result.Error -> {
                KLog.e("getReward接口${result.message}")
            }
            else -> {}
        }

    }


}
