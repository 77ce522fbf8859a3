/*
 * Declares the server endpoints of the login module as a Retrofit interface. Every call is a POST
 * that suspends until the reply arrives, and the body is parsed into a BaseModel that wraps the
 * typed payload. Callers build each RequestBody themselves. Endpoints without a parameter send an
 * empty POST. Repositories such as OrderListRepository reach these endpoints through
 * BaseRepository, which is given this interface's class.
 */
package com.mm.login.net

import com.mm.common.bean.HomeUserAndLevelBean
import com.mm.common.bean.PayDescBean
import com.mm.common.bean.PayPrepareBean
import com.mm.common.bean.PayQueryBean
import com.mm.common.bean.RecordBeanItem
import com.mm.common.bean.ShareInfoBean
import com.mm.common.bean.UserInfoBean
import com.mm.login.bean.ExChargeBean
import com.mm.login.bean.OrderItemBean
import com.mm.login.bean.PlantQuestionBean
import com.smart.network.entity.BaseModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /**
     * 登录接口
     */
    @POST("api/user/login")
    suspend fun toLogin(@Body requestBody: RequestBody): BaseModel<UserInfoBean>

    /**
     * 访客账号注册接口
     */
    @POST("/api/user/visitor_rigister")
    suspend fun rigister(@Body requestBody: RequestBody): BaseModel<UserInfoBean>

    /**
     * 与 rigister 共用访客账号注册接口
     */
    @POST("/api/user/visitor_rigister")
    suspend fun toNextLogin(@Body requestBody: RequestBody): BaseModel<UserInfoBean>

    /**
     * 补全用户信息
     */
    @POST("/api/user/complete_user_info")
    suspend fun completeUserInfo(@Body requestBody: RequestBody): BaseModel<UserInfoBean>

    /**
     * Returns the same HomeUserAndLevelBean type as setReading below, so both calls hand back user
     * and level data in one shape.
     */
    @POST("/api/home/get_user_with_level_info")
    suspend fun getUserAndLevel(@Body requestBody: RequestBody): BaseModel<HomeUserAndLevelBean>

    @POST("/api/parent/set_reading")
    suspend fun setReading(@Body requestBody: RequestBody): BaseModel<HomeUserAndLevelBean>

    /**
     * Takes no body, so the POST goes out empty; getOrderList and getRecordingList work the same
     * way.
     */
    @POST("/api/user/get_study_plan_questions")
    suspend fun getPlan(): BaseModel<PlantQuestionBean>

    /**
     * The payload type is Void, so callers can act only on the BaseModel wrapper, not on returned
     * data.
     */
    @POST("/api/user/submit_study_plan_results")
    suspend fun submitPlanResults(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 验证码
     */
    @POST("api/user/send_sms")
    suspend fun sendSms(@Body requestBody: RequestBody): BaseModel<Void>

    @POST("/api/share/get_share_info")
    suspend fun getShareInfo(@Body requestBody: RequestBody): BaseModel<ShareInfoBean>

    /**
     * Used by OrderListRepository. It takes no paging arguments, so the whole list comes back in
     * one reply.
     */
    @POST("/api/parent/get_orders_list")
    suspend fun getOrderList(): BaseModel<List<OrderItemBean>>

    @POST("/api/parent/get_recording_list")
    suspend fun getRecordingList(): BaseModel<List<RecordBeanItem>>

    /**
     * Checks a gift card described by the request body and returns the result as an ExChargeBean.
     */
    @POST("/api/gift_cards/valid_gift_card")
    suspend fun validGiftCard(@Body requestBody: RequestBody): BaseModel<ExChargeBean>

    @POST("/api/pay/get_products_list")
    suspend fun getProductsList(@Body requestBody: RequestBody): BaseModel<List<PayDescBean>>

    @POST("/api/pay/wepay")
    suspend fun wePayPrepare(@Body requestBody: RequestBody): BaseModel<PayPrepareBean>

    /**
     * Separate from wePayPrepare, so the order's state is fetched by its own request after the
     * prepare call.
     */
    @POST("/api/pay/wepay_order_query")
    suspend fun wePayOrderQuery(@Body requestBody: RequestBody): BaseModel<PayQueryBean>
}
