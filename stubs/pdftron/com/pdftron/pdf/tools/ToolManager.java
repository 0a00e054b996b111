// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.tools;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.PDFViewCtrl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The viewer's tools and annotation selection. Tools are made from the mode-to-class map that the
 * viewer was configured with; selecting an annotation tells the selection listeners and offers
 * the quick menu to the quick menu listener.
 */
public class ToolManager {
    public interface ToolModeBase {
        int getValue();
    }

    public enum ToolMode implements ToolModeBase {
        PAN;

        private static int nextCustomMode = 1000;

        @Override
        public int getValue() {
            return ordinal();
        }

        /** A new mode for a custom tool of the annotation type given; each call makes another. */
        public static synchronized ToolModeBase addNewMode(int annotType) {
            int value = nextCustomMode++;
            return () -> value;
        }
    }

    public interface QuickMenuListener {
        boolean onQuickMenuClicked(QuickMenuItem menuItem);

        /** Returns true when it handled the menu itself, so that it isn't shown. */
        boolean onShowQuickMenu(QuickMenu quickMenu, Annot annot);

        void onQuickMenuShown();

        void onQuickMenuDismissed();
    }

    public interface AnnotationsSelectionListener {
        void onAnnotationsSelectionChanged(HashMap<Annot, Integer> selectedAnnots);
    }

    private final PDFViewCtrl ctrl;
    private final Map<ToolModeBase, Class<? extends Tool>> toolClasses;
    private final List<AnnotationsSelectionListener> selectionListeners = new ArrayList<>();
    private final HashMap<Annot, Integer> selectedAnnots = new HashMap<>();
    private QuickMenuListener quickMenuListener;
    private QuickMenu quickMenu;
    private Tool tool;
    private boolean showRotateHandle = true;

    public ToolManager(PDFViewCtrl ctrl, Map<ToolModeBase, Class<? extends Tool>> toolClasses) {
        this.ctrl = ctrl;
        this.toolClasses = toolClasses;
        tool = new Tool(ctrl);
    }

    /** A new tool of that mode: its configured class made on the view, or the pan tool. */
    public Tool createTool(ToolModeBase mode, Tool current) {
        Class<? extends Tool> toolClass = toolClasses.get(mode);
        if (toolClass == null) {
            return new Tool(ctrl);
        }
        try {
            return toolClass.getConstructor(PDFViewCtrl.class).newInstance(ctrl);
        } catch (ReflectiveOperationException e) {
            throw new PDFNetException("Can't make the tool " + toolClass.getName(), e);
        }
    }

    public Tool getTool() {
        return tool;
    }

    public void setTool(Tool tool) {
        this.tool = tool;
    }

    public void addAnnotationsSelectionListener(AnnotationsSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeAnnotationsSelectionListener(AnnotationsSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    public void setQuickMenuListener(QuickMenuListener listener) {
        quickMenuListener = listener;
    }

    /** Selects the annotation on that page (null: selects none). */
    public void selectAnnot(Annot annot, int page) {
        selectedAnnots.clear();
        if (annot != null) {
            selectedAnnots.put(annot, page);
        }
        for (AnnotationsSelectionListener listener : selectionListeners) {
            listener.onAnnotationsSelectionChanged(new HashMap<>(selectedAnnots));
        }
        quickMenu = null;
        if (annot != null && quickMenuListener != null) {
            QuickMenu menu = new QuickMenu(ctrl.getContext(), quickMenuListener);
            if (!quickMenuListener.onShowQuickMenu(menu, annot)) {
                quickMenu = menu;
                quickMenuListener.onQuickMenuShown();
            }
        }
    }

    /** The quick menu shown for the selected annotation, or null. */
    public QuickMenu getQuickMenu() {
        return quickMenu;
    }

    public boolean isShowRotateHandle() {
        return showRotateHandle;
    }

    public void setShowRotateHandle(boolean showRotateHandle) {
        this.showRotateHandle = showRotateHandle;
    }
}
