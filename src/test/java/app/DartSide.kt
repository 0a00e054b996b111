package app

import android.content.Intent
import android.os.Looper
import com.example.bravilia.MainActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays Dart for the tests: starts MainActivity as the app does, answers and records what the app
 * sends on Dart's channels, and calls the app's channels.
 */
class DartSide(intent: Intent? = null, listenTo: List<String> = emptyList(), codec: MessageCodec<Any?>? = null) {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    val activity: MainActivity = controller.get()
    val messenger: BinaryMessenger = activity.flutterEngine.dartExecutor.binaryMessenger

    /** What arrived on each Dart channel, in order. */
    val received = mutableMapOf<String, MutableList<Any?>>()

    /** The replies Dart gives on its channels, by channel; a channel without one replies [null]. */
    val replies = mutableMapOf<String, Any?>()

    init {
        listenTo.forEach { listen(it, codec!!) }
        controller.start().postCreate(null).resume().visible()
        idle()
    }

    fun listen(channel: String, codec: MessageCodec<Any?>) {
        BasicMessageChannel(messenger, channel, codec).setMessageHandler { message, reply ->
            received.getOrPut(channel) { mutableListOf() }.add(message)
            reply.reply(replies[channel] ?: listOf(null))
        }
    }

    /** Sends on one of the app's channels and returns its reply. */
    fun call(channel: String, codec: MessageCodec<Any?>, args: List<Any?>?): Any? {
        var reply: Any? = NO_REPLY
        BasicMessageChannel(messenger, channel, codec).send(args) { reply = it }
        idle()
        check(reply !== NO_REPLY) { "No reply on $channel" }
        return reply
    }

    companion object {
        private val NO_REPLY = Any()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
