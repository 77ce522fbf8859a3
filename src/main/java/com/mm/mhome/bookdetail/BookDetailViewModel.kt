/*
 * Loads picture-book and course details, opens a book and claims rewards through
 * BookDetailRepository, publishing each outcome into LiveData looked up by key with getLiveData.
 * Every request method wraps its call in execute, which receives a params array of name-value
 * pairs and hands it to the block as it, and the block passes it on to the repository. Each block
 * first posts the raw Result under the shared "state_livedata_key", then copies non-null Success
 * data into a request-specific LiveData, so observers of the shared key see every outcome,
 * including errors.
 */
package com.mm.mhome.bookdetail

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.common.bean.RewardBean
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.BookOtherBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 * The repository defaults to a new BookDetailRepository when the caller supplies none.
 */
class BookDetailViewModel (private val homeRepository: BookDetailRepository = BookDetailRepository()) :
    BaseViewModel() {

    /**
     * Key strings used with getLiveData, so the same key always yields the same LiveData instance.
     */
    companion object {
        const val REWARD_GET = "get_reward"
        const val HOME_BOOK_BEAN = "HOME_BOOK_BEAN"
        const val HOME_BOOK_DETAIL = "HOME_BOOK_DETAIL"
        const val HOME_OPEN_BOOK_DETAIL = "HOME_OPEN_BOOK_DETAIL"
        //书籍title名称
        const val HOME_BOOK_TITLE = "HOME_BOOK_TITLE"
        //书籍名称
        const val HOME_BOOK_NAME = "HOME_BOOK_NAME"
        const val HOME_BOOK_LEVEL = "HOME_BOOK_LEVEL"
        const val HOME_BOOK_FOLLOW_DATE = "HOME_BOOK_FOLLOW_DATE"
        const val HOME_BOOK_URL = "HOME_BOOK_URL"
        const val HOME_BOOK_TYPE = "HOME_BOOK_TYPE"
        //总章节数
        const val HOME_BOOK_TOTALSTEPS = "HOME_BOOK_TOTALSTEPS"
        const val HOME_BOOK_KEYWORKS = "HOME_BOOK_KEYWORKS"
    }

    /**
     * 获取绘本详情信息
     */
    val bookDetailLD: MutableLiveData<BookBean>
        get() = getLiveData(HOME_BOOK_DETAIL)


    /**
     * 开通绘本结果
     */
    fun openBookDetail(): MutableLiveData<Any> = getLiveData(HOME_OPEN_BOOK_DETAIL)

    val bookBean: MutableLiveData<BookBean>
        get() = getLiveData(HOME_BOOK_BEAN)
    val wardBean: MutableLiveData<RewardBean>
        get() = getLiveData(REWARD_GET)
    /**
     * 获取获取绘本详情信息
     * @param id 绘本ID
     */
    fun getBookDetail(id: Int) {
        // Of the four request methods, this is the only one that passes isShowDialog = true.
        execute(isShowDialog = true, params = arrayOf("bookId" to id)) {
            val result: Result<BookBean?> = homeRepository.getBookDetail(it)
            // A NoData result has its drawable and text cleared before it is posted, so observers
            // get it without either.
            if (result is Result.NoData){
                result.drawable = null
                result.text = null
            }
            // Posted before the Success or Error branch runs, so the shared state LiveData is
            // updated whatever the outcome.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(Gson().toJson(result))
                // A Success with null data leaves bookDetailLD holding its previous value.
                if (result.data != null) bookDetailLD.value = result.data
            } else if (result is Result.Error) {
                KLog.e("Result.Error登录接口${result.message}")
            }
        }
    }

    /**
     * 获取获取课程绘本详情信息
     * @param id 绘本ID
     */
    fun getCoursesDetail(id: Int) {
        execute(isShowDialog = false, params = arrayOf("bookId" to id)) {
            val result: Result<BookBean?> = homeRepository.getCoursesDetail(it)
            if (result is Result.NoData){
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(Gson().toJson(result))
                // Writes the same bookDetailLD as getBookDetail, so when both are called,
                // whichever response arrives last is what observers see.
                if (result.data != null) bookDetailLD.value = result.data
            } else if (result is Result.Error) {
                KLog.e("Result.Error登录接口${result.message}")
            }
        }
    }

    /**
     * 开通绘本接口
     * @param id 绘本ID
     * @param type   开通类型
     */
    fun openBookDetail(id: Int,type:Int) {
        // Sends both bookId and type, for example bookId 7 and type 1 become the pairs "bookId" to
        // 7 and "type" to 1.
        execute(isShowDialog = false, params = arrayOf("bookId" to id,"type" to type)) {
            val result: Result<BookOtherBean?> = homeRepository.openBookDetail(it)
            if (result is Result.NoData){
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(Gson().toJson(result))
                // Calls the no-argument openBookDetail overload to get the LiveData typed as Any,
                // which is why a BookOtherBean can be stored in it.
                if (result.data != null) openBookDetail().value = result.data
            } else if (result is Result.Error) {
                KLog.e("Result.Error登录接口${result.message}")
            }
        }
    }
    /**
     * 获取阅读或分享奖励
     * @param bookId 绘本ID
     * @param type 领取类型
     * @param dest 获取哪个通道奖励
     */
    fun getReward(bookId: Int, type: Int, dest: Int) {
        execute(isShowDialog = false, params = arrayOf("bookId" to bookId, "type" to type, "dest" to dest)) {
            val result: Result<RewardBean?> = homeRepository.getReward(it)
            if (result is Result.NoData){
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                // Unlike the other success branches, this one writes no Gson log before publishing
                // the reward.
                if (result.data != null) wardBean.value = result.data
            } else if (result is Result.Error) {
                KLog.e("getReward接口${result.message}")
            }
        }
    }
}
