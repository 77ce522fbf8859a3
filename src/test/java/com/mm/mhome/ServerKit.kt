/*
 * Gives the Robolectric tests a signed-in session against StubServer and helpers that drive the
 * main looper. signIn must run before api, because api sends the token that signIn stores. waitFor
 * and started then let tests wait for background work and read the activities that navigation
 * launched.
 */
package com.mm.mhome

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.core.LostRoutes
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.liulishuo.filedownloader.services.FileDownloadService
import com.smart.core.storage.TPSKV
import com.smart.core.utils.application
import com.smart.network.retrofit.HostChangeInterceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs a new child in on the stand-in server and points ARouter at this test's application. */
object ServerKit {
    /**
     * Kept across tests because the object lives for the whole JVM; signIn replaces it each time.
     */
    private var token = ""

    fun signIn() {
        stubserver.StubServer.start()
        // Cleared first so the register call goes out with an empty token header rather than the
        // previous test's token.
        token = ""
        token = api("/api/user/visitor_rigister", "{}").asJsonObject.get("token").asString
        TPSKV.token = token
        TPSKV.isLogin = true
        LostRoutes.install()
        application = RuntimeEnvironment.getApplication()
        // Points ARouter's internal static context at this test's application by reflection, so
        // routes navigate from it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** A POST to the stand-in server as the signed-in child; returns the envelope's data. */
    fun api(path: String, json: String): JsonElement {
        val request = Request.Builder().url(HostChangeInterceptor.DEFAULT_HOST + path.removePrefix("/"))
            .header("token", token).post(RequestBody.create(MediaType.parse("application/json"), json)).build()
        // Runs synchronously on the calling thread and returns only the envelope's data member; a
        // missing body throws.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject.get("data")
    }

    /** Runs the main looper [step] ms at a time, starting the downloader's service when asked, until [condition]. */
    fun waitFor(step: Long = 20, condition: () -> Boolean) {
        // Gives up after ten seconds of wall time, and the assertTrue below then fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // FileDownloader asks for its service; Robolectric starts none by itself
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.takeIf { it.component?.className?.contains("FileDownloadService") == true }?.let {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, it).create().startCommand(0, 1)
            }
            // idleFor advances the looper clock by step ms so delayed posts fire; the real sleep
            // gives network threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The next activity started through ARouter or a context, after the main looper ran. */
    fun started(): Intent? {
        // Runs posted navigation first. nextStartedActivity takes the intent off the queue, so
        // each call returns the next one, or null when there is none.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}
