/*
 * Shows the paid subscription products, lets the user pick one of up to three product cards,
 * renders the chosen product's details and starts a WeChat payment for it. initData asks the view
 * model for the product list. initObserve watches two LiveData entries kept in the view model's
 * mData map: the product list feeds parseData and then initUI, and the payment-prepare result
 * feeds toWXPay. The pay button sends the selected product's productId to wePayPrepare. listData
 * and payDescBean hold the state shared between loading, card selection and payment.
 */
package com.mm.login.pay

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.PayDescBean
import com.mm.common.bean.PayPrepareBean
import com.mm.common.bean.UserInfoBean
import com.mm.common.constants.Constants
import com.mm.login.R
import com.mm.login.databinding.ActivityPayDescBinding
import com.mm.login.databinding.LayoutPrivacyItemBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.core.utils.ResourceUtils
import com.smart.core.utils.getMetaDataByString
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.smart.view.widget.okgo.GsonUtil
import com.smart.webview.builder.WebBuilder
import com.smart.webview.builder.WebType
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayDescActivity : KidReadBaseActivity<ActivityPayDescBinding>() {
    private val viewModel by viewModels<PayDescViewModel>()

    /**
     * Created and registered in initView with the app id read from the manifest metadata key
     * APP_ID_WX; until then it is null, and the safe call in toWXPay sends nothing.
     */
    private var api: IWXAPI? = null

    /**
     * The product list from the last successful load; selectPayType maps card numbers 1 to 3 onto
     * indices 0 to 2 of this list.
     */
    var listData: List<PayDescBean>? = null
    /**
     * The selected product; it drives the price, the detail sections and the productId sent on
     * payment, and parseData sets it to the first product.
     */
    var payDescBean: PayDescBean? = null

    override fun bindVm(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_desc
    }

    override fun initView() {
        // The cached user JSON only changes the button text between pay and renew; if it is empty
        // or does not parse, the button keeps its layout text.
        val res = TPS.get("user_info", "")
        if (res.isNotEmpty()) {
            val bean = GsonUtil.GsonToBean(res, UserInfoBean::class.java)
            if (bean != null) {
                if (bean.isVip) {
                    binding.btnPay.text = getString(R.string.login_now_renew)
                } else {
                    binding.btnPay.text = getString(R.string.login_now_pay)
                }
            }
        }
        binding.include.clickDelay {
            selectPayType(1)
        }
        binding.include2.clickDelay {
            selectPayType(2)
        }
        binding.include3.clickDelay {
            selectPayType(3)
        }

        api = WXAPIFactory.createWXAPI(this, getMetaDataByString("APP_ID_WX"))
        api?.registerApp(getMetaDataByString("APP_ID_WX"))


        // Until a product list has loaded, payDescBean is null, so tapping pay does nothing.
        findViewById<TextView>(R.id.btn_pay).clickDelay {
            payDescBean?.let {
                viewModel.wePayPrepare(it.productId)
            }
        }

        findViewById<ConstraintLayout>(R.id.clProtocol).clickDelay {
            goWebView(Constants.vipService, R.string.login_agreement_vip)
        }
        findViewById<ConstraintLayout>(R.id.clPrivacy).clickDelay {
            goWebView(Constants.privacy, R.string.login_agreement_privacy)
        }
    }

    /**
     * The answer arrives through the "products_list" LiveData registered in initObserve, not as a
     * return value.
     */
    override fun initData() {
        viewModel.getProductsList()
    }

    /**
     * The casts assume that any value already stored under each mData key is a MutableLiveData of
     * the matching Result type; a value of another type would throw when observed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initObserve() {
        // Look up the shared LiveData by key, creating and registering it when missing
        val productsData: MutableLiveData<Result<List<PayDescBean>?>> =
            if (viewModel.mData["products_list"] == null) {
                MutableLiveData<Result<List<PayDescBean>?>>().also {
                    (viewModel.mData as MutableMap<String, Any?>)["products_list"] = it
                }
            } else {
                viewModel.mData["products_list"]!! as MutableLiveData<Result<List<PayDescBean>?>>
            }
        // This is observed with the activity as lifecycle owner. A Success with null data is
        // ignored, and any state other than Success or Error falls through with no effect.
        productsData.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        parseData(data)
                    }
                }

                is Result.Error -> {
                    toast(it.message)
                }
                else -> {}
            }
        }
        // This uses the same lookup-or-register pattern as above, so the view model and this
        // activity share one LiveData under "payPrepare".
        val payPrepareData: MutableLiveData<Result<PayPrepareBean?>> =
            if (viewModel.mData["payPrepare"] == null) {
                MutableLiveData<Result<PayPrepareBean?>>().also {
                    (viewModel.mData as MutableMap<String, Any?>)["payPrepare"] = it
                }
            } else {
                viewModel.mData["payPrepare"]!! as MutableLiveData<Result<PayPrepareBean?>>
            }
        payPrepareData.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        toWXPay(data)
                    }
                }

                is Result.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Only the first three products get a card. With four products, the cards show items 0, 1 and
     * 2, and item 3 is kept in listData only. With an empty list, listData becomes empty but
     * payDescBean keeps its earlier value, and initUI redraws with that value.
     */
    private fun parseData(it: List<PayDescBean>?) {
        listData = it

        it?.let {
            if (it.isNotEmpty()) {
                payDescBean = it[0]

                it.forEachIndexed { index, payDescBean ->
                    when (index) {
                        0 -> {
                            binding.include.data = payDescBean
                        }

                        1 -> {
                            binding.include2.data = payDescBean
                        }

                        2 -> {
                            binding.include3.data = payDescBean
                        }

                        else -> {

                        }
                    }
                }
            }

            // The detail sections show the first product until another card is selected.
            payDescBean?.let { item ->
                initUI(item)
            }
        }
    }

    /**
     * Clears the highlight on all three cards, then highlights the chosen one. If the list is too
     * short for that card, for example two products and type 3, the card is highlighted but
     * payDescBean keeps the earlier selection.
     */
    private fun selectPayType(type: Int) {
        binding.include.clearBg()
        binding.include2.clearBg()
        binding.include3.clearBg()
        when (type) {
            1 -> {
                binding.include.setSelectBg()
                listData?.let {
                    if (it.isNotEmpty()) {
                        payDescBean = it[0]
                        binding.include.data = it[0]
                    }
                }
            }

            2 -> {
                binding.include2.setSelectBg()
                listData?.let {
                    if (it.size >= 2) {
                        payDescBean = it[1]
                    }
                }
            }

            3 -> {
                binding.include3.setSelectBg()
                listData?.let {
                    if (it.size >= 3) {
                        payDescBean = it[2]
                    }
                }
            }
        }
        payDescBean?.let { initUI(it) }
    }

    /**
     * Fills the price and three detail sections from one product. Each section is emptied first,
     * so switching cards replaces the rows instead of appending to them.
     */
    private fun initUI(payDescBean: PayDescBean) {
        binding.bean = payDescBean

        //服务声明
        binding.llStatement.removeAllViews()

        //服务权益
        binding.llRights.removeAllViews()

        //常见问题
        binding.llProblem.removeAllViews()

        // Renewal statements are plain strings, so their rows hide the title view and fill only
        // the description.
        for (item in payDescBean.automaticRenewalDetail) {
            val itemViewBinding = DataBindingUtil.inflate<LayoutPrivacyItemBinding>(
                layoutInflater, R.layout.layout_privacy_item, null, false
            )
            itemViewBinding.tvTitle.visibility = View.GONE
            itemViewBinding.tvDesc.text = item
            binding.llStatement.addView(itemViewBinding.root)
        }

        for (item in payDescBean.vipRights) {
            val itemViewBinding = DataBindingUtil.inflate<LayoutPrivacyItemBinding>(
                layoutInflater, R.layout.layout_privacy_item, null, false
            )
            itemViewBinding.tvTitle.text = item.title
            itemViewBinding.tvDesc.text = item.content
            binding.llRights.addView(itemViewBinding.root)
        }

        for (item in payDescBean.commonProblems) {
            val itemViewBinding = DataBindingUtil.inflate<LayoutPrivacyItemBinding>(
                layoutInflater, R.layout.layout_privacy_item, null, false
            )
            itemViewBinding.tvTitle.text = item.problem
            itemViewBinding.tvDesc.text = item.answer
            binding.llProblem.addView(itemViewBinding.root)
        }

        // The price is shown after a yuan sign and a space; for example, a price of 30 is
        // displayed as "¥ 30".
        binding.tvPrice.text = "¥ ${payDescBean.price}"
    }

    /**
     * Copies the server-signed order fields into a WeChat PayReq and sends it through the
     * registered API. Any exception is logged and dropped, so a failure shows the user no message.
     * The button is disabled only while this method runs.
     */
    private fun toWXPay(it: PayPrepareBean) {
        val btnPay =findViewById<TextView>(R.id.btn_pay)
        btnPay.isEnabled = false
        try {
            KLog.e("PAY_GET", "开始调起微信支付：")



            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.nonceStr = it.noncestr
            req.timeStamp = it.timestamp
            req.packageValue = it.`package`
            req.sign = it.sign
            req.extData = "app data"
            // WXPayEntryActivity queries this order once WeChat reports the payment.
            TPS.set(Constants.OUT_TRADE_NO, it.outTradeNo)
            // The trade number is saved before the request is sent, so it is already stored when
            // the payment result comes back.
            api?.sendReq(req)
        } catch (e: Exception) {
            KLog.e("PAY_GET", "调起支付异常：" + e.message)

        }
        btnPay.isEnabled = true
    }

    override fun setTextTitle(): Int {
        return R.string.title_pay_desc
    }


    /**
     * Opens a URL in the web page registered at "/web/portrait". The title comes from the given
     * string resource, and the settings are passed as a serialized WebBuilder under
     * "webSettingKey".
     */
    fun goWebView(url: String, res: Int) {
        ARouter.getInstance().build("/web/portrait")
            .withSerializable(
                "webSettingKey",
                WebBuilder(url).run {
                    this.hideSystemUI = false
                    this.cache = true
                    this.webNetCache = true
                    this.title = ResourceUtils.getString(res)
                    this.titleBar = false
                    this.webType = WebType.WEB
                    this.screenOrientation = 0
                    this
                }.build()
            )?.navigation()
    }
}
