package app.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.ExifInterface
import app.DartSide
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageConvertHandlerTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A 40 x 20 JPEG, red on its left half and blue on its right, whose EXIF asks for a 90° turn. */
    private val input = File(context.cacheDir, "in.jpg").apply {
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.BLUE)
            clipRect(0, 0, 20, 20)
            drawColor(Color.RED)
        }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        ExifInterface(this).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
    }

    /** Runs the conversion and waits for the reply that it posts to the main thread. */
    private fun convert(arguments: List<Any?>, toFile: Boolean): Any? {
        val replies = mutableListOf<Any?>()
        val handler = ImageConvertHandler(MethodCall("convert", arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = Unit
            override fun notImplemented() = Unit
        })
        if (toFile) handler.convertToFile(context) else handler.convertToBytes(context)
        val deadline = System.currentTimeMillis() + 10_000
        while (replies.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            DartSide.idle()
        }
        return replies.single()
    }

    private fun isRed(color: Int) = Color.red(color) > 200 && Color.blue(color) < 60
    private fun isBlue(color: Int) = Color.blue(color) > 200 && Color.red(color) < 60

    @Test
    fun convertsToBytesUprightAtTheSizeAsked() {
        val png = convert(listOf(input.path, 10, 20, 90, 0, true, 1, false, 0, 0), toFile = false) as ByteArray
        val image = BitmapFactory.decodeByteArray(png, 0, png.size)

        assertEquals(10 to 20, image.width to image.height)
        // turned a quarter clockwise: the left half is now on top
        assertEquals(true, isRed(image.getPixel(5, 2)))
        assertEquals(true, isBlue(image.getPixel(5, 17)))
    }

    @Test
    fun convertsToAFileWithTheTurnAsked() {
        val output = File(context.cacheDir, "out.jpg")

        val reply = convert(listOf(input.path, 20, 40, 90, 90, false, 0, true, 0, 0, output.path).let {
            // file mode takes the output path at index 4
            it.subList(0, 4) + output.path + it.subList(4, 10)
        }, toFile = true)

        assertEquals(output.path, reply)
        val image = BitmapFactory.decodeFile(output.path)
        // no EXIF correction: 40 x 20 scaled to 20 x 40, then turned a quarter to 40 x 20
        assertEquals(40 to 20, image.width to image.height)
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, ExifInterface(output).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))
    }

    @Test
    fun unknownFormatOrUnreadableInputRepliesNull() {
        assertNull(convert(listOf(input.path, 10, 20, 90, 0, true, 9, false, 0, 0), toFile = false))
        // EXIF correction reads the input first: a missing one is answered, in both modes
        val missing = File(context.cacheDir, "missing.jpg").path
        assertNull(convert(listOf(missing, 10, 20, 90, 0, true, 1, false, 0, 0), toFile = false))
        assertNull(convert(listOf(missing, 10, 20, 90, File(context.cacheDir, "out.png").path, 0, true, 1, false, 0, 0), toFile = true))
    }
}
