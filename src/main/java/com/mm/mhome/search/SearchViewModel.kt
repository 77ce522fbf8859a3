/*
 * Connects SearchRepository to live-data keys for hot words and keyword search. Each method runs
 * its repository call inside execute and posts every result under the shared state key first. It
 * then posts the payload under its own companion key, but only on success.
 */
package com.mm.mhome.search

import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class SearchViewModel(private val searchRepository: SearchRepository = SearchRepository()) : BaseViewModel() {
    fun getHotWords() {
        execute {
            val result = searchRepository.getHotWords(it)
            if (result is Result.NoData) {
                // A NoData result has its drawable and text cleared before posting, so observers
                // of the state key receive it without them.
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)

            // The state key gets every outcome, while HOME_GET_WORDS gets only non-null success
            // data.
            if (result is Result.Success) {
                KLog.d("${result.data}")
                result.data?.let {
                    setLiveData(HOME_GET_WORDS, it)
                }
            }
        }
    }

    fun search(searchString: String) {
        // The keyword goes to execute as a params pair, and the block's it is what reaches the
        // repository.
        execute(params = arrayOf("keyword" to searchString), block = {
            val result = searchRepository.search(it)
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            when (result) {
                is Result.Success -> {
                    // A null or empty books list posts nothing under HOME_SEARCH.
                    result.data?.books?.takeIf { it.isNotEmpty() }?.let {
                        setLiveData(HOME_SEARCH, it)
                    }
                }

                is Result.Error -> {
                    // Errors are only logged here, since the state key already carries them.
                    KLog.e(result.message)
                }

                else -> {}
            }
        })
    }

    companion object {
        /**
         * Observers use these keys for payloads, separate from the state key.
         */
        const val HOME_GET_WORDS = "home_get_words"
        const val HOME_SEARCH = "home_search"
    }
}
