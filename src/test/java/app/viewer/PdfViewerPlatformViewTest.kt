/*
 * Drives the native PDF viewer from the Dart side and checks what its toolbar items and actions do
 * to the document. It also checks which FlutterPDFViewerApi messages Dart receives as a result.
 * Each test builds a fresh ViewerSide, which opens a two-page PDF (A4, then Letter) before the
 * test body runs. Replies that Dart must give are set with answer before the tap that asks for
 * them.
 */
package app.viewer

import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageButton
import app.DartSide
import app.pdf.fragment.DocumentListener
import app.pdf.viewer.DocumentDate
import app.pdf.viewer.DocumentDetail
import app.pdf.viewer.SignatureInfo
import com.example.bravilia.R
import org.apache.pdfbox.Loader
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PdfViewerPlatformViewTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir

    /**
     * Every test writes the same contract.pdf, and makePdf's save overwrites it, so no test starts
     * from another test's edits.
     */
    private fun open(annotations: Boolean = false) = ViewerSide(ViewerSide.makePdf(File(dir, "contract.pdf"), annotations))

    @Test
    fun openDocumentShowsTheViewerAndTellsDart() {
        val viewer = open()

        assertEquals(viewer.host, viewer.activity.supportFragmentManager.findFragmentById(R.id.pdf_container))
        assertEquals(viewer.host.view, (viewer.platformView.view as ViewGroup).getChildAt(0))
        // heard keeps one argument list per call, so a single call with one argument reads as a
        // list that holds a one-element list.
        assertEquals(listOf(listOf("contract.pdf")), viewer.heard("notifyDocumentOpened"))
        assertEquals(listOf(listOf(true)), viewer.heard("notifyDocumentLoaded"))
    }

    @Test
    fun viewDetailsSendsTheDocumentsDetails() {
        val viewer = open()
        // The version is read back from the saved file, so the expectation follows whatever header
        // version PDFBox wrote.
        val version = Loader.loadPDF(viewer.pdf).use { it.version.toString() }

        viewer.tap(R.id.action_view_details)

        val detail = viewer.heard("showDocumentDetails").single().let { (it as List<*>).single() } as DocumentDetail
        // 595 and 841 are PDFBox's A4 box, about 595.28 by 841.89 points, cut to whole numbers.
        // The first date is the modification date and the second is the creation date.
        assertEquals(
            DocumentDetail(
                version, 2, "Contract", "Lease", "lease, flat", "Writer", "Ada", "PDFBox",
                DocumentDate(2025, 7, 9, 8, 7, 6), DocumentDate(2024, 3, 5, 10, 20, 30), 595, 841
            ),
            detail
        )
    }

    @Test
    fun saveWritesWhereDartAnswers() {
        val viewer = open()
        val target = File(dir, "saved.pdf")
        // The save item asks Dart for a target path, so the reply has to be in place before the
        // tap.
        viewer.answer("onSaveDocumentPressed", target.path)

        viewer.tap(R.id.action_save)

        assertEquals(listOf(listOf(target.path)), viewer.heard("notifyDocumentSaved"))
        Loader.loadPDF(target).use { assertEquals(listOf(PDRectangle.A4, PDRectangle.LETTER).map { it.width }, it.pages.map { page -> page.mediaBox.width }) }
    }

    @Test
    fun shareSharesACopyThroughTheFileProvider() {
        val viewer = open()

        viewer.tap(R.id.action_share)

        assertTrue(File(viewer.activity.cacheDir, "share_documents/contract.pdf").isFile)
        // Robolectric records started activities instead of launching them, which lets the send
        // intent be inspected.
        val intent = shadowOf(viewer.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        val uri = intent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.zalvenix.app.android.bystampsign.fileprovider", uri.authority)
    }

    @Test
    fun signingHashesTheSignedFileAndEmbedsTheSignature() {
        val viewer = open(annotations = true)
        val signed = File(dir, "signed.pdf")
        val appearance = ByteArrayOutputStream().also {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        val digest = viewer.action("getSignatureHash", SignatureInfo(signed.path, "Signature1", appearance, "Approval", "ada@acme.test")).single() as ByteArray

        val (byteRange, contentsStart) = Loader.loadPDF(signed).use { doc ->
            val annotations = doc.getPage(0).annotations
            // After the hash call, the first page holds the note and a signature Widget, and the
            // note has been made read-only.
            assertEquals(listOf("Text", "Widget"), annotations.map { it.subtype })
            assertTrue(annotations[0].isReadOnly)
            val signature = doc.signatureDictionaries.single()
            assertEquals(COSName.getPDFName("adbe.pkcs7.detached"), signature.cosObject.getCOSName(COSName.SUB_FILTER))
            // ByteRange lists the offset and length of the two signed spans. contentsStart takes
            // the first span to begin at byte 0, so its length plus one is the offset just past
            // the "<" that opens the Contents hex string.
            signature.byteRange to signature.byteRange[1] + 1
        }
        val bytes = signed.readBytes()
        val sha256 = MessageDigest.getInstance("SHA-256").apply {
            // Hashing both spans in order and skipping the Contents gap gives the bytes that a
            // detached signature covers.
            update(bytes, byteRange[0], byteRange[1])
            update(bytes, byteRange[2], byteRange[3])
        }
        assertArrayEquals(sha256.digest(), digest)

        viewer.action("saveSignature", byteArrayOf(0x30, 0x0A, 0x7F))
        val contents = ByteArray(6).also { RandomAccessFile(signed, "r").use { file -> file.seek(contentsStart.toLong()); file.readFully(it) } }
        // The bytes 0x30, 0x0A and 0x7F are expected as six uppercase hex characters at the start
        // of the gap.
        assertEquals("300A7F", String(contents))

        val afterSigning = signed.readBytes()
        viewer.action("saveSignature", byteArrayOf(1))
        // A second saveSignature must leave the file unchanged byte for byte.
        assertArrayEquals(afterSigning, signed.readBytes())
    }

    @Test
    fun navigationButtonAndLastTabClosedReachDart() {
        val viewer = open()
        val toolbar = viewer.host.V4()

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        DartSide.idle()
        viewer.tap(R.id.action_delete)

        assertEquals(1, viewer.heard("notifyNavigationIconPressed").size)
        assertEquals(1, viewer.heard("closePdfViewer").size)
        // Besides sending closePdfViewer to Dart, delete also removes the file.
        assertTrue(!viewer.pdf.exists())
    }
}
