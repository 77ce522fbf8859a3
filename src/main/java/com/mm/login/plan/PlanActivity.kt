/*
 * Loads the plan questions (age, grade and level) into three spinners, sends the chosen answers,
 * and then moves on to the home route. initData starts the load. The "plant_questions" observer
 * puts a hint at position 0 of each answer list and publishes the three questions to the view
 * model. The Next click reads those published questions, so they must have arrived before the form
 * can be sent. The "PLANT_RESULT" observer handles the reply to the submit, and the Skip action in
 * the title bar takes the same exit as a successful submit.
 */
package com.mm.login.plan

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.mm.common.activity.KidReadBaseActivity
import com.mm.login.R
import com.mm.login.bean.PlanResult
import com.mm.login.bean.PlantParamBean
import com.mm.login.bean.PlantQuestionBean
import com.mm.login.constants.LOGIN_NUMBER_KEY
import com.mm.login.constants.LOGIN_NUMBER_TYPE5
import com.mm.login.databinding.ActivityLoginPlanBinding
import com.smart.core.exts.navigation
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class PlanActivity : KidReadBaseActivity<ActivityLoginPlanBinding>() {

    /**
     * viewModels() scopes the view model to this activity, so its LiveData and loaded questions
     * survive a configuration change.
     */
    private val mviewModel: PlantViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_login_plan
    }

    override fun bindVm(): BaseViewModel {
        return mviewModel
    }

    override fun initView() {
        binding.viewModel = mviewModel
        binding.btnNext.setOnClickListener() {
            // An unchanged spinner still shows its hint at position 0, which counts as unanswered.
            // The checks stop at the first empty spinner, so only one toast appears.
            if (binding.spAge.selectedItemPosition == 0) {
                toast(getString(R.string.login_plan_age_point))
                return@setOnClickListener
            } else if (binding.spGrade.selectedItemPosition == 0) {
                toast(getString(R.string.login_plan_grade_point))
                return@setOnClickListener
            } else if (binding.spLevel.selectedItemPosition == 0) {
                toast(getString(R.string.login_plan_level_point))
                return@setOnClickListener
            }
            // Position 0 of each spinner is the hint entry, so answers start at index 1
            val ageId = (binding.spAge.selectedItemPosition) - 1
            val gradeId = (binding.spGrade.selectedItemPosition) - 1
            // The list below reads the question LiveData with !!, so Next needs getPlan to have
            // succeeded first.
            val levelId = (binding.spLevel.selectedItemPosition) - 1
            // Example: picking spinner position 3 for age sends PlanResult(2, <age question id>).
            val list: ArrayList<PlanResult> = arrayListOf(
                PlanResult(ageId, mviewModel.ageLiveData.value!!.questionId),
                PlanResult(gradeId, mviewModel.gradeLiveData.value!!.questionId),
                PlanResult(levelId, mviewModel.levelLiveData.value!!.questionId)
            )
            val bean = PlantParamBean(list)
            // The outcome comes back through the "PLANT_RESULT" observer in initObserve, not from
            // this call.
            mviewModel.submitPlanResults(bean)
        }
    }

    /**
     * mData holds untyped entries, so each LiveData is cast to its result type. getOrPut lets the
     * observer attach whether or not the view model has created the entry yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initObserve() {
        (mviewModel.mData.getOrPut("plant_questions") { MutableLiveData<Result<PlantQuestionBean>>() } as MutableLiveData<Result<PlantQuestionBean>>).observe(
            this
        ) {
            if (it is Result.Success) {
                val bean = it.data as PlantQuestionBean
                // The order of the response decides which spinner each question feeds: index 0 is
                // age, 1 is grade and 2 is level.
                val ageList = bean[0].answerList
                val gradeList = bean[1].answerList
                val levelList = bean[2].answerList
                // The hints are added before the values are published, so the spinners show them
                // at position 0. A result delivered again (the screen was recreated) has them.
                if (mviewModel.ageLiveData.value !== bean[0]) {
                    ageList.add(0, getString(R.string.login_plan_age_point))
                    gradeList.add(0, getString(R.string.login_plan_grade_point))
                    levelList.add(0, getString(R.string.login_plan_level_point))
                }
                mviewModel.ageLiveData.value = bean[0]
                mviewModel.gradeLiveData.value = bean[1]
                mviewModel.levelLiveData.value = bean[2]
            } else if (it is Result.Error) {
                toast(it.message)
            }
        }
        (mviewModel.mData.getOrPut("PLANT_RESULT") { MutableLiveData<Result<Void>>() } as MutableLiveData<Result<Void>>).observe(this) {
            if (it is Result.Success) {
                // A successful submit shows the server message and then leaves the screen.
                toast(it.message)
                goNext()
            } else if (it is Result.Error) {
                toast(it.message)
            }
        }
    }


    override fun initData() {
        mviewModel.getPlan()
    }

    /**
     * Saves LOGIN_NUMBER_TYPE5 under LOGIN_NUMBER_KEY and then opens home. finish runs even when
     * navigation returns null, so this screen always closes.
     */
    fun goNext() {
        TPS.set(LOGIN_NUMBER_KEY, LOGIN_NUMBER_TYPE5)
        navigation("/home_module/home")?.navigation(this)
        finish()
    }

    override fun setTextTitle(): Int {
        return R.string.title_learn_plan
    }

    /**
     * The title bar shows a grey right-hand text, which acts as the Skip action handled in
     * onRightClick.
     */
    override fun setRightText(): Int {
        return R.string.login_title_jump
    }

    override fun setRightTextColor(): Int {
        return R.color.color_C7C7C7
    }

    override fun isShowRight(): Boolean {
        return true
    }


    override fun onRightClick() {
        goNext()
    }
}
