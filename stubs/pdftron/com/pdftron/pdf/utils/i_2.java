// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.utils;

import android.content.Context;

/** The SDK's set-up. The key is recorded; this stand-in accepts none as a licence. */
public final class i_2 {
    private static String licenseKey;

    private i_2() {
    }

    /** Initialises the SDK with a licence key. */
    public static void a(Context context, String key) {
        licenseKey = key;
    }
}
