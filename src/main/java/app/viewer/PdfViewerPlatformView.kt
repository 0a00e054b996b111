package app.viewer

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.core.view.iterator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.pdf.fragment.DocumentListener
import app.pdf.viewer.DocumentDate
import app.pdf.viewer.DocumentDetail
import app.pdf.viewer.FlutterPdfViewerApi
import app.pdf.viewer.NativePdfViewerActions
import app.pdf.viewer.SignatureInfo
import app.pdf.viewer.SignatureType
import com.example.bravilia.R
import com.example.bravilia.ShareDocumentFileProvider
import com.example.bravilia.pdf_viewer.tools.ImageStampTool
import com.example.bravilia.pdf_viewer.tools.StampMode
import com.pdftron.common.PDFNetException
import com.pdftron.pdf.Annot
import com.pdftron.pdf.Date
import com.pdftron.pdf.DigitalSignatureField
import com.pdftron.pdf.Image
import com.pdftron.pdf.PDFDoc
import com.pdftron.pdf.annots.SignatureWidget
import com.pdftron.pdf.controls.x_2
import com.pdftron.pdf.model.h_2
import com.pdftron.pdf.tools.QuickMenu
import com.pdftron.pdf.tools.QuickMenuItem
import com.pdftron.pdf.tools.ToolManager
import com.pdftron.pdf.utils.e0_2
import com.pdftron.sdf.SDFDoc
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference

/**
 * A bridge for native PDF viewers and its Flutter platform's implementation.
 */
