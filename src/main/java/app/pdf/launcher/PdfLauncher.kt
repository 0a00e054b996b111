/*
 * Sends a URL to the Flutter side over a basic message channel and reports the outcome through a
 * Result callback. launchPDF builds a channel on each call, sends the URL as a one-element list
 * and passes the reply to handleResponse. That function turns the reply into success, a
 * PigeonError built from the reply's code, message and details, or a connection error when the
 * reply is not a list.
 */
package app.pdf.launcher

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

class PdfLauncher(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /**
         * The standard codec only carries built-in types, so the single String argument needs
         * nothing custom.
         */
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        /** Maps a channel reply to a success, a platform error or a connection error. */
        private fun handleResponse(
            callback: (Result<Unit>) -> Unit,
            channelName: String,
            o: Any?,
        ) {
            if (o is List<*>) {
                // A reply of more than one element is treated as an error; an empty or one-element
                // list, such as [null], counts as success.
                if (o.size > 1) {
                    val code: String = o[0] as String
                    val message: String = o[1] as String
                    val stacktrace: String? = o[2] as String?
                    callback(
                        Result.failure(
                            PigeonError(code, message, stacktrace)
                        )
                    )
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(
                    Result.failure(
                        createConnectionError(
                            channelName
                        )
                    )
                )
            }
        }
    }

    fun launchPDF(urlArg: String, callback: (Result<Unit>) -> Unit) {
        val pigeonVar_channelName = "dev.flutter.pigeon.bravilia.PDFLauncher.launchPDF"
        val pigeonVar_channel =
            BasicMessageChannel<Any?>(binaryMessenger, pigeonVar_channelName, codec)
        val channelName = "dev.flutter.pigeon.bravilia.PDFLauncher.launchPDF"
        // The argument list holds exactly one element, the URL.
        pigeonVar_channel.send(listOf(urlArg)) { o ->
            handleResponse(callback, channelName, o)
        }
    }
}
