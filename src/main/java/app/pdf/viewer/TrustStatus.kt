/*
 * Trust verification outcomes keyed by integer wire code; fromCode returns null for codes outside
 * 0 to 4.
 */
package app.pdf.viewer

enum class TrustStatus(val code: Int) {
    VERIFIED(0),
    UNTRUSTED(1),
    TRUST_VERIFICATION_DISABLED(2),
    NO_TRUST_STATUS(3),
    UNSUPPORTED_TRUST_FEATURES(4),
    ;

    companion object {
        fun fromCode(code: Int): TrustStatus? {
            return values().firstOrNull { it.code == code }
        }
    }
}
