/*
 * Checks how stamp placeholders are placed, sized, re-imaged and offered in menus in the native
 * viewer. It also covers the documentation and rename toolbar items. A placeholder comes from a
 * toolbar tap: the viewer asks Dart for an image through generatePlaceholderImage, and the answer
 * queued beforehand becomes the stamp's appearance. Tests then read the annotations either from
 * the open document or from a copy saved through the save item. The default viewer's PDF already
 * holds a tagged stamp and a note. Tests that need a bare page replace it with a viewer built
 * without annotations.
 */
package app.viewer

import android.app.AlertDialog
import android.graphics.Bitmap
import android.widget.EditText
import app.DartSide
import app.pdf.viewer.SignatureType
import com.example.bravilia.R
import com.example.bravilia.pdf_viewer.tools.StampMode
import com.pdftron.pdf.tools.QuickMenu
import org.apache.pdfbox.Loader
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StampPlaceholderTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    /**
     * The document is annotated. Index 0 on its first page is the stamp and index 1 is the note,
     * in the order makePdf adds them.
     */
    private var viewer = ViewerSide(ViewerSide.makePdf(File(dir, "lease.pdf"), annotations = true))
    private val tab get() = viewer.host.M4()
    private val toolManager get() = tab.Q5()

    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF336699.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Places a stamp placeholder through the toolbar item, Dart answering with the image (114 x 59 unless given). */
    private fun place(itemId: Int, image: ByteArray = png(114, 59)) {
        viewer.answer("generatePlaceholderImage", image)
        viewer.tap(itemId)
    }

    private fun appearanceImage(annotation: PDAnnotation): PDImageXObject {
        val form = annotation.appearance.normalAppearance.appearanceStream
        // The appearance form must hold exactly one image XObject. Its pixel width shows which PNG
        // Dart supplied.
        return form.resources.xObjectNames.map { form.resources.getXObject(it) }.filterIsInstance<PDImageXObject>().single()
    }

    @Test
    fun createStampItemsPlaceTaggedCentredStamps() {
        val items = listOf(
            Triple(R.id.action_create_text_stamp, SignatureType.STAMP, StampMode.Imprint),
            Triple(R.id.action_create_signature_stamp, SignatureType.SIGNATURE, StampMode.HandwrittenSignature),
            Triple(R.id.action_create_text_and_signature_stamp, SignatureType.STAMP_AND_SIGNATURE, StampMode.ImprintAndHandwrittenSignature),
        )
        for ((itemId, type, mode) in items) {
            // Each item gets its own bare PDF, named after the mode's key, so the single
            // annotation found afterwards can only be the one the tap placed.
            val viewer = ViewerSide(ViewerSide.makePdf(File(dir, "${mode.key}.pdf")))
            val saved = File(dir, "${mode.key}-saved.pdf")
            viewer.answer("generatePlaceholderImage", png(114, 59))
            viewer.answer("onSaveDocumentPressed", saved.path)

            viewer.tap(itemId)
            viewer.tap(R.id.action_save)

            // Dart is asked for the image once, with the SignatureType that matches the item
            // tapped.
            assertEquals(listOf(listOf(type)), viewer.heard("generatePlaceholderImage"))
            Loader.loadPDF(saved).use { doc ->
                val page = doc.getPage(0)
                val stamp = page.annotations.single()
                // The CustomData "type" entry stores the mode's key, the same tag that makePdf
                // writes as "imprint" on its own stamp.
                assertEquals(mode.key, stamp.cosObject.getCOSDictionary(COSName.getPDFName("CustomData")).getString("type"))
                // The stamp is centred on the page's crop box. For A4 the centre is about 297.6 by
                // 420.9 points, within 0.01.
                assertEquals(page.cropBox.width / 2, stamp.rectangle.lowerLeftX + stamp.rectangle.width / 2, 0.01f)
                assertEquals(page.cropBox.height / 2, stamp.rectangle.lowerLeftY + stamp.rectangle.height / 2, 0.01f)
                assertEquals(114, appearanceImage(stamp).width)
            }
        }
    }

    @Test
    fun squareImageMakesATwentyMillimetreStamp() {
        viewer = ViewerSide(ViewerSide.makePdf(File(dir, "square.pdf")))
        place(R.id.action_create_text_stamp, png(60, 60))
        val stamp = tab.G5().pdDocument.getPage(0).annotations.single()

        // Twenty millimetres at 72 points per 25.4 mm is about 56.69 points. A 60 by 60 image
        // keeps the stamp square at that size.
        assertEquals(20 / 25.4f * 72, stamp.rectangle.width, 0.01f)
        assertEquals(20 / 25.4f * 72, stamp.rectangle.height, 0.01f)
    }

    @Test
    fun updateAnnotationAppearanceResizesTheStampAboutItsCentre() {
        viewer = ViewerSide(ViewerSide.makePdf(File(dir, "plain.pdf")))
        place(R.id.action_create_text_stamp)
        val stamp = tab.G5().pdDocument.getPage(0).annotations.single()
        val before = stamp.rectangle

        // The reply list holds a single null, so the action returns no value.
        assertEquals(listOf(null), viewer.action("updateAnnotationAppearance", png(228, 59)))

        val after = stamp.rectangle
        // At the same 59 px height, going from 114 to 228 px wide doubles the rectangle's width,
        // while its centre stays put.
        assertEquals(2 * before.width, after.width, 0.01f)
        assertEquals(before.lowerLeftX + before.width / 2, after.lowerLeftX + after.width / 2, 0.01f)
        assertEquals(228, appearanceImage(stamp).width)

        tab.B5().currentPage = 2
        // With the second page current, the update leaves the first page's stamp at its width and
        // adds nothing to the second page.
        assertEquals(listOf(null), viewer.action("updateAnnotationAppearance", png(57, 59)))
        assertEquals(after.width, stamp.rectangle.width, 0.01f)
        assertTrue(tab.G5().pdDocument.getPage(1).annotations.isEmpty())
    }

    @Test
    fun quickMenuOfAStampOffersSignAndDelete() {
        place(R.id.action_create_signature_stamp)
        val menu = toolManager.quickMenu

        // A stamp's quick menu has only sign and delete, in that order, with nothing in the second
        // row or the overflow.
        assertEquals(listOf(R.id.menu_pdftron_quick_menu_sign_annot, R.id.menu_pdftron_quick_menu_delete_annot), menu.firstRowMenuItems.map { it.itemId })
        assertTrue(menu.secondRowMenuItems.isEmpty() && menu.overflowMenuItems.isEmpty())
        menu.click(menu.firstRowMenuItems[0])
        DartSide.idle()
        assertEquals(listOf(listOf(SignatureType.SIGNATURE)), viewer.heard("signDocument"))
        menu.click(menu.firstRowMenuItems[1])
        DartSide.idle()
        assertEquals(1, viewer.heard("notifyPlaceholderImageDeleted").size)

        toolManager.selectAnnot(tab.G5().z0(1).e(1), 1)
        // The note at index 1 keeps the ordinary note, style and delete menu.
        assertEquals(listOf(QuickMenu.NOTE, QuickMenu.STYLE, QuickMenu.DELETE), toolManager.quickMenu.firstRowMenuItems.map { it.itemId })
    }

    @Test
    fun rotateHandleHidesForStampsOnly() {
        val page = tab.G5().z0(1)

        // Selecting the stamp hides the rotate handle and selecting the note shows it.
        toolManager.selectAnnot(page.e(0), 1)
        assertFalse(toolManager.isShowRotateHandle)
        toolManager.selectAnnot(page.e(1), 1)
        assertTrue(toolManager.isShowRotateHandle)
    }

    @Test
    fun documentationAndRenameItems() {
        viewer.tap(R.id.menuitem_bookmark_documentation)
        assertEquals(1, viewer.heard("openDocument").size)

        viewer.tap(R.id.action_rename)
        // The rename item opens an AlertDialog. Its text field is found either by
        // android.R.id.edit or by walking the dialog's views.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<EditText>(android.R.id.edit) ?: dialogEditText(dialog)).setText("renamed.pdf")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        DartSide.idle()

        // Renaming moves the file on disk, and the old path no longer exists.
        assertTrue(File(dir, "renamed.pdf").isFile && !viewer.pdf.exists())
        assertEquals(File(dir, "renamed.pdf").path, tab.N5())
    }

    private fun dialogEditText(dialog: AlertDialog): EditText {
        // The search is depth-first, and the first EditText found wins.
        fun find(view: android.view.View): EditText? = when (view) {
            is EditText -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The double bang throws, failing the test, when the dialog holds no EditText.
        return find(dialog.window!!.decorView)!!
    }
}
