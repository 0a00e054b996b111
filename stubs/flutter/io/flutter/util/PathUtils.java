// Stand-in for Flutter's PathUtils (the Flutter engine is not served): see stubs/README.md.
package io.flutter.util;

import android.content.Context;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's private data directory for Flutter, made if missing. */
    public static String getDataDirectory(Context applicationContext) {
        return applicationContext.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }
}
