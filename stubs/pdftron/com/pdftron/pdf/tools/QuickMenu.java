// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.tools;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * The menu shown over a selected annotation: a first and second row and an overflow. It starts
 * with the SDK's items for an annotation (note, style, delete).
 */
public class QuickMenu {
    public static final int NOTE = 1;
    public static final int STYLE = 2;
    public static final int DELETE = 3;

    private final ArrayList<QuickMenuItem> firstRow = new ArrayList<>();
    private final ArrayList<QuickMenuItem> secondRow = new ArrayList<>();
    private final ArrayList<QuickMenuItem> overflow = new ArrayList<>();
    private final ToolManager.QuickMenuListener listener;

    QuickMenu(Context context, ToolManager.QuickMenuListener listener) {
        this.listener = listener;
        String[] titles = {"Note", "Style", "Delete"};
        for (int id = NOTE; id <= DELETE; id++) {
            QuickMenuItem item = new QuickMenuItem(context, id, 0);
            item.setTitle(titles[id - 1]);
            item.setOrder(id);
            firstRow.add(item);
        }
    }

    public ArrayList<QuickMenuItem> getFirstRowMenuItems() {
        return firstRow;
    }

    public ArrayList<QuickMenuItem> getSecondRowMenuItems() {
        return secondRow;
    }

    public ArrayList<QuickMenuItem> getOverflowMenuItems() {
        return overflow;
    }

    /** Adds the items to the row of their display mode: 0 first, 1 second, any other overflow. */
    public void addMenuEntries(List<QuickMenuItem> items) {
        for (QuickMenuItem item : items) {
            (item.getDisplayMode() == 0 ? firstRow : item.getDisplayMode() == 1 ? secondRow : overflow).add(item);
        }
    }

    /** The user picks an item: the listener hears it, then the menu closes. */
    public void click(QuickMenuItem item) {
        listener.onQuickMenuClicked(item);
        listener.onQuickMenuDismissed();
    }
}
