/*
 * Maps signature check outcomes to integer codes 0 to 2, and fromCode returns null for any other
 * code.
 */
package app.pdf.viewer

enum class DigitalSignatureState(val code: Int) {
    VALID(0),
    FAILED(1),
    WARNING(2);

    companion object {
        fun fromCode(v: Int): DigitalSignatureState? = values().firstOrNull { it.code == v }
    }
}
