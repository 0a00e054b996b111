// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.controls;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.fragment.app.Fragment;
import com.pdftron.pdf.model.h_2;

/** The base of the tab host fragment, with its listener. */
public abstract class w_2 extends Fragment {
    /** What the tab host tells its listeners. */
    public interface G_2 {
        /** A tab's document loaded; its title. */
        void d(String tag);

        /** The tab shown changed. */
        void i(String tag);

        /** The toolbar's navigation button. */
        void m();

        void n(h_2 file, boolean paused);

        /** The tab host was hidden. */
        void o();

        boolean v(Menu menu, MenuInflater inflater);

        /** The tab host was shown. */
        void y();

        boolean z(Menu menu);

        boolean F();

        boolean G();

        boolean H();

        boolean K();

        void L();

        /** A toolbar item was selected; true when handled. */
        boolean N(MenuItem item);

        void P();

        void l();

        void onLastTabClosed();

        void onShowFileInFolder(String fileName, String filepath, int itemSource);
    }
}
