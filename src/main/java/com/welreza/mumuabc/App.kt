/*
 * Runs the process-wide setup in onCreate in the order shown; the route tables reach ARouter's
 * LogisticsCenter before ARouter.init runs.
 */
package com.welreza.mumuabc

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.filedownloader.FileDownloader
import com.smart.core.storage.TPS
import com.smart.core.utils.ActivityLifecycleImpl

/**
 * The process start: the store every screen reads, the list of open screens (log-out closes them),
 * ARouter with the app's route tables, and the downloader (BookDownload).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        TPS.initMMKV(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleImpl())
        registerRoutes()
        ARouter.init(this)
        FileDownloader.setup(this)
    }

    /**
     * Without the build-time plugin nothing registers the route tables, and a device scan finds
     * nothing where the classes are not in a dex file: hand ARouter each table by name. A table
     * not in the build is skipped; registering twice only puts the same entries again.
     */
    private fun registerRoutes() {
        // The register method is reached by reflection and made accessible; if it is not found,
        // getDeclaredMethod throws and onCreate stops here.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Five modules times three kinds give 15 class names; for example, kind Root with module
        // krlogin gives ARouter$$Root$$krlogin in ARouter's routes package.
        listOf("arouterapi", "krcommon", "krlogin", "kr_mhome", "krwebview").forEach { module ->
            listOf("Root", "Providers", "Interceptors").forEach { kind ->
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                // runCatching wraps only Class.forName, so an exception from the register call
                // itself still reaches onCreate.
                if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
            }
        }
    }
}
