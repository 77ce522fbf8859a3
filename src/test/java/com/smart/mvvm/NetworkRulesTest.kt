/*
 * Checks how the network layer turns the local stub server's answers into Result states. Each call
 * goes from RulesRepository's safeApiCall/executeResponse wrapper through the view model's
 * execute, and setLiveData puts the result in the state LiveData, which the test observes. The
 * test reads the state that follows Loading. setUp starts the server before any request, and the
 * tests rely on TPSKV's token and uuid reaching the requests the app's client builds.
 */
package com.smart.mvvm

import android.net.ConnectivityManager
import android.os.Looper
import com.smart.core.storage.TPSKV
import com.smart.core.utils.application
import com.smart.mvvm.repo.BaseRepository
import com.smart.mvvm.viewmodel.BaseViewModel
import com.smart.network.entity.BaseModel
import com.smart.network.entity.Result
import com.smart.network.entity.executeResponse
import com.smart.network.RequestServiceExec
import com.smart.network.entity.doError
import com.smart.network.entity.doSuccess
import com.smart.network.retrofit.HostChangeInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.Body
import retrofit2.http.POST
import stubserver.StubServer

/** Three endpoints of the stand-in server, as a feature's ApiService declares them. */
interface RulesApi {
    /**
     * Without a leading slash Retrofit resolves this path against the base URL's own path, while
     * the two below replace that path, so all three reach the stub's routes only while the base
     * URL has no path of its own.
     */
    @POST("api/user/send_sms")
    suspend fun sendSms(@Body body: RequestBody): BaseModel<Any>

    @POST("/api/user/visitor_rigister")
    suspend fun visitor(@Body body: RequestBody): BaseModel<Map<String, Any>>

    @POST("/api/parent/get_recording_list")
    suspend fun recordings(@Body body: RequestBody): BaseModel<List<Any>>
}

class RulesRepository : BaseRepository<RulesApi>(RulesApi::class.java) {
    suspend fun sendSms(body: RequestBody) = safeApiCall { executeResponse(api.sendSms(body)) }
    suspend fun visitor(body: RequestBody) = safeApiCall { executeResponse(api.visitor(body)) }
    suspend fun recordings(body: RequestBody) = safeApiCall { executeResponse(api.recordings(body)) }
}

/** A feature view model's shape: execute(...) { setLiveData(result = repository call) }. */
class RulesViewModel : BaseViewModel() {
    private val repository = RulesRepository()
    /**
     * The "phonenum" pair becomes the body `it`; the stub server wants 5 to 15 digits there, so
     * "13800138000" passes and "12" is answered with code 1001.
     */
    fun sendSms(phone: String) = execute(isShowLoading = true, "phonenum" to phone) { setLiveData(result = repository.sendSms(it)) }
    fun visitor() = execute(showLoading = true) { setLiveData(result = repository.visitor(it)) }
    fun recordings() = execute(isShowLoading = true) { setLiveData(result = repository.recordings(it)) }
}

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private val vm = RulesViewModel()
    private val states = mutableListOf<Any>()

    @Before
    fun setUp() {
        StubServer.start()
        vm.getLiveData<Any>(BaseViewModel.state_livedata_key).observeForever { states.add(it) }
    }

    /** Runs one request and returns the state it ended in (the one after Loading). */
    private fun outcome(request: () -> Unit): Any {
        states.clear()
        request()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Idling the main looper delivers values posted to it, and
        // the sleep leaves time for the HTTP call. On timeout with no state, states.last() throws;
        // with only Loading, the caller's cast fails.
        while (states.lastOrNull().let { it == null || it is Result.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return states.last()
    }

    @Test
    fun code100IsSuccess() {
        assertEquals(Result.Success<Any>(message = "ok"), outcome { vm.sendSms("13800138000") })
    }

    @Test
    fun otherCodeIsErrorWithTheServersMessage() {
        val error = outcome { vm.sendSms("12") } as Result.Error<*>
        assertTrue(error.code != 100L && error.code > 0)
        assertTrue(error.message!!.isNotBlank())
    }

    @Test
    fun emptyListIsNoData() {
        val guest = outcome { vm.visitor() } as Result.Success<*>
        // The token must be stored before recordings(): the stub answers that route with code 2010
        // unless a known token header comes with it, and a new guest's recording list is empty.
        TPSKV.token = (guest.data as Map<*, *>)["token"] as String
        assertTrue(outcome { vm.recordings() } is Result.NoData)
    }

    @Test
    fun chainedHandlersRunOnlyForTheirOutcome() = runBlocking {
        val seen = mutableListOf<String?>()
        BaseModel(code = 100, data = "ok").doSuccess { seen += it }.doError { seen += "error" }
        BaseModel<String>(code = 500, message = "no").doSuccess { seen += "success" }.doError { seen += it }
        // 100 hands doSuccess the data "ok" and 500 hands doError the message "no"; the other
        // handler of each pair does not run, so exactly two entries are added.
        assertEquals(listOf("ok", "no"), seen)
    }

    @Test
    fun aRequestKeepsItsOwnHeadersBesideTheAppsOwn() {
        var sent: Request? = null
        // A network interceptor runs after the app's own interceptors and sees the request as
        // sent, so `sent` holds both the caller's X-Child header and the uuid header the app adds.
        val client = RequestServiceExec.instance.createHttpClient()!!.newBuilder()
            .addNetworkInterceptor { sent = it.request(); it.proceed(it.request()) }.build()
        client.newCall(Request.Builder().url(HostChangeInterceptor.DEFAULT_HOST + "api/user/send_sms").header("X-Child", "7")
            .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().close()
        assertEquals("7", sent!!.header("X-Child"))
        assertEquals(TPSKV.uuid, sent!!.header("uuid"))
    }

    @Test
    fun noNetworkIsNoNet() {
        val cm = shadowOf(application!!.getSystemService(ConnectivityManager::class.java))
        val network = application!!.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The saved network is put back in finally, so it is restored even when the assertion
        // fails.
        cm.setActiveNetworkInfo(null)
        try {
            assertEquals(Result.NoNet(true), outcome { vm.sendSms("13800138000") })
        } finally {
            cm.setActiveNetworkInfo(network)
        }
    }
}
