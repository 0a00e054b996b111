// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf;

import android.content.Context;
import android.widget.FrameLayout;
import com.pdftron.pdf.tools.ToolManager;

/** The view of a document: its document, current page (from 1), view rotation and tool manager. */
public class PDFViewCtrl extends FrameLayout {
    private PDFDoc doc;
    private int currentPage = 1;
    private int pageRotation;
    private ToolManager toolManager;

    public PDFViewCtrl(Context context) {
        super(context);
    }

    public PDFDoc getDoc() {
        return doc;
    }

    public void setDoc(PDFDoc doc) {
        this.doc = doc;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** The rotation, in quarter turns, that the view applies to pages. */
    public int getPageRotation() {
        return pageRotation;
    }

    public ToolManager getToolManager() {
        return toolManager;
    }

    public void setToolManager(ToolManager toolManager) {
        this.toolManager = toolManager;
    }

    /** Redraws after an annotation's appearance changed. */
    public void p5(Annot annot, int page) {
        invalidate();
    }
}
