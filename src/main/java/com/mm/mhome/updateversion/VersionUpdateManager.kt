/*
 * Shows an update prompt for a server-described app version and runs the APK download from it.
 * showUpdateDialog uses the EditionVO to decide whether to prompt, clears old packages and builds
 * a dialog whose listener creates a DownLoadUtils on first use. Download callbacks send progress
 * to the dialog and reset the isDownloading and isCancel flags, which the dialog's update, cancel
 * and dismiss actions read. The companion's downloadCompletion checks a finished package against
 * an expected MD5, then installs it or deletes it in the background and shows an error toast.
 */
package com.mm.mhome.updateversion

import android.content.Context
import android.text.TextUtils
import com.mm.common.bean.EditionVO
import com.mm.mhome.R
import com.smart.core.base.constants.envPath
import com.smart.core.exts.deleteFiles
import com.smart.core.exts.nullTo
import com.smart.core.exts.toast
import com.smart.core.utils.MD5Utils
import com.smart.core.utils.TPVersionCode
import com.smart.core.utils.download.DownLoadUtils
import com.smart.core.utils.download.OnDownLoadListener
import com.smart.core.utils.installApk
import com.tp.scoreraising.personal.updateversion.OnUpdateCheckListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VersionUpdateManager {

    companion object {
        /**
         * Returns true only when md5 is non-null and equals the file's computed MD5. A null md5
         * counts as a mismatch, so the file is deleted instead of installed.
         */
        fun downloadCompletion(
            context: Context?,
            md5: String?,
            apkFilePath: String
        ): Boolean {
            val isEquals = md5?.let {
                val fileMd5 = MD5Utils.fileGetMD5(File(apkFilePath))
                TextUtils.equals(md5, fileMd5)
            } ?: false
            if (isEquals) {
                installApk(apkFilePath)
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    deleteFiles(apkFilePath)
                }
                context.toast(R.string.login_download_parse_error)
            }
            return isEquals
        }
    }

    // Each check has its own manager and dialog, so no dialog outlives the screen that showed it
    var versionUpdateDialog: VersionUpdateChineseDialog? = null
    /**
     * Created on the first update tap and reused by later taps, so a restart after a pause uses
     * the same downloader.
     */
    var downLoadUtils: DownLoadUtils? = null
    var isDownloading = false
    /**
     * Set only by cancel, so onPause can tell a user cancel from other pauses and skip the pause
     * toast.
     */
    var isCancel = false
    fun showUpdateDialog(
        context: Context?,
        editionVO: EditionVO?
    ) {
        val url = editionVO?.url
        if (TextUtils.isEmpty(url)) {
            return
        }
        val content = editionVO?.versionInfo ?: ""
        val forceUpdateVersionCode = editionVO?.forceUpdateVersionCode
        // The file name embeds forceUpdateVersionCode: a code of 42 gives mumu-42.apk, and a null
        // code gives mumu-null.apk.
        val apkFilePath = "$envPath/app/mumu-$forceUpdateVersionCode.apk"
        // isValid marks the update as mandatory. A null edition or a null flag makes it optional.
        val mandatoryUpdate = editionVO?.isValid ?: false
        GlobalScope.launch(Dispatchers.IO) {
            deleteFiles("$envPath/app")
        }
        // Example: an installed code of 120 against a server code of 118 on an optional update
        // returns with no dialog. An installed code of 0 never skips the dialog.
        val versionCode = TPVersionCode
        // Skip the dialog when the update is optional and the installed version is already current
        if (!mandatoryUpdate &&
            versionCode != 0 &&
            versionCode >= (forceUpdateVersionCode ?: 0)
        ) {
            return
        }
        // Both flags are reset on every call, because earlier use of this manager may have left
        // them set.
        this.isCancel = false
        this.isDownloading = false
        versionUpdateDialog.nullTo {
            versionUpdateDialog = VersionUpdateChineseDialog().apply {
                // With a null context the dialog object is still created, but it gets no view and
                // no listener.
                context?.let {
                    createUpdateView(
                        it,
                        editionVO?.versionName,
                        content,
                        mandatoryUpdate,
                        true
                    )
                    setUpdateListener(object : OnUpdateCheckListener {
                        override fun update() {
                            // A tap during a running download only shows a toast, so the transfer
                            // is not started a second time.
                            if (!isDownloading) {
                                downLoadUtils.nullTo {
                                    downLoadUtils = DownLoadUtils().apply {
                                        setOnDownLoadListener(object : OnDownLoadListener {
                                            override fun progress(progress: Int) {
                                                versionUpdateDialog?.setProgress(progress)
                                            }

                                            override fun completed() {
                                                context.toast(R.string.login_download_completion)
                                                // installs only when the package's MD5 is the server's checkCode
                                                com.smart.core.utils.downloadCompletion(editionVO?.checkCode, apkFilePath)
                                                versionUpdateDialog?.dismiss()
                                                isDownloading = false
                                            }

                                            // Errors and pauses both put the dialog in its error
                                            // state and clear isDownloading, so the next update
                                            // tap starts the download again.
                                            override fun error(e: Throwable?) {
                                                context.toast(R.string.login_download_error)
                                                versionUpdateDialog?.showError()
                                                isDownloading = false
                                            }

                                            override fun onPause() {
                                                if (!isCancel) {
                                                    context.toast(R.string.login_download_pause)
                                                }
                                                versionUpdateDialog?.showError()
                                                // Cleared after use, so a later pause that cancel
                                                // did not cause shows the toast again.
                                                isCancel = false
                                                isDownloading = false
                                            }
                                        })
                                    }
                                }
                                downLoadUtils?.let {
                                    isDownloading = true
                                    it.downLoadFile(url, apkFilePath)
                                }
                            } else {
                                context.toast(R.string.login_download_doing)
                            }
                        }

                        // Cancel stops the transfer by pausing it. isCancel is set before pause so
                        // the resulting onPause stays silent.
                        override fun cancel() {
                            downLoadUtils?.let {
                                isCancel = true
                                it.pause()
                            }
                            isDownloading = false
                        }

                        // Clearing the reference lets the next call build a new dialog. The
                        // downloader is kept.
                        override fun dismiss() {
                            versionUpdateDialog = null
                            isDownloading = false
                        }

                    })
                }
            }
        }
        versionUpdateDialog?.show()
    }
}
