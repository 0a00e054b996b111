// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.tools;

import android.content.Context;

/** An item of the quick menu. */
public class QuickMenuItem {
    private final Context context;
    private final int itemId;
    private final int displayMode;
    private CharSequence title;
    private int iconRes;
    private int order;

    public QuickMenuItem(Context context, int itemId, int displayMode) {
        this.context = context;
        this.itemId = itemId;
        this.displayMode = displayMode;
    }

    public int getItemId() {
        return itemId;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(int titleRes) {
        title = context.getString(titleRes);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public int getIcon() {
        return iconRes;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
