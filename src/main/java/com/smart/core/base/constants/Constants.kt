/*
 * Builds file paths under a kidread/book folder on external storage, where book audio is found by
 * a type folder plus either the URL's file name or the page number.
 */
package com.smart.core.base.constants

import android.os.Environment
import com.smart.core.utils.FileUtils

const val separator = "/"
 var envPath = "${Environment.getExternalStorageDirectory().absolutePath}${separator}kidread${separator}"
 var bookPath ="${envPath}book$separator"
fun getBookAudioPath(type:String,url:String):String
{
    return bookPath+ type +FileUtils.getUrlFileName(url)
}
fun getBookGdAudio(type:String,currentPage:String):String
{
    // For type "a" and page "3" this yields bookPath + "a/3.wav".
    return bookPath+ type +"${separator}$currentPage.wav"
}
