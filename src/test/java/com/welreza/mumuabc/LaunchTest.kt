/*
 * Checks where MainActivity sends the user for each stored login state. Each launch builds
 * MainActivity and expects it to finish. It then reports the next started activity's class, or
 * LostRoutes.lastPath when nothing was started.
 */
package com.welreza.mumuabc

import com.alibaba.android.arouter.core.LostRoutes
import com.mm.login.login.LoginActivity
import com.mm.login.perfectinfo.LoginPerfectInfoActivity
import com.mm.login.plan.PlanActivity
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /** Starts MainActivity and tells where it went: the started activity, or the route still missing. */
    private fun launch(): String {
        LostRoutes.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return next?.component?.className ?: LostRoutes.lastPath
    }

    @Test
    fun startRoutesByLoginState() {
        // The cases build on each other: cleared storage leads to login. Once logged in,
        // login_number unset or 2 leads to the info screen, 3 to the plan and 5 to
        // HomeMainActivity, which is named by string.
        TPS.clearKey()
        assertEquals(LoginActivity::class.java.name, launch())
        TPSKV.isLogin = true
        assertEquals(LoginPerfectInfoActivity::class.java.name, launch())
        TPS.set("login_number", 2)
        assertEquals(LoginPerfectInfoActivity::class.java.name, launch())
        TPS.set("login_number", 3)
        assertEquals(PlanActivity::class.java.name, launch())
        TPS.set("login_number", 5)
        assertEquals("com.mm.mhome.home.HomeMainActivity", launch())
    }
}
