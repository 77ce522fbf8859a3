/*
 * Sends a new weekly reading goal along with a fixed markingStandard of 2, then publishes the
 * repository's Result on LiveData keys.
 */
package com.mm.login.readset

import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class ReadSetViewModel(private val readSetRepository: ReadSetRepository = ReadSetRepository()) : BaseViewModel() {
    companion object {
        const val LOGIN_SET_READ = "login_set_read"
    }

    fun setReading(weekReadingGoals: Int) {
        // The block gets a RequestBody from execute and passes it to the repository unchanged.
        execute(true, "weekReadingGoals" to weekReadingGoals, "markingStandard" to 2) {
            val repoResult = readSetRepository.setReading(it)
            when (repoResult) {
                is Result.NoData -> {
                    // A NoData result has its drawable and text cleared before it is published.
                    repoResult.drawable = null
                    repoResult.text = null
                }
                else -> {
                }
            }
            // Every result goes to the state key. Only Success and Error also reach
            // LOGIN_SET_READ, which the activity observes.
            setLiveData("state_livedata_key", repoResult)
            when (repoResult) {
                is Result.Success -> {
                    KLog.e(repoResult.toString())
                    setLiveData(LOGIN_SET_READ, repoResult)
                }
                is Result.Error -> {
                    setLiveData(LOGIN_SET_READ, repoResult)
                    KLog.e("Result.Error-getLevels" + repoResult.message)
                }
                else -> {

                }
            }
        }
    }
}
