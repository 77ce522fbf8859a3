/*
 * Loads plan questions and submits plan answers through PlantRepository, publishing each Result to
 * keyed LiveData. Both methods run inside BaseViewModel.execute, first post the result under
 * "state_livedata_key" for page state, then route it to a feature key.
 */
package com.mm.login.plan

import androidx.lifecycle.MutableLiveData
import com.mm.login.bean.PlantParamBean
import com.mm.login.bean.PlantQuestionBeanItem
import com.smart.core.utils.KLog
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class PlantViewModel(private val plantRepository: PlantRepository = PlantRepository()) : BaseViewModel() {
    val gradeLiveData: MutableLiveData<PlantQuestionBeanItem> = MutableLiveData()
    val levelLiveData: MutableLiveData<PlantQuestionBeanItem> = MutableLiveData()
    val ageLiveData: MutableLiveData<PlantQuestionBeanItem> = MutableLiveData()

    /**
     * Keys passed to setLiveData; observers must subscribe with these exact strings.
     */
    companion object {
        const val PLANT_QUESTIONS = "plant_questions"
        const val PLANT_RESULT = "PLANT_RESULT"
    }


    fun getPlan() {
        execute {
            val result = plantRepository.getPlan()
            // No custom empty-state drawable or text
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            // Every result, NoData included, reaches the state key before the feature key.
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(result.toString())
                setLiveData(PLANT_QUESTIONS, result)
            } else if (result is Result.Error) {
                // Errors also go to PLANT_QUESTIONS, so the question observer sees failures too.
                setLiveData(PLANT_QUESTIONS, result)
                KLog.e("Result.Error\u767b\u5f55\u63a5\u53e3" + result.message)
            }
        }
    }


    fun submitPlanResults(plantParamBean: PlantParamBean) {
        // The lambda receives plantParamBean as it.
        execute(showLoading = true, params = plantParamBean) {
            val result = plantRepository.submitPlanResults(it)
            // No custom empty-state drawable or text
            if (result is Result.NoData) {
                result.drawable = null
                result.text = null
            }
            setLiveData("state_livedata_key", result)
            if (result is Result.Success) {
                KLog.e(result.toString())
                setLiveData(PLANT_RESULT, result)
            } else if (result is Result.Error) {
                // Errors are only logged here, so PLANT_RESULT receives only Success results.
                KLog.e(result.message)
            }
        }
    }


}
