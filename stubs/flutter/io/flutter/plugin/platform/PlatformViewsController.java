// Stand-in for Flutter's PlatformViewsController (the Flutter engine is not served): see stubs/README.md.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    private final PlatformViewRegistry registry = new PlatformViewRegistry();

    public PlatformViewRegistry getRegistry() {
        return registry;
    }
}
