/*
 * Error carrying a string code, optional message and arbitrary details, extending Throwable
 * directly rather than Exception.
 */
package app.pdf.viewer

class PdfException(
    val code: String,
    override val message: String?,
    val details: Any?
) : Throwable()
