// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.controls;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The tab host fragment: a toolbar above one tab, the document's. It tells its listeners when the
 * tab is shown, its document has loaded, a toolbar item or the navigation button is pressed, the
 * host is shown or hidden, and the last tab is closed.
 */
public class x_2 extends w_2 {
    private final List<G_2> listeners = new ArrayList<>();
    private Uri uri;
    private l3.h_2 config;
    private Class<? extends TabFragment> tabClass = TabFragment.class;
    private Toolbar toolbar;
    private TabFragment tab;
    private final Set<String> toolbars = new LinkedHashSet<>();
    private String selectedToolbar;

    /** What the viewer builder hands on: the document, the configuration and the tab's class. */
    public void setViewerArguments(Uri uri, l3.h_2 config, Class<? extends TabFragment> tabClass) {
        this.uri = uri;
        this.config = config;
        this.tabClass = tabClass;
        selectedToolbar = config.getInitialToolbarTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationOnClickListener(v -> {
            for (G_2 listener : new ArrayList<>(listeners)) {
                listener.m();
            }
        });
        toolbar.setOnMenuItemClickListener(item -> {
            boolean handled = false;
            for (G_2 listener : new ArrayList<>(listeners)) {
                handled |= listener.N(item);
            }
            return handled;
        });
        root.addView(toolbar);
        FrameLayout tabContainer = new FrameLayout(requireContext());
        tabContainer.setId(View.generateViewId());
        root.addView(tabContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            tab = tabClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the tab " + tabClass.getName(), e);
        }
        tab.uri = uri;
        tab.toolClasses = config.getToolManagerBuilder().getToolClasses();
        String tag = uri.getPath();
        getChildFragmentManager().beginTransaction()
                .replace(((ViewGroup) view).getChildAt(1).getId(), tab, tag).commitNow();
        for (G_2 listener : new ArrayList<>(listeners)) {
            listener.i(tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (G_2 listener : new ArrayList<>(listeners)) {
            listener.y();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (G_2 listener : new ArrayList<>(listeners)) {
            listener.o();
        }
    }

    void documentLoaded(TabFragment loaded) {
        String title = new File(loaded.N5()).getName();
        for (G_2 listener : new ArrayList<>(listeners)) {
            listener.d(title);
        }
    }

    /** Adds a listener. */
    public void l4(G_2 listener) {
        listeners.add(listener);
    }

    public Toolbar V4() {
        return toolbar;
    }

    /** The current tab, or null once closed. */
    public TabFragment M4() {
        return tab;
    }

    public FragmentActivity M3() {
        return getActivity();
    }

    /** Shows or hides the toolbar. */
    public void I7(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Adds the annotation toolbar of that tag. */
    public void s7(String tag) {
        toolbars.add(tag);
    }

    /** Removes the annotation toolbar of that tag. */
    public void N7(String tag) {
        toolbars.remove(tag);
    }

    /** Selects the annotation toolbar of that tag. */
    public void z7(String tag) {
        selectedToolbar = tag;
    }

    /** Asks for a new name for the file at path, and renames it to that. */
    public void z4(String path) {
        File file = new File(path);
        EditText name = new EditText(requireContext());
        name.setText(file.getName());
        new AlertDialog.Builder(requireContext())
                .setTitle("Rename")
                .setView(name)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    File renamed = new File(file.getParentFile(), name.getText().toString());
                    if (file.renameTo(renamed) && tab != null && path.equals(tab.path)) {
                        tab.path = renamed.getPath();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Deletes the tab's file and closes the tab, the last one. */
    public void w6() {
        if (tab == null) {
            return;
        }
        new File(tab.N5()).delete();
        getChildFragmentManager().beginTransaction().remove(tab).commitNow();
        tab = null;
        for (G_2 listener : new ArrayList<>(listeners)) {
            listener.onLastTabClosed();
        }
    }
}
