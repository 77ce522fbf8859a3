/*
 * Holds the state for the weekly plan screen. getWeekPlans asks the repository for plans inside
 * execute and publishes each result to a state LiveData. On success it also stores the book list
 * in librarys. Both LiveData holders are kept in the base class's mData map under the companion's
 * keys.
 */
package com.mm.mhome.bookhome

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.mhome.bean.BookBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class WeekBookViewModel(private val homeRepository: BookHomeRepository = BookHomeRepository()) : BaseViewModel() {

    //创建BookType数据对象
    val bookType: MutableLiveData<Int>
        get() {
            // Creates and stores the holder only on the first access, so every later read of
            // bookType returns the same MutableLiveData instance from mData.
            val bookType: MutableLiveData<Int>
            if (null == mData.get(HOME_BOOK_TYPE_KEY)) {
                bookType = MutableLiveData()
                mData[HOME_BOOK_TYPE_KEY] = bookType
            } else {
                bookType = mData[HOME_BOOK_TYPE_KEY] as MutableLiveData<Int>
            }

            return bookType
        }

    //创建Librarys数据对象 HOME_LIBRARY
    val librarys: MutableLiveData<List<BookBean>>
        get() {
            // Uses the same create-once, then cache pattern as bookType, keyed by HOME_LIBRARY.
            val Librarys: MutableLiveData<List<BookBean>>
            if (null == mData.get(HOME_LIBRARY)) {
                Librarys = MutableLiveData()
                mData[HOME_LIBRARY] = Librarys
            } else {
                Librarys = mData[HOME_LIBRARY] as MutableLiveData<List<BookBean>>
            }

            return Librarys
        }

    /**
     * 获取每周绘本计划
     *
     */
    fun getWeekPlans() {
        execute {
            // `it` is whatever execute hands to its block, and it goes to the repository
            // unchanged.
            val result = homeRepository.getWeekPlans(it)
            if (result is Result.NoData) {
                //空数据时不设置默认图片和文本
                result.drawable = null
                result.text = null
            }
            // The result is published under the state key before any library data is set, and a
            // NoData result arrives here with its drawable and text already cleared.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                //保存数据至Livedata中
                KLog.e(Gson().toJson(result))
                val data = result.data
                // A Success whose data is null leaves librarys holding its previous value.
                if (data != null) {
                    librarys.value = data
                }
            } else if (result is Result.Error) {
                KLog.e("Result.Error" + "登录接口" + result.message)
            }
        }
    }

    companion object {
        const val HOME_BOOK_TYPE_KEY = "HOME_BOOK_TYPE_KEY"
        const val HOME_LIBRARY = "HOME_LIBRARY"
    }

}
