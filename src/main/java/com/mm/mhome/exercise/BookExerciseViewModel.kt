/*
 * Backs the book-exercise screen. Each getter creates a LiveData in the inherited mData map the
 * first time its key is read and returns that same instance afterwards, so all callers and
 * observers share one holder per key. The three request methods pass named parameters through
 * execute to BookExerciseRepository. Each publishes the raw Result under "state_livedata_key",
 * then sends the payload to a specific LiveData depending on the outcome. getProgress combines two
 * cached values, so the exercise detail has to be loaded before it is called.
 */
package com.mm.mhome.exercise

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.common.bean.RewardBean
import com.mm.common.bean.StepsBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class BookExerciseViewModel(private val homeRepository: BookExerciseRepository = BookExerciseRepository()) : BaseViewModel() {

    /**
     * Keys into mData. Each key has exactly one getter below, and that getter fixes the LiveData
     * element type stored under it.
     */
    companion object {
        const val HOME_BOOK_EXERCISE_PROGRESS: String = "HOME_BOOK_EXERCISE_PROGRESS"

        const val HOME_BOOK_EXERCISE_PROGRESS_COUNT: String = "HOME_BOOK_EXERCISE_PROGRESS_COUNT"
        /**
         * 书籍练习详情
         */
        const val HOME_BOOK_EXERCISE_DATE: String = "HOME_BOOK_EXERCISE_DATE"

        /**
         * 上传练习结果
         */
        const val HOME_BOOK_UPLOAD_EXERCISEINFO: String = "HOME_BOOK_UPLOAD_EXERCISEINFO"

        /**
         * 更新进度返回
         */
        const val UPDATE_PROGRESS_INFO: String = "UPDATE_PROGRESS_INFO"

        /**
         * 更新进度返回错误返回
         */
        const val UPDATE_PROGRESS_INFO_ERROR: String = "UPDATE_PROGRESS_INFO_ERROR"
    }

    /**
     * Creates and stores the holder on the first call, so later calls return the same instance.
     * The cast is unchecked and relies on this key only ever holding a MutableLiveData of String.
     * The getters below follow the same pattern.
     */
    fun getUpdateProgressErrorLiveDate(): MutableLiveData<String> {
        return if (mData[UPDATE_PROGRESS_INFO_ERROR] == null) {
            mData[UPDATE_PROGRESS_INFO_ERROR] = MutableLiveData<String>()
            mData[UPDATE_PROGRESS_INFO_ERROR] as MutableLiveData<String>
        } else {
            mData[UPDATE_PROGRESS_INFO_ERROR] as MutableLiveData<String>
        }
    }

    /**
     * Supplies the numerator that getProgress scales to a percentage.
     */
    fun getBookExerciseProgress(): MutableLiveData<Int> {
        return if (mData[HOME_BOOK_EXERCISE_PROGRESS] == null) {
            mData[HOME_BOOK_EXERCISE_PROGRESS] = MutableLiveData<Int>()
            mData[HOME_BOOK_EXERCISE_PROGRESS] as MutableLiveData<Int>
        } else {
            mData[HOME_BOOK_EXERCISE_PROGRESS] as MutableLiveData<Int>
        }
    }

    fun getBookExerciseProgressCount(): MutableLiveData<Int> {
        return if (mData[HOME_BOOK_EXERCISE_PROGRESS_COUNT] == null) {
            mData[HOME_BOOK_EXERCISE_PROGRESS_COUNT] = MutableLiveData<Int>()
            mData[HOME_BOOK_EXERCISE_PROGRESS_COUNT] as MutableLiveData<Int>
        } else {
            mData[HOME_BOOK_EXERCISE_PROGRESS_COUNT] as MutableLiveData<Int>
        }
    }

    /**
     * Holds the exercise detail. The size of its detail.practices list is the denominator in
     * getProgress.
     */
    fun getBookExerciseProgressDate(): MutableLiveData<StepsBean> {
        return if (mData[HOME_BOOK_EXERCISE_DATE] == null) {
            mData[HOME_BOOK_EXERCISE_DATE] = MutableLiveData<StepsBean>()
            mData[HOME_BOOK_EXERCISE_DATE] as MutableLiveData<StepsBean>
        } else {
            mData[HOME_BOOK_EXERCISE_DATE] as MutableLiveData<StepsBean>
        }
    }

    fun getBookExerciseData(): MutableLiveData<String> {
        return if (mData[HOME_BOOK_UPLOAD_EXERCISEINFO] == null) {
            mData[HOME_BOOK_UPLOAD_EXERCISEINFO] = MutableLiveData<String>()
            mData[HOME_BOOK_UPLOAD_EXERCISEINFO] as MutableLiveData<String>
        } else {
            mData[HOME_BOOK_UPLOAD_EXERCISEINFO] as MutableLiveData<String>
        }
    }

    fun getUpdateProgressLiveDate(): MutableLiveData<String> {
        return if (mData[UPDATE_PROGRESS_INFO] == null) {
            mData[UPDATE_PROGRESS_INFO] = MutableLiveData<String>()
            mData[UPDATE_PROGRESS_INFO] as MutableLiveData<String>
        } else {
            mData[UPDATE_PROGRESS_INFO] as MutableLiveData<String>
        }
    }


    /**
     * Created eagerly as a plain property instead of through mData, so it is not reachable by key.
     */
    var onSelectLiveData = MutableLiveData<Int>()

    fun uploadExerciseInfo(bookId: Int, practiceScore: Int) {
        // Shows a dialog while the request runs. The name/value pairs are handed on by execute,
        // and the repository call receives them as it.
        execute(isShowDialog = true, params = arrayOf<Pair<String, Any>>("bookId" to bookId, "practiceScore" to practiceScore)) {
            val result = homeRepository.uploadExerciseInfo(it)

            // A NoData result has its drawable and text cleared before it is published, so state
            // observers get it without them. The other two requests do the same.
            if (result is Result.NoData) {
                result.apply {
                    drawable = null
                    text = null
                }
            }
            // Every outcome is published on the shared state key before the typed LiveData is set.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(Gson().toJson(result))
                getBookExerciseData().value = result.message


            } else if (result is Result.Error) {
                // An Error still publishes a fixed congratulation text to the same LiveData, so
                // observers get a message for both outcomes. Only the log records the failure.
                getBookExerciseData().value = "恭喜你通关成功"
                KLog.e("Result.Error登录接口" + result.message)

            }
        }
    }

    /**
     *
     * 上传进度
     */
    fun getUpdateProgressInfo(bookid: Int, progress: Float, level: Int, totalSteps: Int) {
        // completedStep is always sent as "practices". The caller supplies the progress Float and
        // the level and totalSteps counts.
        execute(
            isShowDialog = true,
            params = arrayOf<Pair<String, Any>>(
                "bookId" to bookid,
                "progress" to progress,
                "completedStep" to "practices",
                "level" to level,
                "totalSteps" to totalSteps
            )
        ) {
            val result = homeRepository.getUpdateProgressInfo(it)

            if (result is Result.NoData) {
                result.apply {
                    drawable = null
                    text = null
                }
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(Gson().toJson(result))
                // Unlike the upload, success and error go to separate LiveData here, so the screen
                // can tell them apart.
                getUpdateProgressLiveDate().value = result.message


            } else if (result is Result.Error) {

                getUpdateProgressErrorLiveDate().value = result.message
                KLog.e("Result.Error登录接口" + result.message)

            }
        }
    }

    fun getProgress(): Int? {
        // Gives an integer percentage. For example, 3 of 12 practices gives 3*100/12 = 25, and 2
        // of 3 gives 66 because the division truncates. Returns null when the progress value is
        // unset. When it is set, the detail and its practices list must already be present,
        // because the size is forced non-null.
        return getBookExerciseProgress().value?.times(100)?.div(getBookExerciseProgressDate().value?.detail?.practices?.size!!)
    }

    fun getWardBean(): MutableLiveData<RewardBean> {
        // Uses a literal key rather than a companion constant.
        return if (mData["get_reward"] == null) {
            mData["get_reward"] = MutableLiveData<RewardBean>()
            mData["get_reward"] as MutableLiveData<RewardBean>
        } else {
            mData["get_reward"] as MutableLiveData<RewardBean>
        }
    }

    fun getReward(bookId: Int, type: Int, dest: Int) {
        // Runs without the dialog, unlike the other two requests.
        execute(
            isShowDialog = false,
            params = arrayOf<Pair<String, Any>>("bookId" to bookId, "type" to type, "dest" to dest)
        ) {
            val result = homeRepository.getReward(it)

            if (result is Result.NoData) {
                result.apply {
                    drawable = null
                    text = null
                }
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                // The reward is only published when present, so a success
                // with no body leaves the last reward in place.
                val data = result.data
                if (data != null) {
                    getWardBean().value = data
                }


            } else if (result is Result.Error) {
                // Errors are only logged. No LiveData other than the state key is updated, so
                // observers of getWardBean see no change.
                KLog.e("getReward接口" + result.message)

            }
        }
    }

}
