/*
 * Runs the gift card exchange screen, where the user types a card code and submits it. A text
 * watcher turns the submit button on or off as the field fills or empties. A click sends the code
 * to the view model. An observer on the "EXCHARGE_GIFT_RESULT" live data then handles the outcome.
 * Success with code 100 or 0 marks the cached user as VIP, saves it, shows a toast and closes the
 * screen, while an Error shows its message.
 */
package com.mm.login.exchange

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mm.common.activity.KidReadBaseActivity
import com.mm.login.R
import com.mm.login.bean.ExChargeBean
import com.mm.login.bean.ExChargeParamBean
import com.mm.login.databinding.ActivityCardExchangeBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.toastCenter
import com.smart.core.storage.TPS
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result

class ExChargeActivity : KidReadBaseActivity<ActivityCardExchangeBinding>()  {
    /**
     * One instance serves bindVm, the click handler and initObserve, so the request and the
     * observer share one view model.
     */
    private val exChargeViewModel = ExChargeViewModel()

    /**
     * Both colours stay 0 until initView resolves them, before the watcher can fire.
     */
    private var normalTextColor = 0
    private var selectedTextColor = 0
    override fun setTextTitle(): Int {
        return R.string.title_card_exchange
    }

    override fun bindVm(): BaseViewModel {
        return exChargeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_exchange
    }

    override fun initView() {
        normalTextColor = ContextCompat.getColor(this, R.color.no_sub_text_color)
        selectedTextColor = ContextCompat.getColor(this, R.color.sub_text_color)

        binding.also {
            it.edExchangeNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Reads the field itself rather than s. For example, deleting the last character
                // leaves it empty, so the button turns grey and unclickable again.
                override fun onTextChanged(s: CharSequence?, start: Int,  before: Int, count: Int) {
                    if (TextUtils.isEmpty(binding.edExchangeNo.text)) {
                        binding.btnSubExchange.setBackgroundResource(R.drawable.shape_exchange_nosub_bg)
                        binding.btnSubExchange.setTextColor(normalTextColor)
                        binding.btnSubExchange.isClickable = false
                    } else {
                        binding.btnSubExchange.setTextColor(selectedTextColor)
                        binding.btnSubExchange.setBackgroundResource(R.drawable.shape_exchange_sub_bg)
                        binding.btnSubExchange.isClickable = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })


            // The text is read at click time and sent untrimmed, so a code of only spaces passes
            // the empty check and is submitted.
            it.btnSubExchange.clickDelay {
                exChargeViewModel.exChangeGiftResult(ExChargeParamBean(binding.edExchangeNo.text.toString()))
            }
            // setOnClickListener makes the button clickable; it stays off until a code is typed.
            it.btnSubExchange.isClickable = false
        }
    }

    override fun initData() {

    }

    override fun initObserve() {
        // Reuse the live data stored under this key, creating it on first use
        val viewModel: BaseViewModel = exChargeViewModel
        // The key is spelled the same as ExChargeViewModel.EXCHARGE_RESULT, the key the view model
        // posts to. Generics are erased, so this cast checks nothing at runtime.
        val liveData = (if (viewModel.mData["EXCHARGE_GIFT_RESULT"] == null) {
            MutableLiveData<Any>().also { viewModel.mData["EXCHARGE_GIFT_RESULT"] = it }
        } else {
            viewModel.mData["EXCHARGE_GIFT_RESULT"]!!
        }) as MutableLiveData<Result<ExChargeBean>>
        liveData.observe(this,object:Observer<Result<ExChargeBean>>{
            override fun onChanged(t: Result<ExChargeBean>) {
                when (t) {
                    is Result.Success -> {
                        val dataBean = t.data as ExChargeBean
                        // Any other code in a Success is ignored: no toast, and the screen stays
                        // open.
                        if (dataBean.code == 100 || dataBean.code == 0) {
                            // Reads the cached user (a default one when none is cached) and marks it
                            // VIP locally, so the change shows before the next profile fetch. The
                            // package names getUser: inside an activity, Context.getUser hides it.
                            val userInfo = com.mm.common.constants.getUser()
                            userInfo.isVip =  true
                            userInfo.vipType = "小鹿礼品卡生效中"
                            // Writes the updated user back as JSON under "user_info", replacing
                            // the cached copy.
                            TPS.set("user_info", JsonUtil.toJson(userInfo))
                            toastCenter("卡券兑换成功!")
                            finish()
                        }
                    }
                    is Result.Error -> {
                        // Results other than Success and Error fall to the empty branch below and
                        // leave the screen unchanged.
                        toastCenter(t.message)
                    }
                    else -> {}
                }
            }
        })
    }

}
