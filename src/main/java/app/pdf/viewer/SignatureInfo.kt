package app.pdf.viewer

/** Provides signature information about a PDF document. */
data class SignatureInfo (
    /** Path of the signed file. */
    val signedFilePath: String,
    /** Name of the Digital Signature Field */
    val digitalSignatureFieldName: String,
    /** Signature appearance */
    val signatureAppearance: ByteArray,
    /** Reason of the signature to be displayed in the document after the signature is applied. */
    val signatureReason: String,
    /** Contact info of the signer to be displayed in the document after the signature is applied. */
    val contactInfo: String
)
 {
  /**
   * Field order here defines list indices 0 to 4 that fromList reads; change both together.
   */
  fun toList(): List<Any?> {
    return listOf(
      signedFilePath,
      digitalSignatureFieldName,
      signatureAppearance,
      signatureReason,
      contactInfo,
    )
  }

  companion object {
    /**
     * Throws on a list shorter than five elements or on a wrong element type, because no field is
     * nullable.
     */
    fun fromList(__pigeon_list: List<Any?>): SignatureInfo {
      val signedFilePath = __pigeon_list[0] as String
      val digitalSignatureFieldName = __pigeon_list[1] as String
      val signatureAppearance = __pigeon_list[2] as ByteArray
      val signatureReason = __pigeon_list[3] as String
      val contactInfo = __pigeon_list[4] as String
      return SignatureInfo(signedFilePath, digitalSignatureFieldName, signatureAppearance, signatureReason, contactInfo)
    }
  }
}
