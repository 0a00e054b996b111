/*
 * Declares the platform-side operations for opening, signing and closing a PDF document, and binds
 * each one to its own Flutter message channel. setUp registers one handler per method. Each
 * handler casts the incoming message to a list, takes its first element as the argument and calls
 * the implementation. It then replies with a one-element list holding the result or null, or with
 * wrapError's output if the call throws. Passing a null api clears every handler, so the same call
 * also unregisters.
 */
package app.pdf.viewer

import com.pdftron.common.PDFNetException
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.io.FileNotFoundException

/** API implemented by the platform for viewing and signing a PDF document. */
interface NativePdfViewerActions {
  /** Opens the document at the given path. */
  fun openDocument(filePath: String)

  @Throws(FileNotFoundException::class)
  fun updateAnnotationAppearance(signatureBytes: ByteArray)

  @Throws(PDFNetException::class)
  fun getSignatureHash(signatureInfo: SignatureInfo): ByteArray

  fun saveSignature(pkcs7SignatureBytes: ByteArray)

  fun close()

  companion object {
    /** The codec used by NativePdfViewerActions. */
    val codec: MessageCodec<Any?> by lazy {
      // PdfMessageCodec is needed so that a SignatureInfo argument arrives already rebuilt as an
      // object; the lazy block just returns that singleton.
      PdfMessageCodec
    }

    /** Sets up an instance of `NativePdfViewerActions` to handle messages through the `binaryMessenger`. */
    fun setUp(binaryMessenger: BinaryMessenger, api: NativePdfViewerActions?, messageChannelSuffix: String = "") {
      // A suffix such as "main" turns the names into "...openDocument.main", letting several
      // instances listen on distinct channels; an empty suffix keeps the base names.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.bravilia.NativePDFViewerActions.openDocument$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val filePathArg = args[0] as String
            val wrapped: List<Any?> = try {
              api.openDocument(filePathArg)
              // A list holding only null tells the caller the call succeeded with no return value.
              listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // Clearing the handler stops this channel from dispatching to a previous api.
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.bravilia.NativePDFViewerActions.updateAnnotationAppearance$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val signatureBytesArg = args[0] as ByteArray
            val wrapped: List<Any?> = try {
              api.updateAnnotationAppearance(signatureBytesArg)
              listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.bravilia.NativePDFViewerActions.getSignatureHash$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            // The codec has already decoded tag 129 into a SignatureInfo, so a direct cast
            // suffices.
            val signatureInfoArg = args[0] as SignatureInfo
            val wrapped: List<Any?> = try {
              // The computed hash bytes become the single element of the reply.
              listOf<Any?>(api.getSignatureHash(signatureInfoArg))
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.bravilia.NativePDFViewerActions.saveSignature$separatedMessageChannelSuffix", codec)
        if (api != null) {
          channel.setMessageHandler { message, reply ->
            val args = message as List<Any?>
            val pkcs7SignatureBytesArg = args[0] as ByteArray
            val wrapped: List<Any?> = try {
              api.saveSignature(pkcs7SignatureBytesArg)
              listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.bravilia.NativePDFViewerActions.close$separatedMessageChannelSuffix", codec)
        if (api != null) {
          // close takes no arguments, so the incoming message is ignored.
          channel.setMessageHandler { _, reply ->
            val wrapped: List<Any?> = try {
              api.close()
              listOf<Any?>(null)
            } catch (exception: Throwable) {
              wrapError(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
