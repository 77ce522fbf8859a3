/*
 * Starts a FileDownloader task for one URL and path and forwards its events to the listener. The
 * task is kept so that pause can stop it.
 */
package com.smart.core.utils.download

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/** One file download (the app update) through FileDownloader, reported as a percentage. */
class DownLoadUtils {
    private var listener: OnDownLoadListener? = null
    private var task: BaseDownloadTask? = null

    fun setOnDownLoadListener(l: OnDownLoadListener) {
        listener = l
    }

    fun downLoadFile(url: String?, path: String) {
        // Each call replaces the kept task, so pause acts on the latest download only.
        task = FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFar: Int, total: Int) {}
            override fun progress(task: BaseDownloadTask?, soFar: Int, total: Int) {
                // The multiplication is done as Long so large files do not overflow Int; 50 of 200
                // bytes gives 25. An unknown total of 0 or less reports nothing.
                if (total > 0) listener?.progress((soFar * 100L / total).toInt())
            }
            override fun completed(task: BaseDownloadTask?) { listener?.completed() }
            override fun paused(task: BaseDownloadTask?, soFar: Int, total: Int) { listener?.onPause() }
            override fun error(task: BaseDownloadTask?, e: Throwable?) { listener?.error(e) }
            override fun warn(task: BaseDownloadTask?) {}
        }).also { it.start() }
    }

    fun pause() {
        task?.pause()
    }
}
