/*
 * Gathers app-wide helpers around an Application found by reflection: manifest metadata, device
 * identifiers, version info, and opening, installing and uninstalling apps. Top-level properties
 * initialize in file order, so application is resolved first, and each metadata and device value
 * below is then read once from it. If application is null, those values fall back to empty, zero,
 * false, "unknown" or -1. IMEI is the exception, computed on first access. topActivity is only
 * maintained after registerLifeCallBack has run.
 */
package com.smart.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.smart.core.exts.deleteFiles
import com.smart.core.exts.fileGetMD5
import com.smart.core.exts.nullTo
import com.smart.core.exts.todo
import com.smart.core.exts.toast
import com.smart.core.storage.TPS
import com.smart.core.storage.TPSKV

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the most recently started activity without keeping it alive; get() returns null once it is
 * collected or cleared on stop.
 */
var topActivity: WeakReference<Activity>? = null

/**
 * Must stay above every property that reads metadata, since those initializers call into
 * application.
 */
var application: Application? = getApplicationBySelf()

/**
debug模式*/
val debugConfig = getMetaDataByBoolean("is_Debug")

//灰度测试，1是线上环境，2是测试环境
val channelNumber = if (getMetaDataByString("ENVIRONMENT_VALUE") == "release") {
    1
} else {
    2
}

/**
是否打开log日志（1：打印，0：不打印）*/
val loggerEnable = getMetaDataByInt("LOG_ENABLE")

//渠道号
val channel = getMetaDataByString("CHANNEL")

//是否热更新
val isUpdate = getMetaDataByInt("IS_UPDATE")
/**
 * Builds whose fingerprint contains "userdebug/dev-keys" report the fixed name "ienglish"; all
 * others report the full fingerprint.
 */
val deviceName = Build.FINGERPRINT.let {
    if (it.contains("userdebug/dev-keys")) "ienglish" else it
}
val TPVersionCode: Int = getTPVersionCode()
val tpVersionName: String = getTPVersionName()
val TPMac: String = getTPMac()
val sim: String = getSim()
/**
 * Lazy, so the permission check and any store write happen on first read, not at load time.
 */
val IMEI: String by lazy { getIMEI() }
/**
 * 网络环境
 */
val networkEnv = getMetaDataByString("NETWORK_ENV")

/**
 * 获取的 Application 的包类*/
private fun getApplicationBySelf(): Application? {
    // When the property is first initialized its field is still null, so the reflective lookup
    // reads ActivityThread's mInitialApplication from the current thread object. Each listed
    // reflection failure is only printed, leaving application null.
    return application.nullTo {
        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val mInitialApplication =
                activityThread.getDeclaredField("mInitialApplication")
            // currentActivityThread是一个static函数所以可以直接invoke，不需要带实例参数
            val m = activityThread.getMethod("currentActivityThread")
            val currentActivityThread = m.invoke(null)
            // 拿到原始的 mInitialApplication
            mInitialApplication.isAccessible = true
            application = mInitialApplication.get(currentActivityThread) as Application
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return@nullTo application
    }
}
fun isDebug(): Boolean {
    // Follows the manifest's debuggable flag, not the is_Debug metadata. With no application it
    // answers true.
    return application?.applicationInfo?.flags?.let {
        (it and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } ?: true
}
fun registerLifeCallBack() {
    // A no-op if application is null. Each call registers another callback, so it should run once.
    application?.registerActivityLifecycleCallbacks(object :
        Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            // Set on start rather than resume, so a screen counts as top as soon as it becomes
            // visible.
            topActivity = WeakReference<Activity>(activity)
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            // A screen that stops after the next one started is no longer the top one
            if (topActivity?.get() === activity) topActivity?.clear()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    })

}

/**
 * Any exception, including a missing package, yields "". A missing key also yields "" because
 * getString returns null.
 */
fun getMetaDataByString(key: String): String {
    var values = ""
    try {
        val pkgName = application?.packageName
        if (pkgName != null) {
            val info = application?.packageManager?.getApplicationInfo(
                pkgName,
                PackageManager.GET_META_DATA
            )
            values = info?.metaData?.getString(key) ?: ""
        }
    } catch (e: Exception) {
    }

    return values
}

/**
 * A missing key gives 0, and so does a key whose value is not stored as an int, since
 * Bundle.getInt returns its default then. Unlike the string variant, exceptions are not caught
 * here.
 */
fun getMetaDataByInt(key: String): Int {
    var values = 0
    val pkgName = application?.packageName
    if (pkgName != null) {
        val info = application?.packageManager?.getApplicationInfo(
            pkgName,
            PackageManager.GET_META_DATA
        )
        if (info != null) {
            values = info.metaData?.getInt(key) ?: 0
        }
    }
    return values
}

/**
 * Missing key or no metadata bundle gives false.
 */
