/*
 * Reports and clears Glide's image caches through one lazily created instance. The size comes from
 * summing file lengths recursively under Glide's default disk cache folder in the app's cache dir,
 * then dividing by 1024 per unit step.
 */
package com.mm.common.utils

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import java.math.BigDecimal

/** Size and clearing of Glide's image cache (memory and disk). */
class GlideCacheUtil private constructor() {

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val INSTANCE by lazy { GlideCacheUtil() }
        fun getInstance() = INSTANCE
    }

    /** The disk cache size as text, e.g. "1.5MB". */
    fun getCacheSize(context: Context): String =
        formatSize(folderSize(File(context.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)).toDouble())

    fun clearImageAllCache(context: Context) {
        val glide = Glide.get(context)
        // Glide wants the disk cache cleared off the main thread and the memory cache on it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread { glide.clearDiskCache() }.start()
            glide.clearMemory()
        } else {
            // Off the main thread only the disk cache is cleared; the memory cache is left as is.
            glide.clearDiskCache()
        }
    }

    /**
     * An unreadable folder yields a null listing, which is counted as 0.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun formatSize(size: Double): String {
        val units = listOf("Byte", "KB", "MB", "GB", "TB")
        var value = size
        var unit = 0
        // For 1572864 bytes, two divisions give 1.5 at unit 2, printed as "1.50MB"; 500 bytes
        // prints as "500.0 Byte".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(if (unit == 0) 1 else 2, BigDecimal.ROUND_HALF_UP).toPlainString() +
            (if (unit == 0) " " else "") + units[unit]
    }
}
