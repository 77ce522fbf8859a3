/*
 * Encodes text into a zxing bit matrix of the requested size and copies it pixel by pixel into an
 * ARGB bitmap.
 */
package com.mm.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** QR code pictures (zxing). */
object QRCodeUtil {

    /** A black-on-white QR code of [content], [width] x [height] px; null when it can't be encoded. */
    fun createQRCodeBitmap(content: String, width: Int, height: Int): Bitmap? {
        return try {
            // MARGIN 1 keeps a quiet zone one module wide.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // The fill is row-major: with width 200, index 450 reads module (50, 2).
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
