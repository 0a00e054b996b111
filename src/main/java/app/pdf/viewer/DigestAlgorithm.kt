/*
 * Digest algorithms keyed by integer wire code; fromCode returns null when no constant matches.
 */
package app.pdf.viewer

enum class DigestAlgorithm(val code: Int) {
    SHA1(0),
    SHA256(1),
    SHA384(2),
    SHA512(3),
    RIPEMD160(4),
    UNKNOWN(5),
    ;

    companion object {
        fun fromCode(code: Int): DigestAlgorithm? {
            return values().firstOrNull { it.code == code }
        }
    }
}
