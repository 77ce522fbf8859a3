/*
 * Shows the baby center screen from its layout with no view model, data loading or observers; each
 * setup hook is left empty.
 */
package com.mm.mhome.babycenter

import com.mm.common.activity.KidReadBaseActivity
import com.mm.mhome.R
import com.mm.mhome.databinding.ActivityBabyCenterBinding
import com.smart.mvvm.viewmodel.BaseViewModel

class BabeCenterActivity : KidReadBaseActivity<ActivityBabyCenterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_baby_center

    override fun initView() {
        binding.run {

        }
    }

    override fun initData() {
    }

    override fun bindVm(): BaseViewModel? = null

    override fun initObserve() {
    }
}
