/*
 * Downloads the reading audio of a StepsBean step, plus its reading subtitle when that URL is set,
 * into bookPath. Both files go through one FileDownloader queue and download concurrently. The one
 * listener counts completions against the number of tasks queued and calls successBlock with
 * bookPath plus a slash. On an error it pauses every task and calls errorBlock. Each call to book
 * builds its own task list and counter, so separate calls share no state.
 */
package com.mm.common.utils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.mm.common.bean.StepsBean
import com.smart.core.base.constants.bookPath
import com.smart.core.utils.FileUtils
import com.smart.core.utils.L

object BookDownload {

     fun  book(t: StepsBean,successBlock:((String)->Unit)?=null,errorBlock: (() -> Unit)?=null){
         val tasks=ArrayList<BaseDownloadTask>()
         // Counts completed tasks for this call only; the completed callback compares it with the
         // number of tasks queued.
         var taskcount=0
         val queueSet = FileDownloadQueueSet(object :FileDownloadListener() {
             override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
             }

             override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
             }

             // Success is reported once every queued file has finished
             override fun completed(task: BaseDownloadTask?) {
                 taskcount++
                 if(t.detail.readingSubtitleFileUrl.isNullOrEmpty()) {
                     // With no subtitle URL only the audio task is queued, so the first completion
                     // means everything has finished.
                     if (taskcount == 1) {
                         successBlock?.invoke(bookPath + "/")
                     }
                 }else{
                     // Subtitle plus audio makes two tasks. If the subtitle finishes first, the
                     // count becomes 1 and nothing is reported; the audio completion then makes it
                     // 2 and triggers success.
                     if(taskcount==2){
                         successBlock?.invoke(bookPath + "/")
                     }
                 }
             }

             override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

             }

             override fun error(task: BaseDownloadTask?, e: Throwable?) {
                 L.e("BookDownload error"+e)
                 // An error on one task pauses every task in the list, and errorBlock runs on each
                 // error callback.
                 tasks.forEach {
                     it.pause()
                 }
                 errorBlock?.invoke()
             }

             override fun warn(task: BaseDownloadTask?) {
             }

         })
         if(!t.detail.readingSubtitleFileUrl.isNullOrEmpty()) {
             // The target path joins bookPath, t.type and the URL's file name directly, with no
             // separator added between them.
             tasks.add(
                 FileDownloader.getImpl().create(t.detail.readingSubtitleFileUrl)
                     .setPath(bookPath + t.type + FileUtils.getUrlFileName(t.detail.readingSubtitleFileUrl))
                     .setTag(t.detail.followAudioFileUrl))

        }
         tasks.add(  FileDownloader.getImpl().create(t.detail.readingAudioFileUrl)
             .setPath(bookPath + t.type + FileUtils.getUrlFileName(t.detail.readingAudioFileUrl))
             .setTag(t.detail.readingAudioFileUrl) )

         queueSet.disableCallbackProgressTimes() // 不回调下载进度
         queueSet.setAutoRetryTimes(1) // 所有任务在下载失败的时候都自动重试一次
         queueSet.downloadTogether(tasks) // 并发下载
         queueSet.addTaskFinishListener { }
         queueSet.start()
    }

    fun delAllFile(path: String) {
    }

}
