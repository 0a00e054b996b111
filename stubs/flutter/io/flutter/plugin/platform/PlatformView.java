// Stand-in for Flutter's PlatformView (the Flutter engine is not served): see stubs/README.md.
package io.flutter.plugin.platform;

import android.view.View;

/** A native view that the Flutter screen embeds. */
public interface PlatformView {
    View getView();

    void dispose();
}
