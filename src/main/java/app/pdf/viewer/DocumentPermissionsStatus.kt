/*
 * Codes 0 to 3 name the changes a document permits; fromCode scans the values and returns null for
 * unknown codes.
 */
package app.pdf.viewer

enum class DocumentPermissionsStatus(val code: Int) {
    NO_CHANGES_ALLOWED(0),
    FORM_FILLING_SIGNING_ALLOWED(1),
    ANNOTATION_FORM_FILLING_SIGNING_ALLOWED(2),
    UNRESTRICTED(3);

    companion object {
        fun fromCode(v: Int): DocumentPermissionsStatus? = values().firstOrNull { it.code == v }
    }
}
