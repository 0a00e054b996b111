// Stand-in for Flutter's PlatformViewRegistry (the Flutter engine is not served): see stubs/README.md.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** The view types that Dart can create, each with its factory. */
public final class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** Returns false when the view type is already registered. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** The factory that the engine uses when Dart creates a view of this type. */
    public PlatformViewFactory getFactory(String viewTypeId) {
        return factories.get(viewTypeId);
    }
}
