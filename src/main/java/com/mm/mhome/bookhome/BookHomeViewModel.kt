/*
 * Loads several home-screen data sets through BookHomeRepository and publishes each into its own
 * lazily created MutableLiveData, held in the inherited mData map under the companion's string
 * keys. Each loader (getLibrary, getCourses, getIsReadingList, getClassicFigureBooks) runs inside
 * execute and passes the value execute hands its block on to the repository. It first posts the
 * raw Result under "state_livedata_key", then writes the payload into its LiveData on Success, or
 * on Error logs the message and, in every loader but getLibrary, posts it to homeError.
 * setReadPeople only reads classic-figure data that is already stored, so it yields text only
 * after getClassicFigureBooks has succeeded.
 */
package com.mm.mhome.bookhome

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.ClassFigureBooksBean
import com.mm.mhome.bean.CourseLibraryBean
import com.mm.mhome.bean.LibraryBean
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

/**
 * The repository is a constructor parameter with a default instance, so callers may pass a
 * different one in.
 */
class BookHomeViewModel(private val homeRepository: BookHomeRepository = BookHomeRepository()) :
    BaseViewModel() {
    /**
     * Keys into mData. Each getter below stores its LiveData under one of these keys, and its cast
     * expects the type it created there.
     */
    companion object {
        const val HOME_BOOK_TYPE_KEY = "HOME_BOOK_TYPE_KEY"
        const val HOME_BOKE_ERROR = "HOME_BOKE_ERROR"
        const val HOME_STARSNUM_KEY = "HOME_STARSNUM_KEY"
        const val HOME_BOOK_TAG_KEY = "HOME_BOOK_TAG_KEY"
        const val HOME_COURESE = "HOME_COURESE"
        const val HOME_LIBRARY = "HOME_LIBRARY"
        const val HOME_CLASSIC_FIGURE_BOOKS = "HOME_CLASSIC_FIGURE_BOOKS"
        const val HOME_IS_READING_LIST = "HOME_IS_READING_LIST"
        const val ALREADY_READ_BOOS = "already_read_book"
        const val HOME_BOOK_TYPE_VALUE_1 = 1
        const val HOME_BOOK_TYPE_VALUE_2 = 2
        const val HOME_BOOK_TYPE_VALUE_3 = 3
        const val HOME_BOOK_TYPE_VALUE_4 = 4
        const val HOME_UPDATE_LEVEL_TYPE_5 = 5
    }

    /**
     * Creates the LiveData on the first call and caches it. Later calls return the same instance,
     * so observers and writers share it. Every getter below repeats this pattern, and the
     * unchecked cast assumes nothing else stored another type under the same key.
     */
    fun homeError(): MutableLiveData<String> {
        if (mData[HOME_BOKE_ERROR] == null) {
            return MutableLiveData<String>().also {
                mData[HOME_BOKE_ERROR] = it
            }
        }
        return mData[HOME_BOKE_ERROR] as MutableLiveData<String>
    }

    fun getBookType(): MutableLiveData<Int> {
        if (mData[HOME_BOOK_TYPE_KEY] == null) {
            return MutableLiveData<Int>().also {
                mData[HOME_BOOK_TYPE_KEY] = it
            }
        }
        return mData[HOME_BOOK_TYPE_KEY] as MutableLiveData<Int>
    }

    fun getLibrarys(): MutableLiveData<MutableList<LibraryBean>> {
        if (mData[HOME_LIBRARY] == null) {
            return MutableLiveData<MutableList<LibraryBean>>().also {
                mData[HOME_LIBRARY] = it
            }
        }
        return mData[HOME_LIBRARY] as MutableLiveData<MutableList<LibraryBean>>
    }

    /**
     * Unlike the other loaders, this one calls execute without the loading tip string or the flag.
     */
    fun getLibrary() {
        execute {
            val result = homeRepository.getLibrary(it)
            // A NoData result has its drawable and text cleared before it is published, so
            // observers of the state key receive it without them.
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // The state key receives every result, whatever its kind, before the data LiveData is
            // touched.
            setLiveData("state_livedata_key", result)

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    KLog.e(Gson().toJson(result))
                    // A Success with null data updates nothing. Otherwise the payload is copied
                    // into a new mutable list.
                    data?.run {
                        getLibrarys().value = toMutableList()
                    }
                }
                is Result.Error -> {
                    // Errors here are only logged. homeError is not set, unlike in getCourses,
                    // getIsReadingList and getClassicFigureBooks.
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    fun getClassicFigureBooksLiveData(): MutableLiveData<ClassFigureBooksBean> {
        if (mData[HOME_CLASSIC_FIGURE_BOOKS] == null) {
            return MutableLiveData<ClassFigureBooksBean>().also {
                mData[HOME_CLASSIC_FIGURE_BOOKS] = it
            }
        }
        return mData[HOME_CLASSIC_FIGURE_BOOKS] as MutableLiveData<ClassFigureBooksBean>
    }

    fun getCoursesLiveData(): MutableLiveData<MutableList<CourseLibraryBean>> {
        if (mData[HOME_COURESE] == null) {
            return MutableLiveData<MutableList<CourseLibraryBean>>().also {
                mData[HOME_COURESE] = it
            }
        }
        return mData[HOME_COURESE] as MutableLiveData<MutableList<CourseLibraryBean>>
    }

    fun getCourses() {
        execute(R.string.loading_tip, true) {
            val result = homeRepository.getCourses(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    data?.run {
                        getCoursesLiveData().value = toMutableList()
                    }
                }
                is Result.Error -> {
                    // The error message reaches observers through homeError as well as the log.
                    homeError().value = result.message
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    fun getIsReadingListLiveData(): MutableLiveData<ArrayList<BookBean>> {
        if (mData[HOME_IS_READING_LIST] == null) {
            return MutableLiveData<ArrayList<BookBean>>().also {
                mData[HOME_IS_READING_LIST] = it
            }
        }
        return mData[HOME_IS_READING_LIST] as MutableLiveData<ArrayList<BookBean>>
    }

    fun getReadPeoples(): MutableLiveData<String> {
        if (mData[ALREADY_READ_BOOS] == null) {
            return MutableLiveData<String>().also {
                mData[ALREADY_READ_BOOS] = it
            }
        }
        return mData[ALREADY_READ_BOOS] as MutableLiveData<String>
    }

    fun getIsReadingList() {
        execute(R.string.loading_tip, true) {
            val result = homeRepository.getIsReadingList(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    KLog.e(Gson().toJson(result))
                    data?.run {
                        // The payload instance itself is posted, not a copy as in getLibrary and
                        // getCourses.
                        getIsReadingListLiveData().value = this
                    }
                }
                is Result.Error -> {
                    homeError().value = result.message
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    fun getClassicFigureBooks(tag: String?) {
        // The tag is interpolated into a string, so a null tag is sent as the text "null".
        execute(R.string.loading_tip, true, params = arrayOf("tag" to "$tag")) {
            val result = homeRepository.getClassicFigureBooks(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    data?.run {
                        // Storing the whole bean here is what later lets setReadPeople switch
                        // sections without another request.
                        getClassicFigureBooksLiveData().value = this
                        // The progress text uses the picture-book counts. For example, readCount 3
                        // and totalCount 10 give the literal prefix followed by "3/10". A null
                        // pictureBooks renders both counts as "null".
                        getReadPeoples().value =
                            "已读${data.pictureBooks?.readCount}/${data.pictureBooks?.totalCount}"
                    }
                }
                is Result.Error -> {
                    homeError().value = result.message
                    KLog.e("Result.Error登录接口${result.message}")
                }
                else -> {}
            }
        }
    }

    /**
     * Switches the progress text between sections of the last stored classic-figure data. Position
     * 0 uses pictureBooks and any other position uses courses. Before any successful load the
     * stored value is null, so null is posted to getReadPeoples.
     */
    fun setReadPeople(position: Int) {
        val data = getClassicFigureBooksLiveData().value
        when (position) {
            0 -> {
                getReadPeoples().value = data?.let {
                    "已读${it.pictureBooks?.readCount}/${it.pictureBooks?.totalCount}"
                }
            }
            else -> {
                getReadPeoples().value = data?.let {
                    "已读${it.courses?.readCount}/${it.courses?.totalCount}"
                }
            }
        }
    }
}
