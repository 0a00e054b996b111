// Stand-in for Flutter's MessageCodec (the Flutter engine is not served): see stubs/README.md.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
