/*
 * Extends Flutter's standard message codec so the viewer's data classes and enums can cross the
 * channel. Each value is written as a one-byte tag followed by a standard-encoded payload: data
 * classes as their toList() list, enums as their integer code. Reading reverses this by matching
 * the tag, decoding the payload with the standard reader and rebuilding the object through
 * fromList, decode or fromCode. A type must use the same tag in writeValue and readValueOfType,
 * and any other tag or value falls through to the superclass.
 */
package app.pdf.viewer

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object PdfMessageCodec : StandardMessageCodec() {
    /**
     * Suppresses the warning from casting the decoded payload to List<Any?>, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // For example, tag 129 followed by a five-element list yields SignatureInfo.fromList
            // of that list; a payload that is not a list gives null through as?.
            129.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let { SignatureInfo.fromList(it) }
            }
            130.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let { DocumentDetail.decode(it) }
            }
            131.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let { DocumentDate.decode(it) }
            }
            132.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let { DigitalSignatureInfo.decode(it) }
            }
            133.toByte() -> {
                // Enum payloads decode to Int; a null payload or a code with no matching constant,
                // such as 9 here, yields null.
                return (readValue(buffer) as Int?)?.let {
                    SignatureType.fromCode(it)
                }
            }
            134.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    DigitalSignatureState.fromCode(it)
                }
            }
            135.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    DocumentModificationStatus.fromCode(it)
                }
            }
            136.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    TrustStatus.fromCode(it)
                }
            }
            137.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    CertificateUsage.fromCode(it)
                }
            }
            138.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    SignatureValidity.fromCode(it)
                }
            }
            139.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    DigestAlgorithm.fromCode(it)
                }
            }
            140.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    DocumentStatus.fromCode(it)
                }
            }
            141.toByte() -> {
                return (readValue(buffer) as Int?)?.let {
                    DocumentPermissionsStatus.fromCode(it)
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    /**
     * Each branch matches a distinct type, so the order of the branches does not change the
     * output; Strings, numbers and byte arrays reach super.writeValue.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is SignatureInfo -> {
                stream.write(129)
                // Writing the list through writeValue again lets each element be encoded,
                // including any custom type nested inside.
                writeValue(stream, value.toList())
            }
            is DocumentDetail -> {
                stream.write(130)
                writeValue(stream, value.toList())
            }
            is DocumentDate -> {
                stream.write(131)
                writeValue(stream, value.toList())
            }
            is DigitalSignatureInfo -> {
                stream.write(132)
                writeValue(stream, value.toList())
            }
            is SignatureType -> {
                stream.write(133)
                // Only the integer code is written, and readValueOfType maps it back with
                // fromCode.
                writeValue(stream, value.code)
            }
            is DigitalSignatureState -> {
                stream.write(134)
                writeValue(stream, value.code)
            }
            is DocumentModificationStatus -> {
                stream.write(135)
                writeValue(stream, value.code)
            }
            is TrustStatus -> {
                stream.write(136)
                writeValue(stream, value.code)
            }
            is CertificateUsage -> {
                stream.write(137)
                writeValue(stream, value.code)
            }
            is SignatureValidity -> {
                stream.write(138)
                writeValue(stream, value.code)
            }
            is DigestAlgorithm -> {
                stream.write(139)
                writeValue(stream, value.code)
            }
            is DocumentStatus -> {
                stream.write(140)
                writeValue(stream, value.code)
            }
            is DocumentPermissionsStatus -> {
                stream.write(141)
                writeValue(stream, value.code)
            }
            else -> super.writeValue(stream, value)
        }
    }
}
