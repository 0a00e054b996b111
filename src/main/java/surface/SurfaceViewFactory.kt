/*
 * Builds the bs_surface_view platform view: each create makes a BSSurfaceView, starts it on the
 * SDK's current light pin and wraps it so that Flutter's dispose stops it.
 */
package surface

import android.content.Context
import com.zalvenix.k11.sdk.BSSurfaceView
import com.zalvenix.k11.sdk.K11SDK
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/** Makes `bs_surface_view` views: a BSSurfaceView that blinks the SDK's light pin while it is shown. */
class SurfaceViewFactory(private val binaryMessenger: BinaryMessenger) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // With no light pin the view is made but never started; a null context throws.
        val view = BSSurfaceView(context!!).apply { K11SDK.lightPin?.let { start(it) } }
        return object : PlatformView {
            override fun getView() = view

            override fun dispose() = view.stop()
        }
    }
}
