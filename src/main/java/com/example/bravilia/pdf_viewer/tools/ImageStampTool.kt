/*
 * Places image bytes supplied by a caller as a stamp annotation on the current page of a
 * PDFViewCtrl, and can later swap the image of an existing imprint stamp. A caller passes the
 * bytes and a callback to addStamp(ByteArray, callback), which stores them in fields, writes the
 * bytes to a temporary file for createImageStamp, and tags the new annotation with the mode's key.
 * The companion's applyStampImage then draws the image and resizes the annotation rectangle to fit
 * it. replaceStamp finds the first annotation tagged with the Imprint key and runs that same step
 * in editing mode.
 */
package com.example.bravilia.pdf_viewer.tools

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import com.pdftron.pdf.Annot
import com.pdftron.pdf.ElementBuilder
import com.pdftron.pdf.ElementWriter
import com.pdftron.pdf.Image
import com.pdftron.pdf.PDFViewCtrl
import com.pdftron.pdf.tools.RubberStampCreate
import com.pdftron.pdf.tools.ToolManager
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Sealed, so the three nested subclasses below are the only kinds, and they differ only in which
 * StampMode they return.
 */
sealed class ImageStampTool(
    ctrl: PDFViewCtrl,
) : RubberStampCreate(ctrl) {
    protected abstract val mode: StampMode
    /**
     * Set by addStamp(ByteArray, ...) and cleared at the end of addStamp(). The no-argument
     * override dereferences it with !!, so it must be set before that override runs.
     */
    private var imageData: ByteArray? = null
    /**
     * Runs once for each placed stamp, then is set to null so a later stamp does not reuse it.
     */
    private var onImagePlaced: (() -> Unit)? = null

    /**
     * Both fields must be set here first, because the override reads them instead of taking
     * parameters.
     */
    fun addStamp(imageData: ByteArray, onImagePlaced: () -> Unit) {
        this.imageData = imageData
        this.onImagePlaced = onImagePlaced
        addStamp()
    }

    override fun addStamp() {
        Log.w("PDFTools", "Adding...")
        // The file is named by the current time in milliseconds and exists only so
        // createImageStamp can take a Uri. It is deleted at the end of this method.
        val imagePath = File(mPdfViewCtrl.context.filesDir, "img_${System.currentTimeMillis()}.png").also {
            FileOutputStream(it).use {
                it.write(imageData!!)
            }
        }
        val page = mPdfViewCtrl.doc.z0(mPdfViewCtrl.currentPage)
        createImageStamp(Uri.fromFile(imagePath), page.q() * 90, null)
        // findImprintAnnot and applyStampImage later match annotations against this key entry.
        getAnnot()?.apply {
            F(ANNOTATION_TYPE_KEY, mode.key)
        }
        // Pass what annot you want, what data you have and whether it is for creating new (false) or editing existing (true)
        val imageData = imageData
        if (imageData != null) {
            applyStampImage(mPdfViewCtrl, getAnnot(), imageData)
            mPdfViewCtrl.p5(getAnnot(), mPdfViewCtrl.currentPage)
        }
        // The callback runs even when imageData was null and the image step was skipped.
        onImagePlaced?.invoke()
        (mPdfViewCtrl.toolManager as ToolManager).selectAnnot(getAnnot(), mPdfViewCtrl.currentPage)

        // Nothing here runs if an earlier step throws, because there is no try or finally, so the
        // file and both fields would then be left in place.
        imagePath.delete()
        this.imageData = null
        this.onImagePlaced = null
    }

    /**
     * Walks the current page's annotations by index and returns the first one that passes y() and
     * whose ANNOTATION_TYPE_KEY entry equals the Imprint key. It returns null for an empty page or
     * when no annotation matches.
     */
    private fun findImprintAnnot(): Annot? {
        val page = mPdfViewCtrl.doc.z0(mPdfViewCtrl.currentPage)
        val numAnnots = page.m()

        // Loop through the annotations on that page
        for (i in 0 until numAnnots) {
            val annot = page.e(i)
            if (annot.y() && annot.m(ANNOTATION_TYPE_KEY) == StampMode.Imprint.key) {
                return annot
            }
        }
        return null
    }

    /**
     * Overridden with an empty body, so no dialog fragment is shown from this tool.
     */
    override fun showRubberStampDialogFragment(
        fragmentManager: FragmentManager,
        listener: DialogInterface.OnDismissListener,
    ) {
    }

    class ImprintStamp(pdfViewCtrl: PDFViewCtrl) : ImageStampTool(pdfViewCtrl) {
        override val mode: StampMode get() = StampMode.Imprint
    }
    class HandwrittenSignatureStamp(pdfViewCtrl: PDFViewCtrl) : ImageStampTool(pdfViewCtrl) {
        override val mode: StampMode get() = StampMode.HandwrittenSignature
    }
    class ImprintAndSignatureStamp(pdfViewCtrl: PDFViewCtrl) : ImageStampTool(pdfViewCtrl) {
        override val mode: StampMode get() = StampMode.ImprintAndHandwrittenSignature
    }

    override fun getToolMode(): ToolManager.ToolModeBase = mode.toolMode

    /**
     * Any confirmed single tap sets the next tool mode to PAN. Returning false leaves the event
     * unconsumed by this method.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        mNextToolMode = safeSetNextToolMode(ToolManager.ToolMode.PAN)
        return false
    }

    /**
     * Every subclass targets the Imprint-tagged annotation, whatever its own mode. If none exists,
     * annot is null and applyStampImage makes no change to any annotation.
     */
    @Throws(FileNotFoundException::class)
    fun replaceStamp(imageData: ByteArray) {
        Log.w("PDFTools", "Replacing...")
        this.imageData = imageData
        val annot = findImprintAnnot()
        // Pass what annot you want, what data you have and whether it is for creating new (false) or editing existing (true)
        applyStampImage(mPdfViewCtrl, annot, imageData, true)
        mPdfViewCtrl.p5(annot, mPdfViewCtrl.currentPage)
        (mPdfViewCtrl.toolManager as ToolManager).selectAnnot(annot, mPdfViewCtrl.currentPage)
    }

    companion object {
        // Add key-value pair to the annot to keep track of which StampMode is being used
        const val ANNOTATION_TYPE_KEY = "type"
        /**
         * Decodes the bytes, writes a PNG copy to a fixed cache file that each call overwrites,
         * and wraps the bitmap as an Image. It then draws the image at the origin at the chosen
         * size and sets the written object's BBox from the element's rect. Finally it resizes the
         * annotation's rect and attaches the object. If BitmapFactory cannot decode the bytes, it
         * returns null and the compress call throws.
         */
        @Throws(FileNotFoundException::class)
        fun applyStampImage(ctrl: PDFViewCtrl, annot: Annot?, imageResource: ByteArray, isEditing: Boolean = false) {
            val page = ctrl.doc.z0(ctrl.getCurrentPage())
            page.q()
            // Object to write out data to pages
            val writer = ElementWriter()
            // Object used to create new elements for adding to pages
            val builder = ElementBuilder()
            writer.w(ctrl.doc.d1(), true)
            val bitmap = BitmapFactory.decodeByteArray(imageResource, 0, imageResource.size)
            val file = File(ctrl.context.cacheDir, "generated_img.png")
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
            val image = Image.b(ctrl.doc.d1(), bitmap)
            val isLandscape = image.g() != image.f()
            // When g() equals f(), the size is the fixed square below. Otherwise
            // handwritten-signature annotations get half the size of the others. Example: g()=570
            // and f()=590 give 100 by 100 in the general case and 50 by 50 for a signature.
            val size = if (!isLandscape) {
                // If page.s() is 595, pxWidth is about 209.9 mm, and 20 / 209.9 of the page's width
                // makes both sides 20 mm, about 56.7 points.
                val pxWidth = page.s() / 72.0 * 25.4
                val desiredWidth = 20.0 / pxWidth * page.s()
                desiredWidth to desiredWidth
            } else if (annot?.m(ANNOTATION_TYPE_KEY) == StampMode.HandwrittenSignature.key) {
                image.g() / (5.7 * 2) to image.f() / (5.9 * 2)
            } else {
                image.g() / 5.7 to image.f() / 5.9
            }
            val element = builder.k(
                image,
                0.0,
                0.0,
                size.first,
                size.second,
            )
            writer.S(element)
            val rect = element.a()
            // Ends writing to a page
            val obj = writer.C()

            // The BBox copies the drawn element's rect, so the object's bounds follow the chosen
            // size.
            obj.M("BBox", rect.B(), rect.K(), rect.C(), rect.S())

            Log.w("PDFDebug", "imageSize -> w=${element.d()}, h=${element.c()}")
            rect.logRect("Element#bbox ")

            // Runs only when annot and its rect are both non-null. The edited rect takes effect
            // only when it is passed back through annot.I below.
            annot?.q()?.let { annotRect ->
                val pageRotation = annot.p()?.q()
                val docRotation = ctrl.pageRotation
                val annotRotation = annot.r()
                Log.w("PDFDebug", "Page rotation -> $pageRotation, docRotation -> $docRotation, " +
                        "annotRotation -> $annotRotation")
                print("Annotation#rect ")

                // For a new stamp, all four edges first start from half of pageRect.z() or
                // pageRect.w(). The setters u0 and G0 then make up any difference in z() and w()
                // against the element's rect, and the block ends by shifting the edges down.
                if (!isEditing) {
                    val pageRect = page.f(3)
                    annotRect.k0(pageRect.z() / 2)
                    annotRect.u0(pageRect.z() / 2)
                    annotRect.z0(pageRect.w() / 2)
                    annotRect.G0(pageRect.w() / 2)

                    if (annotRect.z() != rect.z()) {
                        annotRect.u0(annotRect.C() + (rect.z() - annotRect.z()))
                    }
                    if (annotRect.w() != rect.w()) {
                        annotRect.G0(annotRect.S() + (rect.w() - annotRect.w()))
                    }
                    // Both values are read once, before the four setters, so the two edges of each
                    // pair move by the same amount.
                    val width = annotRect.z() / 2
                    val height = annotRect.w() / 2
                    annotRect.k0(annotRect.B() - width)
                    annotRect.u0(annotRect.C() - width)
                    annotRect.z0(annotRect.K() - height)
                    annotRect.G0(annotRect.S() - height)
                } else {
                    if (annotRect.z() != rect.z()) {
                        // width changed, grow the rect evenly on both sides
                        val diff = rect.z() - annotRect.z()
                        annotRect.k0(annotRect.B() - diff / 2)
                        annotRect.u0(annotRect.C() + diff / 2)
                    }
                    if (annotRect.w() != rect.w()) {
                        // height changed, grow the rect evenly on both sides
                        val diff = rect.w() - annotRect.w()
                        annotRect.z0(annotRect.K() - diff / 2)
                        annotRect.G0(annotRect.S() + diff / 2)
                    }
                }

                annot.I(annotRect)
            }

            annot?.q()?.let {
                it.logRect("Annotation#rect (computed) ")
            }
            // With a null annot, the call only writes the cache file and the element and attaches
            // nothing.
            annot?.B(obj)
        }
    }
}
