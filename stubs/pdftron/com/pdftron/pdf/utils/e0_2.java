// Stand-in for the PDF SDK (not served; its short names as the app calls them): see stubs/README.md.
package com.pdftron.pdf.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class e0_2 {
    private e0_2() {
    }

    /** Shares the PDF at the content URI: an ACTION_SEND that may read it. */
    public static void o2(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
