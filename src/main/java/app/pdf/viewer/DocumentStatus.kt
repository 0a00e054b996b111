/*
 * Codes 0 to 4 give the document state, from NO_ERROR to corrupt cryptographic contents; unknown
 * codes decode to null.
 */
package app.pdf.viewer

enum class DocumentStatus(val code: Int) {
    NO_ERROR(0),
    CORRUPT_FILE(1),
    UNSIGNED(2),
    BAD_BYTE_RANGES(3),
    CORRUPT_CRYPTOGRAPHIC_CONTENTS(4);

    companion object {
        fun fromCode(v: Int): DocumentStatus? = values().firstOrNull { it.code == v }
    }
}
