/*
 * Keeps the LiveData for a book reading screen in the inherited mData map, one entry per companion
 * key, and sends follow-score and progress updates through BookReadingRepository. Each getter
 * creates its MutableLiveData on first call and returns that same instance afterwards, so
 * observers and setters share it whichever calls first. Both update methods run inside execute,
 * publish the raw Result under "state_livedata_key", then push their outcome into their own
 * LiveData. isReading and isNull read the current StepsBean from getReadBookData, so before it has
 * a value they return false and true.
 */
package com.mm.mhome.reading

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.common.bean.StepsBean
import com.mm.mhome.bean.BookOtherBean
import com.mm.mhome.bean.LyrBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 * The repository can be passed in; by default a new one is built for each ViewModel.
 */
class BookReadViewModel(
    private val bookReadingRepository: BookReadingRepository = BookReadingRepository()
) : BaseViewModel() {

    /**
     * Keys into mData; each key must always hold a LiveData of one type, because the getters cast
     * the stored value back to it.
     */
    companion object {
        const val READ_BOOK_DATA = "READ_BOOK_DATA"
        const val READ_BOOK_NUMBER = "READ_BOOK_NUMBER"
        const val READ_BOOK_TEXT = "READ_BOOK_TEXT"
        const val READ_BOOK_LD = "READ_BOOK_LD"
        const val READ_BOOK_FY = "READ_BOOK_FY"
        const val READ_BOOK_ID = "READ_BOOK_ID"

        // 更新原文阅读评分
        const val UPDATE_FOLLOW_INFO = "UPDATE_FOLLOW_INFO"

        // 更新阅读记录
        const val UPDATE_PROGRESS_INFO = "UPDATE_PROGRESS_INFO"
    }

    /**
     * Only a type of "reading" gives true; "follow", any other type, or no data at all gives
     * false.
     */
    fun isReading(): Boolean {
        if ("reading" == getReadBookData().value?.type) {
            return true
        }
        if ("follow" == getReadBookData().value?.type) {
        }
        return false
    }

    //没有朗读音频时不显示自动翻页
    fun isNull(): Boolean = getReadBookData().value?.detail?.readingAudioFileUrl.isNullOrEmpty()

    /**
     * Lazy create-or-get: on first call a new instance is stored under READ_BOOK_LD, and every
     * later call returns that stored one.
     */
    fun bookLd(): MutableLiveData<Boolean?> {
        return if (mData[READ_BOOK_LD] == null) {
            mData[READ_BOOK_LD] = MutableLiveData<Boolean?>()
            mData[READ_BOOK_LD] as MutableLiveData<Boolean?>
        } else {
            mData[READ_BOOK_LD] as MutableLiveData<Boolean?>
        }
    }

    fun bookFy(): MutableLiveData<Boolean?> {
        return if (mData[READ_BOOK_FY] == null) {
            mData[READ_BOOK_FY] = MutableLiveData<Boolean?>()
            mData[READ_BOOK_FY] as MutableLiveData<Boolean?>
        } else {
            mData[READ_BOOK_FY] as MutableLiveData<Boolean?>
        }
    }

    /**
     * Keeps the new instance in a local, so the first call returns it without reading the map
     * back.
     */
    fun getReadBookData(): MutableLiveData<StepsBean?> {
        return if (mData[READ_BOOK_DATA] == null) {
            val mutableLiveData = MutableLiveData<StepsBean?>()
            mData[READ_BOOK_DATA] = mutableLiveData
            mutableLiveData
        } else {
            mData[READ_BOOK_DATA] as MutableLiveData<StepsBean?>
        }
    }

    fun getReadBookItem(): MutableLiveData<LyrBean?> {
        return if (mData[READ_BOOK_TEXT] == null) {
            val mutableLiveData = MutableLiveData<LyrBean?>()
            mData[READ_BOOK_TEXT] = mutableLiveData
            mutableLiveData
        } else {
            mData[READ_BOOK_TEXT] as MutableLiveData<LyrBean?>
        }
    }



    fun getReadBookNumber(): MutableLiveData<String?> {
        return if (mData[READ_BOOK_NUMBER] == null) {
            mData[READ_BOOK_NUMBER] = MutableLiveData<String?>()
            mData[READ_BOOK_NUMBER] as MutableLiveData<String?>
        } else {
            mData[READ_BOOK_NUMBER] as MutableLiveData<String?>
        }
    }

    fun getUpdateFollowLiveDate(): MutableLiveData<String?> {
        return if (mData[UPDATE_FOLLOW_INFO] == null) {
            mData[UPDATE_FOLLOW_INFO] = MutableLiveData<String?>()
            mData[UPDATE_FOLLOW_INFO] as MutableLiveData<String?>
        } else {
            mData[UPDATE_FOLLOW_INFO] as MutableLiveData<String?>
        }
    }

    fun getUpdateProgressLiveDate(): MutableLiveData<BookOtherBean?> {
        return if (mData[UPDATE_PROGRESS_INFO] == null) {
            mData[UPDATE_PROGRESS_INFO] = MutableLiveData<BookOtherBean?>()
            mData[UPDATE_PROGRESS_INFO] as MutableLiveData<BookOtherBean?>
        } else {
            mData[UPDATE_PROGRESS_INFO] as MutableLiveData<BookOtherBean?>
        }
    }

    /**
     * Sends bookId, the audio URL, the score and a fixed markingStandard of 1 without showing a
     * loading dialog.
     */
    fun getUpdateFollowInfo(bookid : Int,followAudioFileUrl: String,followScore: Int){
        execute(isShowDialog = false, params = arrayOf(
            "bookId" to bookid,
            "followAudioFileUrl" to followAudioFileUrl,
            "followScore" to followScore,
            "markingStandard" to 1
        )) {
            bookReadingRepository.getUpdateFollowInfo(it)
                .apply {
                    (this as? Result.NoData)?.apply {
                        // A NoData result has its drawable and text cleared before it is
                        // published.
                        drawable = null
                        text = null
                    }
                    // Every result is published to the shared state key first, before the type
                    // check.
                    setLiveData("state_livedata_key", this)
                    when (this) {
                        is Result.Success -> {
                            KLog.e(Gson().toJson(this))
                            // Success posts the submitted score as text, so a followScore of 85
                            // gives "85".
                            getUpdateFollowLiveDate().value = followScore.toString()
                        }
                        is Result.Error -> {
                            // Error posts the same score as success does, so follow observers
                            // update on failure too; NoData and other results post nothing.
                            getUpdateFollowLiveDate().value = followScore.toString()
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Sends bookId, progress, the completed step and a fixed type of 1, with a loading dialog
     * shown.
     */
    fun getUpdateProgressInfo(bookid : Int,progress: Float,completedStep: String){
        execute(isShowDialog = true, params = arrayOf(
            "bookId" to bookid,
            "progress" to progress,
            "completedStep" to completedStep,
            "type" to 1
        )) {
            bookReadingRepository.getUpdateProgressInfo(it)
                .apply {
                    (this as? Result.NoData)?.apply {
                        drawable = null
                        text = null
                    }
                    setLiveData("state_livedata_key", this)
                    when (this) {
                        is Result.Success -> {
                            KLog.e(Gson().toJson(this))
                            // Only Success posts the returned BookOtherBean; errors are just
                            // logged, so progress observers get no new value on failure.
                            getUpdateProgressLiveDate().value = data
                        }
                        is Result.Error -> {
                            KLog.e("Result.Error登录接口${message}")
                        }
                        else -> {
                        }
                    }
                }
        }
    }

}
