package app.viewer

import android.view.ViewGroup
import app.DartSide
import app.pdf.fragment.DocumentListener
import app.pdf.viewer.PdfMessageCodec
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationText
import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The native PDF viewer as Dart sees it: MainActivity started, the `native_pdf_viewer` view made
 * through the registry and put into the activity, and a document opened through
 * NativePDFViewerActions. Dart's side of FlutterPDFViewerApi records what arrives.
 */
class ViewerSide(val pdf: File) {
    val dart = DartSide()
    val activity = dart.activity
    val platformView = activity.flutterEngine.platformViewsController.registry
        .getFactory("native_pdf_viewer").create(activity, 0, null)

    init {
        METHODS.forEach { dart.listen(api(it), PdfMessageCodec) }
        activity.addContentView(platformView.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        action("openDocument", pdf.path)
        DartSide.idle()
    }

    val host: DocumentListener
        get() = activity.supportFragmentManager.fragments.filterIsInstance<DocumentListener>().single()

    /** Calls one of NativePDFViewerActions and returns its reply. */
    fun action(method: String, vararg args: Any?) =
        dart.call("dev.flutter.pigeon.bravilia.NativePDFViewerActions.$method", PdfMessageCodec, args.toList()) as List<*>

    /** Picks the toolbar item. */
    fun tap(itemId: Int) {
        host.V4().menu.performIdentifierAction(itemId, 0)
        DartSide.idle()
    }

    /** What Dart heard of that FlutterPDFViewerApi method, each as its argument list. */
    fun heard(method: String): List<Any?> = dart.received[api(method)].orEmpty()

    /** Dart's reply to that method. */
    fun answer(method: String, vararg value: Any?) {
        dart.replies[api(method)] = value.toList()
    }

    companion object {
        val METHODS = listOf(
            "notifyDocumentOpened", "notifyDocumentLoaded", "notifyDocumentSaved", "notifyNavigationIconPressed",
            "notifyPlaceholderImageDeleted", "closePdfViewer", "openDocument", "signDocument", "showDocumentDetails",
            "onSaveDocumentPressed", "generatePlaceholderImage",
        )

        fun api(method: String) = "dev.flutter.pigeon.bravilia.FlutterPDFViewerApi.$method"

        val CREATED: Calendar = GregorianCalendar(2024, Calendar.MARCH, 5, 10, 20, 30)
        val MODIFIED: Calendar = GregorianCalendar(2025, Calendar.JULY, 9, 8, 7, 6)

        /**
         * A PDF of an A4 and a Letter page with its information set. With annotations, its first page
         * holds an imprint stamp placeholder (tagged as the app tags them) and a note.
         */
        fun makePdf(file: File, annotations: Boolean = false): File {
            PDDocument().use { doc ->
                doc.addPage(PDPage(PDRectangle.A4))
                doc.addPage(PDPage(PDRectangle.LETTER))
                doc.documentInformation.apply {
                    title = "Contract"; subject = "Lease"; keywords = "lease, flat"
                    creator = "Writer"; author = "Ada"; producer = "PDFBox"
                    creationDate = CREATED; modificationDate = MODIFIED
                }
                if (annotations) {
                    val stamp = PDAnnotationRubberStamp().apply {
                        rectangle = PDRectangle(100f, 100f, 80f, 40f)
                        cosObject.setItem(COSName.getPDFName("CustomData"), COSDictionary().apply { setString("type", "imprint") })
                    }
                    val note = PDAnnotationText().apply { rectangle = PDRectangle(300f, 300f, 20f, 20f) }
                    doc.getPage(0).annotations = listOf(stamp, note)
                }
                doc.save(file)
            }
            return file
        }
    }
}
