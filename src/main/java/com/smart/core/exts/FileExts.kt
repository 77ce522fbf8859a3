/*
 * Deletes a file or a whole directory tree, and computes an uppercase hex MD5 of a file.
 * deleteFiles walks the tree depth-first, and each removal goes through deleteFile, which renames
 * the target to a timestamp-named sibling and then deletes it. fileGetMD5 streams the file in
 * 2048-byte chunks into a MessageDigest. getHexString then renders the digest as two-digit
 * lowercase hex, and exChange swaps letter case to make it uppercase.
 */
package com.smart.core.exts

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * 文件处理工具类
 **/
/**
 * 递归删除下面所有文件
 */
public fun deleteFiles(root: String?) {
    val fileOrDirectory = root?.let { File(it) } ?: return
    if (!fileOrDirectory.exists()) return
    val parent = fileOrDirectory.parent ?: return
    // The rename target sits in the same parent directory and is named by the current time in
    // milliseconds.
    val path = parent + "/" + System.currentTimeMillis()
    if (fileOrDirectory.isFile()) {
        deleteFile(path, fileOrDirectory)
    } else if (fileOrDirectory.isDirectory()) {
        val files = fileOrDirectory.listFiles()
        if (files == null || files.isEmpty()) {
            //删除空目录
            deleteFile(path, fileOrDirectory)
        } else {
            // Children go first because File.delete fails on a directory that still has entries.
            for (child in files) {
                //递归删除目录中的子目录下
                deleteFiles(child.path)
            }
            //删除空目录
            deleteFile(path, fileOrDirectory)
        }

    }
}

fun deleteFile(path: String, rootFile: File) {
    val to = File(path)
    //重命名文件(文件夹)
    rootFile.renameTo(to)
    // If renameTo failed, the timestamp path does not exist, so delete returns false and the
    // original stays in place.
    to.delete()
}

/**
 * 获取文件 MD5值
 * 处理大文件 避免OOM 分块读取文件
 */
fun fileGetMD5(file: File?): String? {
    var digest: MessageDigest
    var `in`: FileInputStream? = null
    val buffer = ByteArray(2048)
    var len: Int
    var bigStr: String? = null
    try {
        digest = MessageDigest.getInstance("MD5")
        `in` = FileInputStream(file)
        // read returns -1 at end of stream, and len holds each chunk's size so only the filled
        // bytes are hashed.
        while (`in`.read(buffer).also { len = it } != -1) {
            digest.update(buffer, 0, len)
        }
        val md5Bytes: ByteArray = digest.digest()
        val hex = getHexString(md5Bytes)
        bigStr = exChange(hex) //小写十六进制转为大写
    } catch (e: Exception) {
        // Any error, such as a null or unreadable file, leaves bigStr null, so the function
        // returns null.
        e.printStackTrace()
    } finally {
        try {
            `in`?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return bigStr
}

/**
 * byte数组转 16 进制 码
 */
fun getHexString(bytes: ByteArray): String {
    var result: String = ""
    for (i in bytes.indices) {
        val temp: StringBuilder = StringBuilder().append(result)
        // Masking with 0xFF turns a signed byte into 0..255, e.g. -1 becomes "ff", and 10 becomes
        // "a", which is padded to "0a".
        var hexStr = Integer.toHexString(bytes[i].toInt() and 0xFF)
        if (hexStr.length < 2) {
            hexStr = "0$hexStr"
        }
        result = temp.append(hexStr).toString()
    }
    return result
}

/**
 * 字母大小写转化
 */
fun exChange(text: String?): String {
    val sb = StringBuffer()
    if (text != null) {
        var i = 0
        while (i < text.length) {
            val c = text[i]
            // Digits pass through unchanged, so "3fa" becomes "3FA"; null text gives an empty
            // string.
            if (Character.isUpperCase(c)) {
                sb.append(Character.toLowerCase(c))
            } else if (Character.isLowerCase(c)) {
                sb.append(Character.toUpperCase(c))
            } else {
                sb.append(c)
            }
            i++
        }
    }
    return sb.toString()
}
