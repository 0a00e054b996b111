package app.sdk.progress

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Forwards the device's progress reports to Dart on the `bravilia/progress` channel, each as
 * [progress, message]. Reports made before setUp go nowhere.
 */
object ProgressDispatcher {
    val instance: ProgressDispatcher get() = this

    private var channel: BasicMessageChannel<Any?>? = null

    fun setUp(binaryMessenger: BinaryMessenger) {
        channel = BasicMessageChannel(binaryMessenger, "bravilia/progress", StandardMessageCodec.INSTANCE)
    }

    fun dispatch(progress: Int, message: String) {
        channel?.send(listOf(progress.toLong(), message))
    }
}
