/*
 * Converts an image on a background thread for a Flutter method call and replies with the result.
 * convertToBytes and convertToFile each queue a companion task on the shared executor. The task
 * reads positional arguments from the call, looks up a writer with ImageFormats.find, optionally
 * folds the EXIF orientation into the size and rotation, and streams the output into memory or to
 * a path. Success replies with the bytes or the output path; an unsupported format or a caught
 * read or write failure replies null.
 */
package app.imaging

import android.content.Context
import app.config.DebugFlags
import app.exif.ExifOrientation
import app.formats.ImageFormats
import app.log.ErrorLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the call for the companion tasks to read; the result goes to SafeMethodResult, which lets
 * only the first reply through.
 */
class ImageConvertHandler(private val call: MethodCall, result: MethodChannel.Result) : SafeMethodResult(result) {

    companion object {
        private fun convertToBytesTask(handler: ImageConvertHandler, context: Context) {

            // Indices 0 to 9 hold input path, width, height, quality, rotation, EXIF flag, format
            // id, preserve-EXIF flag and crop x and y; a wrong type at any index throws
            // ClassCastException.
            val args = handler.call.arguments as List<*>

            val inputPath = args[0] as String
            val width = args[1] as Int
            val height = args[2] as Int
            val quality = args[3] as Int
            val targetRotation = args[4] as Int
            val autoCorrectExifOrientation = args[5] as Boolean
            val outputFormat = args[6] as Int
            val preserveExif = args[7] as Boolean
            val cropX = args[8] as Int
            val cropY = args[9] as Int

            // An unknown format id gives null, so the task logs and replies null before reading
            // the input.
            val formatter = ImageFormats.find(outputFormat)
            if (formatter == null) {
                ErrorLog.log("No support format.")
                handler.reply(null)
                return
            }

            var orientation = 0
            if (autoCorrectExifOrientation) {
                // Reads the whole file into memory to parse the EXIF orientation. An unreadable
                // input replies null, as a failed conversion does.
                val imageData = try {
                    File(inputPath).readBytes()
                } catch (e: Exception) {
                    if (DebugFlags.printStackTraces) e.printStackTrace()
                    handler.reply(null)
                    return
                }
                orientation = ExifOrientation.readOrientation(imageData)
            }

            // Only a quarter or three-quarter turn swaps the axes: with orientation 90, a
            // requested width 800 and height 600 become dstWidth 600 and dstHeight 800.
            val isRotated = (orientation == 90 || orientation == 270)
            val dstWidth = if (isRotated) height else width
            val dstHeight = if (isRotated) width else height

            // The sum is not wrapped, so targetRotation 270 with orientation 180 hands 450 to the
            // writer.
            val finalRotation = targetRotation + orientation
            // The whole encoded image collects in this buffer; finally closes it after both
            // success and failure.
            val os = ByteArrayOutputStream()
            try {
                formatter.write(context, inputPath, os, dstWidth, dstHeight, quality,
                    finalRotation, preserveExif, cropX, cropY)
                handler.reply(os.toByteArray())
            } catch (e: Exception) {
                if (DebugFlags.printStackTraces) e.printStackTrace()
                handler.reply(null)
            } finally {
                os.close()
            }
        }

        /**
         * The output path sits at index 4 here, which moves rotation and EXIF flag to 5 and 6, and
         * format, preserve flag and crop to 7 through 10.
         */
        private fun convertToFileTask(handler: ImageConvertHandler, context: Context) {
            val args = handler.call.arguments as List<*>

            val inputPath = args[0] as String
            val width = args[1] as Int
            val height = args[2] as Int
            val quality = args[3] as Int
            val outputPath = args[4] as String
            val targetRotation = args[5] as Int
            val autoCorrectExifOrientation = args[6] as Boolean

            // Here orientation is read before the format check, so an unsupported format still
            // costs an EXIF read, and an unreadable input replies null.
            var orientation = 0
            if (autoCorrectExifOrientation) {
                val input = File(inputPath)
                orientation = try {
                    ExifOrientation.readOrientation(input)
                } catch (e: Exception) {
                    if (DebugFlags.printStackTraces) e.printStackTrace()
                    handler.reply(null)
                    return
                }
            }

            val outputFormat = args[7] as Int
            val preserveExif = args[8] as Boolean
            val cropX = args[9] as Int
            val cropY = args[10] as Int

            val formatter = ImageFormats.find(outputFormat)
            if (formatter == null) {
                ErrorLog.log("No support format.")
                handler.reply(null)
                return
            }

            val isRotated = (orientation == 90 || orientation == 270)
            val dstWidth = if (isRotated) height else width
            val dstHeight = if (isRotated) width else height
            val finalRotation = targetRotation + orientation

            // Opening creates or truncates the file at outputPath; if it cannot be opened, for
            // example when a parent directory is absent, the task replies null without encoding.
            val os = try {
                FileOutputStream(File(outputPath))
            } catch (e: Exception) {
                if (DebugFlags.printStackTraces) e.printStackTrace()
                handler.reply(null)
                return
            }

            try {
                formatter.write(context, inputPath, os, dstWidth, dstHeight, quality,
                    finalRotation, preserveExif, cropX, cropY)
                // Return a File path instead of bytes when operating in file mode.
                handler.reply(outputPath)
            } catch (e: Exception) {
                if (DebugFlags.printStackTraces) e.printStackTrace()
                handler.reply(null)
            } finally {
                // Runs whether or not the write threw, so the file handle is released in both
                // cases.
                os.close()
            }
        }
    }

    /**
     * Converts image and saves to byte array
     *
     * @param context context passed to the image formatter
     */
    fun convertToBytes(context: Context) {
        // Returns at once; the task runs on the shared pool and the reply is posted to the main
        // thread later.
        getExecutor().execute { convertToBytesTask(this, context) }
    }

    /**
     * Converts image and saves to file
     *
     * @param context context passed to the image formatter
     */
    fun convertToFile(context: Context) {
        getExecutor().execute { convertToFileTask(this, context) }
    }
}
