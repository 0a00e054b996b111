// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.controls;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.tools.Tool;
import com.pdftron.pdf.tools.ToolManager;
import java.util.Map;

/**
 * A tab of the tab host: the view of one document and its tool manager. The document is opened
 * from the tab's file after the tab is made, as the SDK opens it in the background, and the tab
 * host is told when it has loaded.
 */
public class TabFragment extends Fragment {
    Uri uri;
    Map<ToolManager.ToolModeBase, Class<? extends Tool>> toolClasses;
    private PDFViewCtrl viewCtrl;
    private ToolManager toolManager;
    private PDFDoc doc;
    String path;
    private boolean autoHideToolbar = true;
    private w_2.G_2 tabListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewCtrl = new PDFViewCtrl(requireContext());
        toolManager = new ToolManager(viewCtrl, toolClasses);
        viewCtrl.setToolManager(toolManager);
        path = uri.getPath();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                doc = new PDFDoc(path);
                viewCtrl.setDoc(doc);
                ((x_2) requireParentFragment()).documentLoaded(this);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return viewCtrl;
    }

    /** The document's view. */
    public PDFViewCtrl B5() {
        return viewCtrl;
    }

    /** The document, once loaded. */
    public PDFDoc G5() {
        return doc;
    }

    /** The document's file path. */
    public String N5() {
        return path;
    }

    public ToolManager Q5() {
        return toolManager;
    }

    /** The listener of the quick menu shown over selected annotations. */
    public void X7(ToolManager.QuickMenuListener listener) {
        toolManager.setQuickMenuListener(listener);
    }

    /** Whether the toolbar hides itself while the document is read. */
    public void H8(boolean autoHideToolbar) {
        this.autoHideToolbar = autoHideToolbar;
    }

    public void q4(w_2.G_2 listener) {
        tabListener = listener;
    }
}
