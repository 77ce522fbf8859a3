/*
 * Deletes files and directory trees, extracts zip archives into a folder, and cuts names out of
 * path and URL strings, all as stateless companion functions. Extraction skips entries whose names
 * are absolute or contain a '..' segment, creates directory entries, and streams file entries to
 * paths built by getRealFileName, which also creates their parent folders.
 */
package com.smart.core.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

class FileUtils {

    companion object {

        // 删除文件或文件夹
        fun delFile(file: File?) {
            // Children are deleted first and the directory itself last, because a non-empty
            // directory cannot be removed; a null or missing file does nothing.
            if (file == null || !file.exists()) {
                return
            } else if (file.isFile) {
                file.delete()
                return
            } else {
                file.listFiles()?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { subFile ->
                            delFile(subFile)
                        }
                    }
                }


            }
            file.delete()
        }

        // 获取文件名
        fun getFileName(pathName: String): String {
            var start = pathName.lastIndexOf("/")
            val end = pathName.length
            var fileName: String? = ""
            // end is the string length and is never -1, so only the slash decides: "a/b.txt" gives
            // "b.txt", "a/" gives "", and "b.txt" with no slash gives the text "null".
            fileName = if (start != -1 && end != -1) {
                pathName.substring(start + 1, end)
            } else {
                null
            }
            return if (null == fileName) "null" else fileName
        }

        /**
         * 解压Zip文件
         * zipPath zip文件
         * folderPath 解压到的路径
         */
        fun upZipFile(
            zipPath: String?,
            folderPath: String
        ): Int {
            val folder = File(folderPath)
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // The ZipFile is opened before the try, so a missing or unreadable archive throws out
            // of this method instead of returning -1.
            val myZipFile = File(zipPath)
            var bis: BufferedInputStream? = null
            var bos: BufferedOutputStream? = null
            var fout: FileOutputStream? = null
            val zipFile = ZipFile(myZipFile)
            try {
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement() as ZipEntry
                    if (!isEntryNameInsideFolder(entry.name)) {
                        continue
                    }
                    if (entry.isDirectory) {
                        val name = folderPath + entry.name
                        // The entry name is appended directly to folderPath, so folderPath needs a
                        // trailing separator. The name is re-encoded as ISO-8859-1 bytes and
                        // decoded as GB2312; file entries below skip this conversion.
                        File(String(name.toByteArray(charset("8859_1")), Charset.forName("GB2312"))).mkdirs()
                        continue
                    }
                    val realFileName = getRealFileName(folderPath, entry.name)
                    fout = FileOutputStream(realFileName)
                    bos = BufferedOutputStream(fout)
                    bis = BufferedInputStream(zipFile.getInputStream(entry))

                    val buf = ByteArray(1024 * 16)
                    var size: Int
                    while (bis.read(buf, 0, buf.size).also { size = it } != -1) {
                        bos.write(buf, 0, size)
                    }
                    bos.flush()
                    fout.close()
                }
            } catch (e: Exception) {
                // 解压出错时返回-1, so a failed extraction does not pass for a finished one
                return -1
            } finally {
                bis?.close()
                bos?.close()
                zipFile.close()
            }
            return 0
        }

        private fun isEntryNameInsideFolder(entryName: String): Boolean {
            if (entryName.startsWith("/") || entryName.startsWith("\\")) {
                return false
            }
            // Splitting on both slash kinds rejects "a/../b" and "a\..\b", while "a..b" passes
            // because only whole segments equal to ".." count.
            return entryName.split('/', '\\').none { it == ".." }
        }

        fun getRealFileName(baseDir: String, absFileName: String): File {
            var baseDir = baseDir
            // Example: baseDir "/out/" and "a/b/c.txt" create /out/a/ and /out/a/b/ and return
            // /out/a/b/c.txt. Only '/' splits here, and baseDir is joined as text, so it needs a
            // trailing '/'.
            val dirs = absFileName.split("/".toRegex()).toTypedArray()
            val ret: File?
            if (dirs.size > 1) {
                for (i in 0 until dirs.size - 1) {
                    baseDir += dirs[i] + "/"
                    val dir = File(baseDir)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                }
                ret = File(baseDir, dirs[dirs.size - 1])
                return ret
            } else {
                ret = File(baseDir, absFileName)
                return ret
            }
        }

        fun getUrlFileName(url: String?): String {
            val urlConnection = URL(url)
            return urlConnection.path
        }
    }
}
