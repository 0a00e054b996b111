package app.exif

import android.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.File

/** The rotation, in degrees clockwise, that an image's EXIF orientation asks for: 0, 90, 180 or 270. */
object ExifOrientation {
    fun readOrientation(imageData: ByteArray): Int = degrees(ExifInterface(ByteArrayInputStream(imageData)))

    fun readOrientation(file: File): Int = degrees(ExifInterface(file))

    private fun degrees(exif: ExifInterface) = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}
