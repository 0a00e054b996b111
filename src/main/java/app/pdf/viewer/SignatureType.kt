package app.pdf.viewer

/**
 * Codes are the wire values; fromCode returns null for any code outside 0 to 2.
 */
enum class SignatureType(val code: Int) {
    /** Type of the Digital Stamp Field */
    STAMP(0),
    /** Type of the Digital Signature Field */
    SIGNATURE(1),
    /** Type of the Digital Stamp and Digital Signature Field */
    STAMP_AND_SIGNATURE(2),
    ;

    companion object {
        fun fromCode(code: Int): SignatureType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
