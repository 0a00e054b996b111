// Stand-in for Flutter's DartExecutor (the Flutter engine is not served): see stubs/README.md.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The engine's messenger, as a loopback: a message sent on a channel goes to the handler set for
 * that channel name, whoever set it, and its reply comes back to the sender. With no handler the
 * reply is null. Playing Dart means sending on the app's channels and setting handlers on the
 * channels that the app sends to.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        BinaryReply reply = callback == null ? r -> { } : r -> callback.reply(written(r));
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(written(message), reply);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The bytes written into a buffer (up to its position), as a new buffer to read from. */
    private static ByteBuffer written(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        ByteBuffer source = buffer.duplicate();
        source.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(source.remaining());
        copy.put(source);
        copy.flip();
        return copy;
    }
}
