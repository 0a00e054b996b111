/*
 * Certificate usage kinds keyed by wire code; fromCode returns null for unmatched codes.
 */
package app.pdf.viewer

enum class CertificateUsage(val code: Int) {
    CURRENT(0),
    SIGNING(1),
    TIMESTAMP(2),
    ;

    companion object {
        fun fromCode(code: Int): CertificateUsage? {
            return values().firstOrNull { it.code == code }
        }
    }
}
