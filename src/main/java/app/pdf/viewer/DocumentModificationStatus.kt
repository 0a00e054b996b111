/*
 * Codes 0 to 5 describe how a signed document changed after signing; fromCode returns null for any
 * unmatched code.
 */
package app.pdf.viewer

enum class DocumentModificationStatus(val code: Int) {
    INVALID_BY_DISALLOWED_CHANGES(0),
    HAS_ALLOWED_CHANGES(1),
    UNMODIFIED(2),
    PERMISSIONS_VERIFICATION_DISABLED(3),
    NO_PERMISSION_STATUS(4),
    UNSUPPORTED_PERMISSIONS_FEATURES(5);

    companion object {
        fun fromCode(v: Int): DocumentModificationStatus? = values().firstOrNull { it.code == v }
    }
}