fun getMetaDataByBoolean(key: String): Boolean {
    var values = false
    val pkgName = application?.packageName
    if (pkgName != null) {
        val info = application?.packageManager?.getApplicationInfo(
            pkgName,
            PackageManager.GET_META_DATA
        )
        if (info != null) {
            values = info.metaData?.getBoolean(key, false) ?: false
        }
    }
    return values
}

@SuppressLint("HardwareIds")
@JvmName("readIMEI")
fun getIMEI(): String {
    // The result is "unknown" only when application is null. Inside the let, "unknown" is replaced
    // by a random UUID at the end.
    var deviceId = "unknown"
    application?.applicationContext?.let { app->
        if (ActivityCompat.checkSelfPermission(app, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Without READ_PHONE_STATE the value is Settings.Secure.ANDROID_ID, and nothing is
            // written to the store.
            deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
        }else{
            // From API 29 on, and whenever deviceId is null, a new random UUID is used, so that
            // value differs on each process run.
            val telephonyManager = app?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            deviceId = if (telephonyManager != null) {
                //IMEI是设备的唯一标识。
                if (Build.VERSION.SDK_INT < 29) telephonyManager.deviceId
                    ?: UUID.randomUUID().toString()
                else
                    UUID.randomUUID().toString()
            } else {
                "unknown"
            }
            // The store is initialized right before writing, and only on the permission-granted
            // path.
            TPS.initMMKV()
            TPSKV.setImei(deviceId)
        }

        if (TextUtils.equals(deviceId, "unknown")) {
            deviceId = UUID.randomUUID().toString()
        }
    }
    return deviceId
}

@JvmName("readTPVersionCode")
fun getTPVersionCode(): Int {
    // Returns the legacy int versionCode, or -1 when there is no application.
    application?.let {
        val info: PackageInfo =
            it.applicationContext.packageManager.getPackageInfo(it.applicationContext.packageName, 0)
        return info.versionCode
    }
    return -1
}

fun getTPVersionName(): String {
    application?.let {
        val info: PackageInfo =
            it.applicationContext.packageManager.getPackageInfo(it.applicationContext.packageName, 0)
        // "-1" stands for both a missing application and a null versionName.
        return info.versionName ?: "-1"
    }
    return "-1"
}

@JvmName("readTPMac")
fun getTPMac(): String {
    // A safe cast, so a missing service gives "" rather than throwing.
    val wm = application?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    val info: WifiInfo? = wm?.connectionInfo
    return info?.macAddress?:""
}

@JvmName("readSim")
fun getSim(): String {
    // Stays "" without READ_PHONE_STATE. With it granted, below API 29 it is the SIM serial,
    // otherwise the line-1 phone number; a null from either becomes "".
    var sim: String? = ""
    application?.applicationContext?.let {app->
        if (ActivityCompat.checkSelfPermission(app, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            val telephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE)
            if (telephonyManager is TelephonyManager) {
                sim = if (Build.VERSION.SDK_INT < 29) telephonyManager.simSerialNumber else telephonyManager.line1Number
            }
        }
    }
    return sim?:""
}

/**
 * Install the APK with a path.
 * 安装APK
 * @param apkFilePath The path of apk.
 */
fun installApk(apkFilePath: String) {
    val file = File(apkFilePath)
    val intent = Intent(Intent.ACTION_VIEW)
    //Uri使用FileProvider
    val data: Uri
    val type = "application/vnd.android.package-archive"
    // Needed because the activity is started from the application context, not an activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // With no application nothing is started, even though the intent was already built.
    val app = application ?: return
    //判断版本大于等于7.0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is package name plus ".fileprovider". FileProvider throws
        // IllegalArgumentException unless a provider with that authority covering this file path
        // is declared.
        data = FileProvider.getUriForFile(
            app,
            application?.packageName + ".fileprovider",
            file
        )
        //增加读权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        data = Uri.fromFile(file)
    }
    intent.setDataAndType(data, type)
    app.startActivity(intent)
}

/**
 * Return whether it is installed.
 *
 * @param packageName The name of the package.
 * @return `true`: yes<br></br>`false`: no
 */
fun isInstallApkByName(packageName: String, context: Context): Boolean {
    // Linear scan of the installed list. An empty name is rejected early, and an empty list also
    // answers false.
    if (packageName.isEmpty()) {
        return false
    }
    val packageManager: PackageManager = context.packageManager
    val pkgList = packageManager.getInstalledPackages(0)
    if (pkgList == null || pkgList.isEmpty()) {
        return false
    }
    for (i in pkgList.indices) {
        if (packageName == pkgList[i].packageName) {
            return true
        }
    }
    return false
}

/**
 * 通过 packageName 打开app
 *
 * @param packageName 包名。
 * */
