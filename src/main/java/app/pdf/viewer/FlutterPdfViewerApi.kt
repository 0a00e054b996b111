package app.pdf.viewer

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Calls from the native PDF viewer to Dart, on `dev.flutter.pigeon.bravilia.FlutterPDFViewerApi.<method>`. */
class FlutterPdfViewerApi(private val binaryMessenger: BinaryMessenger, private val messageChannelSuffix: String = "") {
  companion object {
    /** The codec used by FlutterPdfViewerApi. */
    val codec: MessageCodec<Any?> by lazy { PdfMessageCodec }
  }

  /**
   * Sends the arguments and maps the reply: an error reply to a PdfException, no reply to a
   * channel error, and a missing value, where one is due, to a null error.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> send(method: String, args: List<Any?>?, valueRequired: Boolean, callback: (Result<T>) -> Unit) {
    val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
    val channelName = "dev.flutter.pigeon.bravilia.FlutterPDFViewerApi.$method$separatedMessageChannelSuffix"
    BasicMessageChannel<Any?>(binaryMessenger, channelName, codec).send(args) {
      callback(
        when {
          it !is List<*> -> Result.failure(PdfException("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
          it.size > 1 -> Result.failure(PdfException(it[0] as String, it[1] as String, it[2] as String?))
          valueRequired && it[0] == null -> Result.failure(PdfException("null-error", "Flutter api returned null value for non-null return value.", ""))
          else -> Result.success((if (valueRequired) it[0] else Unit) as T)
        }
      )
    }
  }

  fun notifyDocumentOpened(titleArg: String, callback: (Result<Unit>) -> Unit) =
    send("notifyDocumentOpened", listOf(titleArg), false, callback)

  fun notifyDocumentLoaded(canSignArg: Boolean, callback: (Result<Unit>) -> Unit) =
    send("notifyDocumentLoaded", listOf(canSignArg), false, callback)

  fun notifyDocumentSaved(pathArg: String, callback: (Result<Unit>) -> Unit) =
    send("notifyDocumentSaved", listOf(pathArg), false, callback)

  fun notifyNavigationIconPressed(callback: (Result<Unit>) -> Unit) =
    send("notifyNavigationIconPressed", null, false, callback)

  fun notifyPlaceholderImageDeleted(callback: (Result<Unit>) -> Unit) =
    send("notifyPlaceholderImageDeleted", null, false, callback)

  fun closePdfViewer(callback: (Result<Unit>) -> Unit) =
    send("closePdfViewer", null, false, callback)

  /** Asks Dart to open the app's documentation. */
  fun openDocument(callback: (Result<Unit>) -> Unit) =
    send("openDocument", null, false, callback)

  fun signDocument(typeArg: SignatureType, callback: (Result<Unit>) -> Unit) =
    send("signDocument", listOf(typeArg), false, callback)

  fun showDocumentDetails(detailArg: DocumentDetail, callback: (Result<Unit>) -> Unit) =
    send("showDocumentDetails", listOf(detailArg), false, callback)

  /** Asks Dart where to save the document; the reply is the path. */
  fun onSaveDocumentPressed(callback: (Result<String>) -> Unit) =
    send("onSaveDocumentPressed", null, true, callback)

  /** Asks Dart for the placeholder image of a stamp of that type; the reply is the image's bytes. */
  fun generatePlaceholderImage(typeArg: SignatureType, callback: (Result<ByteArray>) -> Unit) =
    send("generatePlaceholderImage", listOf(typeArg), true, callback)
}
