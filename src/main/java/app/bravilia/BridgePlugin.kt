/*
 * Registers the plugin's handlers with the Flutter engine on attach. The SDK, Bluetooth, Bravilia
 * and graphics APIs each get the engine's binary messenger and a new adapter instance. The
 * progress dispatcher singleton is bound to the same messenger, and a surface view factory is
 * registered. Detaching does nothing.
 */
package app.bravilia

import app.sdk.adapter.BluetoothScanAdapter
import app.sdk.adapter.K11ImageBuilder
import app.sdk.adapter.K11SdkAdapter
import app.sdk.adapter.BraviliaAdapter
import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.sdk.progress.ProgressDispatcher
import surface.SurfaceViewFactory

class BridgePlugin: FlutterPlugin {
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    SdkApi.SETUP.setUp(flutterPluginBinding.binaryMessenger, K11SdkAdapter())
    BluetoothApi.SETUP.setUp(flutterPluginBinding.binaryMessenger, BluetoothScanAdapter())
    BraviliaApi.setUp(flutterPluginBinding.binaryMessenger, BraviliaAdapter())
    GraphicsApi.SETUP.setUp(flutterPluginBinding.binaryMessenger, K11ImageBuilder())
    val messenger = flutterPluginBinding.binaryMessenger
    ProgressDispatcher.instance.setUp(messenger)
    // Dart code creates this platform view by the "bs_surface_view" view type, so renaming it here
    // requires the same change on the Dart side.
    flutterPluginBinding.platformViewRegistry.registerViewFactory(
      "bs_surface_view",
      SurfaceViewFactory(flutterPluginBinding.binaryMessenger),
    )
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}
}
