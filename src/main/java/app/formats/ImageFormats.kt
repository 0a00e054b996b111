package app.formats

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream

/**
 * The output formats by code: 0 JPEG, 1 PNG, 3 WEBP. Code 2 (HEIC) has no encoder here, so, like
 * any other code, it is unsupported.
 */
enum class ImageFormats(val code: Int, private val compressFormat: Bitmap.CompressFormat) {
    JPEG(0, Bitmap.CompressFormat.JPEG),
    PNG(1, Bitmap.CompressFormat.PNG),
    WEBP(3, Bitmap.CompressFormat.WEBP_LOSSY);

    /**
     * Reads the image at inputPath, cuts cropX and cropY pixels off its left and top, scales it to
     * width x height, turns it by rotation degrees clockwise and writes it in this format. With
     * preserveExif a JPEG keeps the input's EXIF block as it is.
     */
    fun write(
        context: Context, inputPath: String, os: OutputStream, width: Int, height: Int, quality: Int,
        rotation: Int, preserveExif: Boolean, cropX: Int, cropY: Int
    ) {
        val source = BitmapFactory.decodeFile(inputPath) ?: throw IOException("Can't read $inputPath")
        val cropped = Bitmap.createBitmap(source, cropX, cropY, source.width - cropX, source.height - cropY)
        val scaled = Bitmap.createScaledBitmap(cropped, width, height, true)
        val rotated = if (rotation % 360 == 0) scaled
            else Bitmap.createBitmap(scaled, 0, 0, width, height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        val exif = if (preserveExif && this == JPEG) exifSegment(File(inputPath).readBytes()) else null
        if (exif == null) {
            rotated.compress(compressFormat, quality, os)
            return
        }
        val jpeg = ByteArrayOutputStream().also { rotated.compress(compressFormat, quality, it) }.toByteArray()
        // the EXIF segment goes right after the start-of-image marker
        os.write(jpeg, 0, 2)
        os.write(exif)
        os.write(jpeg, 2, jpeg.size - 2)
    }

    companion object {
        fun find(code: Int): ImageFormats? = values().firstOrNull { it.code == code }

        /** The APP1 "Exif" segment of a JPEG, marker included, or null. */
        private fun exifSegment(jpeg: ByteArray): ByteArray? {
            var i = 2
            while (i + 4 <= jpeg.size && jpeg[i] == 0xFF.toByte()) {
                val length = ((jpeg[i + 2].toInt() and 0xFF) shl 8) or (jpeg[i + 3].toInt() and 0xFF)
                if (jpeg[i + 1] == 0xE1.toByte() && String(jpeg, i + 4, minOf(4, jpeg.size - i - 4)) == "Exif") {
                    return jpeg.copyOfRange(i, minOf(jpeg.size, i + 2 + length))
                }
                i += 2 + length
            }
            return null
        }
    }
}
