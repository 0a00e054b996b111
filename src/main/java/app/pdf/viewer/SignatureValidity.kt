/*
 * Signature validity outcomes keyed by integer wire code; fromCode scans the constants and returns
 * null when no code matches.
 */
package app.pdf.viewer

enum class SignatureValidity(val code: Int) {
    INVALID(0),
    VERIFIED(1),
    VERIFICATION_DISABLED(2),
    WEAK_DIGEST_ALGORITHM_BUT_DIGEST_VERIFIABLE(3),
    NO_DIGEST_STATUS(4),
    UNSUPPORTED_ENCODING(5),
    UNSUPPORTED_DIGEST_ALGORITHM(6),
    ;

    companion object {
        fun fromCode(code: Int): SignatureValidity? {
            return values().firstOrNull { it.code == code }
        }
    }
}
