// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.tools;

import android.view.MotionEvent;
import com.pdftron.pdf.PDFViewCtrl;

/** A tool of the viewer; this base one pans. */
public class Tool {
    protected PDFViewCtrl mPdfViewCtrl;
    /** The mode that the viewer switches to after this tool. */
    protected ToolManager.ToolModeBase mNextToolMode;

    public Tool(PDFViewCtrl ctrl) {
        mPdfViewCtrl = ctrl;
    }

    public ToolManager.ToolModeBase getToolMode() {
        return ToolManager.ToolMode.PAN;
    }

    /** The mode to set as next: the one given. */
    protected ToolManager.ToolModeBase safeSetNextToolMode(ToolManager.ToolModeBase mode) {
        return mode;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }
}
