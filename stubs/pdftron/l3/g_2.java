// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package l3;

import android.content.Context;
import android.net.Uri;
import com.pdftron.pdf.controls.TabFragment;
import com.pdftron.pdf.controls.x_2;

/** Builds the viewer's tab host fragment for a document. */
public class g_2 {
    private final Uri uri;
    private h_2 config;
    private int[] themes;
    private Class<? extends x_2> hostClass = x_2.class;
    private Class<? extends TabFragment> tabClass = TabFragment.class;

    private g_2(Uri uri) {
        this.uri = uri;
    }

    public static g_2 j(Uri uri) {
        return new g_2(uri);
    }

    public g_2 e(h_2 config) {
        this.config = config;
        return this;
    }

    public g_2 f(int[] themes) {
        this.themes = themes;
        return this;
    }

    /** The tab host's class. */
    public g_2 i(Class<? extends x_2> hostClass) {
        this.hostClass = hostClass;
        return this;
    }

    /** The tab's class. */
    public g_2 h(Class<? extends TabFragment> tabClass) {
        this.tabClass = tabClass;
        return this;
    }

    public x_2 d(Context context) {
        x_2 host;
        try {
            host = hostClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the tab host " + hostClass.getName(), e);
        }
        host.setViewerArguments(uri, config, tabClass);
        return host;
    }
}
