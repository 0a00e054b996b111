// Stand-in for the maker's device SDK (com.zalvenix.k11.sdk, not served): see stubs/README.md.
package com.zalvenix.k11.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import java.io.ByteArrayOutputStream

/** The stand-in's image drawing, on android.graphics. */
internal object Drawing {
    /** A white PNG of the given size with what [draw] puts on it. */
    fun png(width: Int, height: Int, draw: Canvas.() -> Unit): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.draw()
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Draws an encoded image into [box], scaled to fit and centred; fails on bytes that aren't an image. */
    fun fit(canvas: Canvas, image: ByteArray, box: RectF) {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            ?: throw K11SDKException(K11SDKException.K11_GRAPHICS_ERROR_GENERIC)
        val scale = minOf(box.width() / bitmap.width, box.height() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        canvas.drawBitmap(bitmap, null, RectF(box.centerX() - w / 2, box.centerY() - h / 2, box.centerX() + w / 2, box.centerY() + h / 2), null)
    }
}
