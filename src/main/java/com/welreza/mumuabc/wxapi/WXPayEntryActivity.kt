/*
 * Receives the result of a WeChat Pay request and shows the outcome. initView creates the WeChat
 * API and passes it the launching intent, and onNewIntent passes any later intent, so the SDK
 * reports the result through onResp. On success it shows the success panel and asks the view model
 * to query the order by the stored trade number. The observer set up in initObserve then shows the
 * price, saves the user info and reveals the OK button, or closes the page if the order is not
 * paid or the query fails. Any other result shows the failure layout with a toast.
 */
package com.welreza.mumuabc.wxapi

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.common.activity.KidReadBaseActivity
import com.mm.common.bean.PayQueryBean
import com.mm.common.databinding.PayResultBinding
import com.mm.login.pay.PayDescViewModel
import com.welreza.mumuabc.R
import com.smart.core.exts.clickDelay
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.utils.KLog
import com.smart.core.utils.getMetaDataByString
import com.smart.core.utils.gson.JsonUtil
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.Result
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity: KidReadBaseActivity<PayResultBinding>(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }

    /**
     * Stays null until initView creates it, and the safe calls then skip handling.
     */
    private var api: IWXAPI? = null
    private val viewModel: PayDescViewModel by viewModels()

    override fun bindVm(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_result
    }

    override fun getHeaderLayoutBinding(headerContent: FrameLayout): ViewDataBinding? {
        return null
    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent return the newest one rather than
        // the launching one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        KLog.e("transaction:" + resp.transaction)
        KLog.e("errCode:" + resp.errCode)
        KLog.e("errStr:" + resp.errStr)
        KLog.e("openId:" + resp.openId)
        KLog.e("type:" + resp.type)
        // A response of any other type is treated as a failed payment.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                0 -> { //支付成功
                    KLog.e(TAG,
                        "onPayFinish, resp = $resp"
                    )
                    // The trade number comes from storage with an empty default. When it is empty
                    // no query runs, so the OK button below stays hidden.
                    val out_trade_no: String = TPS.get("OUT_TRADE_NO","")
                    if (out_trade_no.isNotEmpty()) {
                        this.viewModel.wePayOrderQuery(out_trade_no)  //如支付 回调失败 再次查询是否支付成功
                    } else {
                        KLog.e("UT_TRADE_NO","OUT_TRADE_NO为null")
                    }
                    binding.clSuccess.visibility = View.VISIBLE
                    // The OK button stays hidden until the query observer confirms the payment.
                    binding.tvOk.visibility = View.GONE
                }
                -1 -> { //签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等
                    showFail()
                }
                -2 -> { //用户点击取消并返回
                    // A cancel shows the same failure layout as showFail but with a cancel toast.
                    binding.llFaile.visibility = View.VISIBLE
                    Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show()
                }
                else -> {
                    showFail()
                }
            }
        } else {
            showFail()
        }
    }

    /**
     * Used for error code -1, for any unknown code and for responses that are not payment
     * responses.
     */
    private fun showFail() {
        binding.llFaile.visibility = View.VISIBLE
        Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.tvOk.clickDelay {
          //发送needFinish事件后关闭当前页面
            LiveEventBus.get<Int>("needFinish").post(0)
            finish()
        }
        binding.tvFail.clickDelay {
            finish()
        }
        // Passing the launching intent right after the API is created lets the SDK deliver the
        // payment result to onResp.
        api = WXAPIFactory.createWXAPI(this, getMetaDataByString("APP_ID_WX"))
        api?.handleIntent(intent, this)
    }

    override fun initObserve() {
        //从ViewModel的mData中取出(没有则创建)订单查询结果的LiveData
        val data = (viewModel.mData["wePayOrderQuery"]
            ?: MutableLiveData<Result<PayQueryBean>>().also { viewModel.mData["wePayOrderQuery"] = it })
                as MutableLiveData<Result<PayQueryBean>>
        // The observer is bound to this activity's lifecycle, so a result that arrives after the
        // page closes does not update it.
        data.observe(this){
            when (it) {
                is Result.Success -> {
                    (it.data as PayQueryBean).let { bean ->
                        if (bean.paySucceed) {
                            binding.clSuccess.visibility = View.VISIBLE
                            binding.tvOk.visibility = View.VISIBLE
                            binding.tvPrice.text = bean.totalFee
                            toast("支付完成")
                            val userInfoStr = JsonUtil.toJson(bean.userInfo)
                            KLog.e("支付成功:$userInfoStr")
                            // The serialized user info from the query replaces the stored
                            // user_info value.
                            TPS.set("user_info", userInfoStr)
                        } else {
                            KLog.e("payQueryBean == null")
                            finish()
                        }
                    }
                }
                is Result.Error -> {
                    KLog.e("payQueryBean == null")
                    // On a query error the page shows the error message and then closes.
                    toast(it.message)
                    finish()
                }
            }

        }
    }

}
