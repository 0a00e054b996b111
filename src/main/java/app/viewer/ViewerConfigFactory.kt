/*
 * Assembles a PDF viewer for a document URI by nesting three private builder chains into the final
 * builder in buildViewer. createBottomBar registers four entries, each a string, a drawable and a
 * view id resource. createSelectionOptions maps three StampMode tool modes to ImageStampTool
 * classes, and createViewerConfig folds both into one config along with a list of string tags.
 * buildViewer then adds the style, DocumentListener and ToolbarListener classes and finishes with
 * the context.
 */
package app.viewer

import P3.a_2
import android.content.Context
import android.net.Uri
import app.listeners.ToolbarListener
import app.pdf.fragment.DocumentListener
import com.example.bravilia.R
import com.example.bravilia.pdf_viewer.tools.ImageStampTool
import com.example.bravilia.pdf_viewer.tools.StampMode
import com.pdftron.pdf.controls.x_2
import l3.e_2
import l3.g_2
import l3.h_2

class ViewerConfigFactory {
    /**
     * The four entries are registered in order A to D, pairing each string with its icon and
     * button id.
     */
    private fun createBottomBar(): a_2 = a_2.c("bottom_bar")
        .a(R.string.signature_finish, R.drawable.ic_check_black_24dp,  R.id.tabsBottomButtonA)
        .a(R.string.signature_cancel, R.drawable.ic_cancel_white_24dp, R.id.tabsBottomButtonB)
        .a(R.string.signature_clear, R.drawable.ic_restore_white_24dp, R.id.tabsBottomButtonC)
        .a(R.string.page_add, R.drawable.ic_add_white_24dp, R.id.tabsBottomButtonD)


    private fun createSelectionOptions(): e_2 = e_2
        .e()
        .W(false)
        .l(true)
        .a(StampMode.Imprint.toolMode, ImageStampTool.ImprintStamp::class.java)
        .a(StampMode.HandwrittenSignature.toolMode, ImageStampTool.HandwrittenSignatureStamp::class.java)
        .a(StampMode.ImprintAndHandwrittenSignature.toolMode, ImageStampTool.ImprintAndSignatureStamp::class.java)
        .N(0)

    private fun createViewerConfig(): h_2 = h_2.b_2()
        .c(false)
        .i(false)
        .f(false)
        .g(10)
        .k(false)
        .j(createSelectionOptions())
        .e("PDFTron_View")
        .a(createBottomBar())
        .h(true)
        .d(
            arrayOf(
                "PDFTron_Favorite",
                "PDFTron_Insert",
                "PDFTron_Fill_and_Sign",
                "PDFTron_Measure",
                "PDFTron_Pens",
                "PDFTron_Prepare_Form",
                "PDFTron_Redact"
            )
        )
        .b()

    /**
     * The factory holds no fields; each call reruns all three builder chains.
     */
    fun buildViewer(
        context: Context,
        uri: Uri
    ): x_2 = g_2.j(uri)
        .e(createViewerConfig())
        .f(intArrayOf(R.style.CustomViewerStyle))
        .i(DocumentListener::class.java)
        .h(ToolbarListener::class.java)
        .d(context)
}