class PdfViewerPlatformView(binaryMessenger: BinaryMessenger, applicationContext: Context) : PlatformView,
    NativePdfViewerActions, TabHostCallbacks, QuickMenuCallbacks {
    /**
     * A platform view factory that instantiates [PdfViewerPlatformView] classes.
     */
    class PlatformViewFactory(
        private val binaryMessenger: BinaryMessenger,
        applicationContext: Context,
    ) : io.flutter.plugin.platform.PlatformViewFactory(StandardMessageCodec.INSTANCE) {

        /**
         * The context is held weakly, so create throws a NullPointerException if it has been
         * collected.
         */
        private val contextRef = WeakReference(applicationContext)

        /**
         * Creates a new platform view instance.
         */
        override fun create(
            context: Context?,
            viewId: Int,
            args: Any?
        ): PlatformView {
            return PdfViewerPlatformView(
                binaryMessenger, contextRef.get()!!
            ).also {
                // The Pigeon handlers are wired to the new instance before it is returned.
                NativePdfViewerActions.setUp(binaryMessenger, it)
            }
        }
    }

    companion object {
        /**
         * Builds the document details of the given document.
         */
        private fun buildDocumentInfo(doc: PDFDoc): DocumentDetail {
            return DocumentDetail(
                pdfVersion = doc.d1()?.n()?.split('-')?.firstOrNull() ?: "1.7",
                pageCount = doc.G0().toLong(),
                documentTitle = doc.a0().h(),
                subject = doc.a0().g(),
                keywords = doc.a0().d(),
                creator = doc.a0().c(),
                author = doc.a0().a(),
                producer = doc.a0().f(),
                modificationDate = doc.a0().e().toDateInfo(),
                creationDate = doc.a0().b().toDateInfo(),
                pageWidth = doc.z0(1).o().toLong(),
                pageHeight = doc.z0(1).n().toLong()
            )
        }

        /**
         * Gets the host fragment from the given context.
         */
        private fun findTabHostFragment(context: Context): x_2? {
            return (context as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<x_2>()?.firstOrNull()
        }

        /**
         * Gets the host fragment.
         */
        private fun requireTabHostFragment(context: Context): x_2 =
            checkNotNull(findTabHostFragment(context)) { "Unable to get tab host fragment!" }

        /**
         * Performs a transaction on the fragment manager.
         */
        private fun performTransaction(
            context: Context,
            block: (FragmentTransaction) -> Unit
        ) = (context as? FragmentActivity)?.supportFragmentManager?.beginTransaction()?.also {
            // The caller's block runs before commit() is called on the transaction.
            block(it)
            it.commit()
        }.run { }

        /**
         * Converts the given PDFTron date object to a Flutter date object.
         */
        fun Date.toDateInfo(): DocumentDate {
            return DocumentDate(g(), e(), b(), c(), d(), f())
        }

        /**
         * Converts the stamp tool's mode object to a signature type.
         */
        private fun toolTypeOf(mode: String) = when (mode) {
            // Only the three stamp keys map to a signature type. Any other mode gives null.
            StampMode.Imprint.key -> SignatureType.STAMP
            StampMode.HandwrittenSignature.key -> SignatureType.SIGNATURE
            StampMode.ImprintAndHandwrittenSignature.key -> SignatureType.STAMP_AND_SIGNATURE
            else -> null
        }
    }

    private val context: Context = applicationContext
    private val container: FrameLayout = FrameLayout(applicationContext).apply {
        // The id has to be set here because openDocument places the fragment by this id.
        id = R.id.pdf_container
    }
    private val channel = FlutterPdfViewerApi(binaryMessenger)
    private var pendingDoc: PDFDoc? = null
    private var pendingSignatureInfo: SignatureInfo? = null
    private var pendingSignatureField: DigitalSignatureField? = null
    private var pendingAnnot: Annot? = null
    private var rotateHandleListener: ToolManager.AnnotationsSelectionListener? = null

    /**
     * Hides the toolbar menu's icons and item views.
     */
    private fun hideToolbarMenu() {
        // Get the host fragment.
        val fragment = findTabHostFragment(context) ?: return
        // Hide the toolbar menu and its icons.
        (fragment as? DocumentListener)?.apply {
            a8(false)
            Z7(false)
        }
        fragment.I7(false)
        // Hide all toolbar menu items
        for (menuItem in fragment.V4().menu) {
            menuItem.isVisible = false
        }
    }

    /**
     * Returns true if we can sign a document.
     */
    private fun canSign(): Boolean {
        val fragment = findTabHostFragment(context) ?: return false
        // This is true when the fragment exists but the chain yields null, because null never
        // equals e_no_changes_allowed. It is false only when there is no fragment or when the
        // value matches.
        return fragment.M4()?.G5()?.T() != DigitalSignatureField.a_2.e_no_changes_allowed
    }

    /**
     * Enables the custom annotation UI for this PDF viewer.
     */
    private fun enableAnnotationMode() {
        val fragment = findTabHostFragment(context) ?: return
        // This is false when any link in the chain is null, so a missing document gets the
        // read-only branch.
        val isAnnotatable = fragment.M4()?.G5()?.m1() == true
        fragment.I7(true)
        if (isAnnotatable) {
            fragment.s7("PDFTron_Annotate")
            fragment.s7("PDFTron_Draw")
            fragment.z7("PDFTron_View")
        } else {
            fragment.N7("PDFTron_Annotate")
            fragment.N7("PDFTron_Draw")
        }
        fragment.M4().X7(this)
        fragment.M4().H8(false)
        fragment.M4().q4(this)
        // Toggle the toolbar menu icons
        (fragment as? DocumentListener)?.apply {
            a8(canSign())
            Z7(true)
        }
        // Show all toolbar menu items
        for (menuItem in fragment.V4().menu) {
            menuItem.isVisible = true
        }
        // Handle the rotate handle
        fragment.M4().Q5()?.apply {
            // Each call replaces the listener that the previous call added.
            rotateHandleListener?.let { removeAnnotationsSelectionListener(it) }
            rotateHandleListener = ToolManager.AnnotationsSelectionListener { selectedAnnots ->
                updateRotateHandle(fragment, selectedAnnots)
            }.also { addAnnotationsSelectionListener(it) }
        }
    }

    /**
     * Shows the rotate handle only when none of the selected annotations has a custom type.
     */
    private fun updateRotateHandle(fragment: x_2, selectedAnnots: HashMap<*, *>) {
        val toolManager = fragment.M4().Q5()
        // The rotate handle shows when nothing is selected, or when every selected annotation has
        // no "type" data. Keys are cast to Annot, so any other key type throws ClassCastException.
        val showRotateHandle = if (selectedAnnots.isEmpty()) {
            true
        } else {
            selectedAnnots.keys.all {
                (it as Annot).m("type").isNullOrEmpty()
            }
        }
        toolManager.setShowRotateHandle(showRotateHandle)
    }

    /**
     * Saves the PDF document to a local file.
     */
    private fun onSaveDocumentResult(result: Result<String>) {
        // A failed or null result is ignored. The host is notified only after L1 has returned.
        result.getOrNull()?.let { path: String ->
            findTabHostFragment(context)?.M4()?.G5()?.also { doc ->
                doc.L1(path, SDFDoc.a_2.NO_FLAGS, null)
                channel.notifyDocumentSaved(path) {}
            }
        }
    }

    /**
     * Adds a new stamp annotation to the current PDF viewer documents.
     */
    private fun addStampAnnotation(result: Result<ByteArray>, toolMode: StampMode) {
        result.getOrNull()?.also { stampImage ->
            val fragment = findTabHostFragment(context) ?: return
            val viewCtrl = fragment.M4() ?: return
            val toolManager = viewCtrl.Q5() ?: return
            // Create the image stamping tool to add the image as an annotation
            toolManager.tool = toolManager.createTool(toolMode.toolMode, toolManager.tool)
            // Add the new annotation on the PDF viewer
            (toolManager.tool as? ImageStampTool)?.addStamp(stampImage) {}
            (fragment as? DocumentListener)?.a8(false)
        }
    }

    /**
     * Share the current PDF document.
     */
    private fun shareDocument() {
        val shareDir = File(context.cacheDir, "share_documents")
        if (!shareDir.exists()) {
            // This throws IllegalArgumentException if the folder can't be created.
            require(shareDir.mkdir()) { "Cannot create the share_documents dir in the cache folder!" }
        }
        // Get the file name of the current PDF document.
        val fragment = requireTabHostFragment(context)
        // Only the last path segment is used, e.g. "/a/b/doc.pdf" gives "doc.pdf". This throws if
        // N5() returns null.
        val filename = fragment.M4().N5()!!.split("/").last()
        fragment.M4().G5().L1(
            "${shareDir.absolutePath}/$filename",
            SDFDoc.a_2.INCREMENTAL,
            null
        )
        // This is the same path that L1 was given above, so the URI points at the copy that was
        // just written.
        val file = File(shareDir, filename)
        val uri = ShareDocumentFileProvider.getUri(
            context,
            file
        )
        e0_2.o2(fragment.M3(), uri)
    }

    /**
     * A callback for the [TabHostCallbacks] class when a new tab is being selected.
     */
    override fun i(path: String?) {
        super.i(path)
        // hideToolbarMenu runs after enableAnnotationMode, so the menu items end up hidden after a
        // tab change.
        enableAnnotationMode()
        Log.w("PDFDebug", "onTabChanged!")
        hideToolbarMenu()
    }

    /**
     * A callback for the [TabHostCallbacks] class when a tab is being closed.
     */
    override fun onLastTabClosed() {
        super.onLastTabClosed()
        channel.closePdfViewer {}
    }

    /**
     * A callback for the [TabHostCallbacks] class when the navigation icon is pressed.
     */
    override fun m() {
        super.m()
        channel.notifyNavigationIconPressed {}
    }

    /**
     * A callback for the [TabHostCallbacks] class when a new annotation tool is selected.
     */
    override fun d(tabTitle: String?) {
        super.d(tabTitle)
        // The host gets the title first, then the annotation UI is set up, and then the signing
        // ability is reported.
        tabTitle?.also { channel.notifyDocumentOpened(it) {} }
        enableAnnotationMode()
        channel.notifyDocumentLoaded(canSign()) {}
    }

    /**
     * A callback for the [TabHostCallbacks] class when a user has resumed their app.
     */
    override fun y() {
        super.y()
        // The menu is hidden only while there is no document. Otherwise the current state is left
        // unchanged.
        if (findTabHostFragment(context)?.M4()?.G5() == null) {
            // Make sure that the annotation UI is only shown when a document is loaded
            hideToolbarMenu()
        }
    }

    /**
     * A callback for the [TabHostCallbacks] class when a user is selecting an annotation.
     */
    override fun n(
        tab: h_2?,
        selected: Boolean
    ) {
        super.n(tab, selected)
    }

    /**
     * A callback for the [NativePdfViewerActions] Pigeon code when dismissing the native PDF viewer.
     */
    override fun close() {  }

    /**
     * Returns the container view of this platform view.
     */
    override fun getView() = container

    /**
     * Releases this platform view.
     */
    override fun dispose() = Unit

    /**
     * A callback for the [NativePdfViewerActions] Pigeon code when a new document needs to be
     * opened.
     */
    override fun openDocument(uri: String) {
        val parsedUri = Uri.parse(uri)
        // Nothing happens when the context is not a FragmentActivity.
        performTransaction(context) { transaction ->
            val fragment = ViewerConfigFactory().buildViewer(context, parsedUri)
            // This view is handed to l4 before the transaction adds the fragment.
            fragment.l4(this)
            // The fragment is placed into this view's container, and the container id doubles as
            // the tag.
            transaction.replace(
                container.id, fragment, container.id.toString()
            )
        }
    }

    /**
     * A callback for the [NativePdfViewerActions] Pigeon code when the digest information is
     * requested.
     */
    @Throws(PDFNetException::class)
    override fun getSignatureHash(info: SignatureInfo): ByteArray {
        val fragment = findTabHostFragment(context)?.M4()
            ?: throw IllegalStateException("The host fragment can't be found!")
        val doc = checkNotNull(fragment.G5()) { "The PDF doc is null!" }
        // Pages are numbered from 1. If G0() returns 0 the range is empty and no annotations are
        // touched.
        doc.u1()
        for (pageNumber in 1..doc.G0()) {
            doc.z0(pageNumber)?.also {
                // Walk backwards so that removing an annotation doesn't skip the next one
                for (annotationIndex in it.m() - 1 downTo 0) {
                    val annotation = it.e(annotationIndex)
                    if (annotation.y()) {
                        // Annotations whose "type" is one of the three stamp keys are removed.
                        // Other annotations that pass y() are kept and get H(6, true). Annotations
                        // that fail y() are removed.
                        val shouldBeRemoved = when (annotation.m("type")) {
                            StampMode.Imprint.key -> true
                            StampMode.HandwrittenSignature.key -> true
                            StampMode.ImprintAndHandwrittenSignature.key -> true
                            else -> false
                        }
                        if (shouldBeRemoved) {
                            it.c(annotationIndex)
                        } else {
                            annotation.H(
                                6,
                                true
                            )
                        }
                    } else {
                        it.c(annotationIndex)
                    }
                }
            }
        }
        // The copy is written only when m1() is false. Otherwise the PDFDoc opened below reads
        // whatever file already exists at signedFilePath.
        if (!doc.m1()) {
            // Save a copy of the document to the signed file path.
            doc.L1(
                info.signedFilePath,
                SDFDoc.a_2.INCREMENTAL,
                null
            )
        }
        doc.P1()
        // Create a new PDF document for signing
        val docToBeSigned = PDFDoc(info.signedFilePath).apply {
            doc.i1()?.also { o1(it.d0()) }
        }
        val sigFieldAppearance = Image.e(
            docToBeSigned.d1(),
            info.signatureAppearance
        )
        // The widget takes its rectangle from the annotation chosen in onShowQuickMenu. Its page
        // falls back to page 1 when no annotation was chosen.
        val sigField =
            docToBeSigned.w(info.digitalSignatureFieldName)
        val widgetAnnot = SignatureWidget.W(
            docToBeSigned,
            pendingAnnot?.q(),
            sigField
        ).apply {
            Y(sigFieldAppearance)
        }
        docToBeSigned.z0(
            pendingAnnot?.p()?.k()
                ?: 1
        ).b(widgetAnnot)
        sigField.M0(DigitalSignatureField.a_2.e_annotating_formfilling_signing_allowed)
        sigField.B(
            "Adobe.PPKLite",
            DigitalSignatureField.b_2.e_adbe_pkcs7_detached,
            4096
        )
        sigField.W0(info.signatureReason)
        sigField.H0(info.contactInfo)
        sigField.b1(Date().apply { i() })
        docToBeSigned.E1()
        // These three fields are read by saveSignature, so they must be set before the digest is
        // returned. A second call closes and replaces the state left by the first.
        pendingDoc?.close()
        pendingDoc = docToBeSigned
        pendingSignatureInfo = info
        pendingSignatureField = sigField
        // The bytes returned here are what the caller signs. The signature then comes back through
        // saveSignature.
        return sigField.z()
    }

    /**
     * A callback for the [NativePdfViewerActions] Pigeon code when a new signature needs to be
     * saved.
     */
    override fun saveSignature(signature: ByteArray) {
        // Signing runs only when getSignatureHash has filled all three fields.
        val doc = pendingDoc
        val info = pendingSignatureInfo
        val field = pendingSignatureField
        if (doc != null && info != null && field != null) {
            doc.M1(
                signature,
                field,
                info.signedFilePath
            )
        }
        // All pending state is cleared, and the document closed, even when nothing was signed. A
        // repeated call without a new getSignatureHash does nothing.
        doc?.close()
        pendingDoc = null
        pendingSignatureInfo = null
        pendingSignatureField = null
        pendingAnnot = null
    }

    /**
     * A callback for the [NativePdfViewerActions] Pigeon code when the annotation's appearance
     * needs to be changed.
     */
    @Throws(FileNotFoundException::class)
    override fun updateAnnotationAppearance(image: ByteArray) {
        Log.w("PDFViewer", "updateAnnotationAppearance!")
        val fragment = findTabHostFragment(context) ?: return
        val viewCtrl = fragment.M4() ?: return
        viewCtrl.B5()?.apply {
            Log.w("PDFViewer", "Starting update!")
            // Obtain the stamp/signature annotation from the PDF document
            val page = doc.z0(currentPage)
            val types = arrayListOf(
                StampMode.Imprint.key,
                StampMode.HandwrittenSignature.key,
                StampMode.ImprintAndHandwrittenSignature.key
            )
            // The first stamp-type annotation on the current page is the one that gets the new
            // image.
            val annotation = (0 until page.m()).firstNotNullOfOrNull {
                page.e(it).takeIf { annot -> annot.y() && (annot.m("type") in types) }
            }
            Log.w("PDFViewer", "Annot -> $annotation!")
            annotation?.also {
                ImageStampTool.applyStampImage(
                    this,
                    it,
                    image,
                    true
                )
                Log.w("PDFViewer", "SetCustomImage!")
                // Manually trigger the refresh for the annotation
                p5(
                    it,
                    currentPage
                )
                Log.w("PDFViewer", "update!")
                (toolManager as? ToolManager)?.selectAnnot(
                    it,
                    currentPage
                )
                Log.w("PDFViewer", "select!")
            }
        }
    }

    /**
     * A callback from the toolbar builder's class when a toolbar menu item is selected.
     */
    override fun N(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuitem_bookmark_documentation -> channel.openDocument {}
            R.id.action_share -> shareDocument()
            R.id.action_save -> channel.onSaveDocumentPressed(::onSaveDocumentResult)
            R.id.action_view_details -> {
                val doc = requireTabHostFragment(context).M4().G5()
                channel.showDocumentDetails(buildDocumentInfo(doc)) {}
            }
            R.id.action_create_signature_stamp -> {
                channel.generatePlaceholderImage(SignatureType.SIGNATURE) {
                    addStampAnnotation(it, StampMode.HandwrittenSignature)
                }
            }
            R.id.action_create_text_and_signature_stamp -> {
                channel.generatePlaceholderImage(SignatureType.STAMP_AND_SIGNATURE) {
                    addStampAnnotation(it, StampMode.ImprintAndHandwrittenSignature)
                }
            }
            R.id.action_create_text_stamp -> {
                channel.generatePlaceholderImage(SignatureType.STAMP) {
                    addStampAnnotation(it, StampMode.Imprint)
                }
            }
            R.id.action_rename -> findTabHostFragment(context)?.let {
                it.z4(it.M4().N5())
            }
            R.id.action_delete -> findTabHostFragment(context)?.w6()
        }
        // Share always counts as handled. Every other id is still passed to super, even when it
        // was handled above.
        return item.itemId == R.id.action_share || super.N(item)
    }

    /**
     * A callback from the toolbar builder's class when a toolbar menu item is prepared.
     */
    override fun z(menu: Menu?): Boolean {
        return super.z(menu)
    }

    /**
     * A callback from the toolbar builder's class when a toolbar menu is created.
     */
    override fun v(menu: Menu?, inflater: MenuInflater?): Boolean {
        return super.v(menu, inflater)
    }

    /**
     * A callback for the [QuickMenuCallbacks] class when a toolbar menu icon is clicked.
     */
    override fun onQuickMenuClicked(menuItem: QuickMenuItem): Boolean {
        super.onQuickMenuClicked(menuItem)
        when (menuItem.itemId) {
            R.id.menu_pdftron_quick_menu_sign_annot -> {
                val customData = pendingAnnot?.m("type")
                // toolTypeOf returns null for unknown keys, and then no sign request is sent.
                val toolType = pendingAnnot?.m("type")?.let(Companion::toolTypeOf)
                Log.w(
                    "NativePDFViewer",
                    "customData -> $customData, toType -> $toolType"
                )
                pendingAnnot?.m("type")?.let(Companion::toolTypeOf)?.also {
                    channel.signDocument(it) {}
                }
            }
            R.id.menu_pdftron_quick_menu_delete_annot -> {
                (findTabHostFragment(context) as? DocumentListener)?.apply {
                    a8(true)
                }
                // The host is told that the placeholder image was removed, so it can drop its own
                // copy.
                channel.notifyPlaceholderImageDeleted {}
            }
        }
        return super.onQuickMenuClicked(menuItem)
    }

    /**
     * A callback for the [QuickMenuCallbacks] class when a quick menu is shown.
     */
    override fun onQuickMenuShown() {
        super.onQuickMenuShown()
    }

    /**
     * A callback for the [QuickMenuCallbacks] class when a quick menu is hidden.
     */
    override fun onQuickMenuDismissed() {
        super.onQuickMenuDismissed()
    }

    /**
     * A callback for the [QuickMenuCallbacks] class when the quick menu is about to be shown.
     */
    override fun onShowQuickMenu(quickmenu: QuickMenu, selectedAnnot: Annot?): Boolean {
        super.onShowQuickMenu(quickmenu, selectedAnnot)

        // Get the custom annotation data
        val type = selectedAnnot?.m("type") ?: ""
        val types = listOf(
            StampMode.Imprint.key,
            StampMode.HandwrittenSignature.key,
            StampMode.ImprintAndHandwrittenSignature.key
        )

        // Check if the selected annotation is a signature or not.
        // Update the quick menu for signature annotations.
        return if (type in types) {
            val firstSet = arrayOf(
                QuickMenuItem(
                    context, R.id.menu_pdftron_quick_menu_sign_annot, 0
                ).apply {
                    setTitle(R.string.select_signer)
                    order = 0
                }, QuickMenuItem(
                    context, R.id.menu_pdftron_quick_menu_delete_annot, 0
                ).apply {
                    setTitle(R.string.delete)
                    setIcon(R.drawable.quick_menu_delete_sig)
                    order = 1
                }
            )
            quickmenu.apply {
                // Every default entry is dropped, so stamp annotations offer only the sign and
                // delete items built above.
                firstRowMenuItems.clear()
                secondRowMenuItems.clear()
                overflowMenuItems.clear()
                addMenuEntries(firstSet.toList())
            }
            // pendingAnnot is set only here, so the sign action in onQuickMenuClicked uses the
            // last stamp annotation whose quick menu was shown.
            pendingAnnot = selectedAnnot
            false
        } else {
            // For other annotations the result follows m1() on the current document. It is false
            // when there is no fragment or document.
            findTabHostFragment(context)?.M4()?.G5()?.m1() == true
        }
    }

    /**
     * A callback for the [TabHostCallbacks] class when a document event occurs.
     */
    override fun onShowFileInFolder(
        eventType: String?,
        currentPageNumber: String?,
        documentPageCount: Int
    ) {
        super.onShowFileInFolder(eventType, currentPageNumber, documentPageCount)
    }

    /**
     * A callback for the [TabHostCallbacks] class when the tab host is hidden.
     */
    override fun o() {
        super.o()
    }
}
