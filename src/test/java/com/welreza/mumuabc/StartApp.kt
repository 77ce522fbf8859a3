/*
 * Starts the stub server and takes the launcher intent, or a MAIN/LAUNCHER intent for MainActivity
 * when the package manager returns none. It then repeatedly builds that intent's activity, idles
 * the main looper and takes the next intent the activity started, until none is left. The last
 * screen built is where the user lands, and its visible text is printed by walking its view tree.
 */
package com.welreza.mumuabc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start command (README), not a test: starts the program as a phone would, from the launcher
 * intent with the real Application, follows each screen it opens, and prints where the user lands.
 * A landscape screen, as the app's screens are laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w843dp-h400dp-land")
class StartApp {

    @Test
    fun start() {
        stubserver.StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        var screen: Activity? = null
        while (intent != null) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("screen: ${cls.name}${if (screen.isFinishing) " (finished)" else ""}")
            // nextStartedActivity removes the intent it returns and gives null when none is
            // queued, which ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
        println("landed on: ${screen?.javaClass?.name}")
        screen?.window?.decorView?.let { texts(it).forEach { t -> println("  text: $t") } }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE skips its whole subtree, so text inside a hidden group is not
        // printed; blank texts are dropped too.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
