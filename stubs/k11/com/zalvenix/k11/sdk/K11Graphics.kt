// Stand-in for the maker's device SDK (com.zalvenix.k11.sdk, not served): see stubs/README.md.
package com.zalvenix.k11.sdk

import android.graphics.BitmapFactory
import android.graphics.RectF

/**
 * A plain stand-in of the maker's YAML renderer: it doesn't read the YAML, it draws the resources'
 * images in order, one below the other, at their own size.
 */
object K11Graphics {
    fun buildImageFromYaml(yml: String, resources: Array<Resource>): ByteArray {
        val sizes = resources.map {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size, options)
            if (options.outWidth <= 0) throw K11SDKException(K11SDKException.K11_GRAPHICS_ERROR_GENERIC)
            options.outWidth to options.outHeight
        }
        if (sizes.isEmpty()) throw K11SDKException(K11SDKException.K11_GRAPHICS_ERROR_GENERIC)
        return Drawing.png(sizes.maxOf { it.first }, sizes.sumOf { it.second }) {
            var top = 0f
            resources.forEachIndexed { i, resource ->
                val (w, h) = sizes[i]
                Drawing.fit(this, resource.bytes, RectF(0f, top, w.toFloat(), top + h))
                top += h
            }
        }
    }
}
