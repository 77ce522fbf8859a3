/*
 * Checks two core utilities. The first is that Glide corner transforms with different shapes never
 * share a memory or disk cache entry. The second is that the network watcher passes connectivity
 * broadcasts on to its listener. diskKey() feeds a transform's disk cache key into a SHA-256
 * digest so that two keys can be compared as byte lists.
 */
package com.smart.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.bumptech.glide.load.Key
import com.smart.core.utils.application
import com.smart.core.utils.glidetransform.GlideRoundCornersBothSidesTransform
import com.smart.core.utils.glidetransform.GlideRoundedCornersTransform
import com.smart.core.utils.glidetransform.GlideRoundedCornersTransform.CornerType
import com.smart.core.utils.net.NetChangeConnectListener
import com.smart.core.utils.net.NetChangeWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    /**
     * Equal digest lists mean that updateDiskCacheKey wrote the same bytes for both keys.
     */
    private fun diskKey(key: Key) = MessageDigest.getInstance("SHA-256").apply { key.updateDiskCacheKey(this) }.digest().toList()

    /** Images with other corners are other cache entries, in memory and on disk. */
    @Test
    fun roundedCornersOfAnotherShapeAreAnotherCacheEntry() {
        val shapes = listOf(GlideRoundedCornersTransform(4f, CornerType.ALL), GlideRoundedCornersTransform(8f, CornerType.ALL),
            GlideRoundedCornersTransform(4f, CornerType.LEFT), GlideRoundCornersBothSidesTransform(4f, 0f),
            GlideRoundCornersBothSidesTransform(4f, 8f))
        // Every ordered pair of distinct instances is compared, so equals and the disk key must
        // differ in both directions.
        for (a in shapes) for (b in shapes) if (a !== b) {
            assertNotEquals(a, b)
            assertNotEquals(diskKey(a), diskKey(b))
        }
        // A new instance with the same radius and corner type must equal the first and hash the
        // same, or the memory cache would never find it again.
        assertEquals(GlideRoundedCornersTransform(4f, CornerType.ALL), shapes[0])
        assertEquals(GlideRoundedCornersTransform(4f, CornerType.ALL).hashCode(), shapes[0].hashCode())
        // Two corner radii give the same disk key when built anew, so the key depends only on the
        // values.
        assertEquals(diskKey(GlideRoundCornersBothSidesTransform(4f, 8f)), diskKey(shapes[4]))
    }

    /** A listener of connect and disconnect hears the network go and come back. */
    @Test
    fun aConnectListenerHearsTheNetworkComeBack() {
        // Sets the utilities' shared application to the test application, which this test also
        // uses for services and broadcasts.
        application = RuntimeEnvironment.getApplication()
        val cm = shadowOf(application!!.getSystemService(ConnectivityManager::class.java))
        val heard = mutableListOf<String>()
        val watcher = NetChangeWatcher()
        watcher.watcher(object : NetChangeConnectListener {
            override fun connected() { heard += "connected" }
            override fun disconnected() { heard += "disconnected" }
        })
        // Mobile is removed, so only the Wi-Fi state decides what the watcher reports.
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        for ((state, detail) in listOf(NetworkInfo.State.DISCONNECTED to NetworkInfo.DetailedState.DISCONNECTED,
                NetworkInfo.State.CONNECTED to NetworkInfo.DetailedState.CONNECTED)) {
            cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0,
                true, state))
            // Cleared before each broadcast, so exactly one callback per broadcast is expected.
            heard.clear()
            application!!.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(if (state == NetworkInfo.State.CONNECTED) "connected" else "disconnected"), heard)
        }
        // Unregisters so the listener does not outlive the test.
        watcher.stopWatcher()
    }
}