fun openApp(packageName: String, unInstall: () -> Unit = {}) {
    val resolveIntent = Intent("android.intent.action.MAIN")
    resolveIntent.addCategory("android.intent.category.LAUNCHER")
    resolveIntent.setPackage(packageName)
    val apps: List<ResolveInfo>? =
        application?.packageManager?.queryIntentActivities(resolveIntent, 0)
    apps.todo(unEmptyDo = {
        if (apps != null) {
            // Every launcher activity found is started in turn with the same intent, its component
            // being overwritten on each pass.
            for (temp in apps) {
                L.e("open app = " + temp.activityInfo.packageName + ", " + temp.activityInfo.name)
                resolveIntent.setComponent(
                    ComponentName(
                        temp.activityInfo.packageName,
                        temp.activityInfo.name
                    )
                )
                application?.startActivity(resolveIntent)
            }
        }
    }, emptyDo = {
        unInstall()
    })
}

/**
 * 通过包名打开apk,
 * 如何知道包名和类名是哪些，下载应用宝，游戏助手之类的工具直接查看即可
 * 或者是将应用直接传输到电视上，使用adb命令查看
 * @param PackageName 包名
 * @return true：已打开，false：未安装或无法打开
 * adb查询已安装包名包含该字段的应用：adb shell pm list packages|grep {应用名称}
 * */
fun openPackageNameAPK(PackageName: String): Boolean {
    var result = false
    try {
        // An uninstalled package makes getPackageInfo throw, which the catch turns into false.
        val mPackageInfo = application?.packageManager?.getPackageInfo(PackageName, 0)
        if (mPackageInfo != null) {
            //通过查询，获得该应用的所有Activity
            val resolveIntent = Intent("android.intent.action.MAIN", null)
            resolveIntent.addCategory("android.intent.category.LAUNCHER")
            resolveIntent.setPackage(mPackageInfo.packageName)
            val apps: List<ResolveInfo>? = application?.packageManager?.queryIntentActivities(
                resolveIntent,
                0
            )
            // Only the first launcher activity is opened. If the list is empty, next() throws
            // NoSuchElementException, which is caught and gives false.
            val ri = apps?.iterator()?.next()
            if (ri != null) {
                val packageName = ri.activityInfo.packageName
                val className = ri.activityInfo.name
                //LAUNCHER Intent
                val intent = Intent("android.intent.action.MAIN")
                intent.addCategory("android.intent.category.LAUNCHER")
                //设置ComponentName参数
                val cn: ComponentName =
                    ComponentName(packageName, className)
                intent.component = cn
                application!!.startActivity(intent)
                result = true
            }
        }
    } catch (e: Exception) {
        result = false
    }
    return result
}

/**
 * 下载完成，并校验md5是否正确*/
fun downloadCompletion(md5:String?, apkFilePath: String):Boolean{
    // A null md5 counts as a mismatch. The match is exact, so letter case must agree with
    // fileGetMD5's output.
    var result = false
    if (md5 != null){
        val fileMd5 = fileGetMD5(File(apkFilePath))
        L.e(fileMd5)
        result = TextUtils.equals(md5, fileMd5)
    }
    if (result){
        //安装apk
        installApk(apkFilePath)
    }else{
        // Deletion runs on the IO dispatcher; the failure toast is shown right away without
        // waiting for it.
        GlobalScope.launch(Dispatchers.IO) {
            deleteFiles(apkFilePath)
        }
        application.toast(com.smart.core.R.string.app_install_error)
    }
    return result
}

fun unInstallApp(packageName: String) {
    // A null, empty or all-whitespace name is ignored.
    if (isSpace(packageName)) return
    application?.startActivity(
        getUninstallAppIntent(
            packageName,
            isNewTask = true
        )
    )
}
/**
 * For example, "  " gives true and " a" gives false at index 1. Both null and "" give true.
 */
fun isSpace(s: String?): Boolean {
    if (s == null) return true
    var i = 0
    val len = s.length
    while (i < len) {
        if (!Character.isWhitespace(s[i])) {
            return false
        }
        ++i
    }
    return true
}
fun getUninstallAppIntent(packageName: String, isNewTask: Boolean): Intent? {
    val intent = Intent(Intent.ACTION_DELETE)
    // For "com.x", the data becomes "package:com.x", which ACTION_DELETE uses to pick the app to
    // remove.
    intent.data = Uri.parse("package:$packageName")
    return if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else intent
}

fun getLocalAppVersion(packageName:String):Int{
    var code :Int = 0
    try {
        // Returns 0 when the package is not installed (the thrown exception is swallowed) or when
        // there is no application.
        val info = application?.packageManager?.getPackageInfo(packageName, 0)
        code = info?.versionCode ?: 0
    }catch (e:Exception){ }
    return code
}
