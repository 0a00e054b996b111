/*
 * Stamp kinds: each key is stored on annotations under ANNOTATION_TYPE_KEY and compared to find
 * them, and toolMode is what ImageStampTool reports.
 */
package com.example.bravilia.pdf_viewer.tools

import com.pdftron.pdf.tools.ToolManager

enum class StampMode(
    val key: String,
    val toolMode: ToolManager.ToolModeBase = ToolManager.ToolMode.addNewMode(19),
) {
    Imprint(key = "imprint"),
    HandwrittenSignature(key = "handwritten_signature"),
    ImprintAndHandwrittenSignature(key = "imprint_and_handwritten_signature"),
    ;

    companion object
}
