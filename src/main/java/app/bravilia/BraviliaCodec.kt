package app.bravilia

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Adds type tags 129 to 135 for this package's data classes on top of the standard tags; both
 * sides must use the same numbers.
 */
object BraviliaCodec : StandardMessageCodec() {
  @Suppress("UNCHECKED_CAST")
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    val list = { readValue(buffer) as? List<Any?> }
    return when (type) {
      129.toByte() -> list()?.let { Device.fromList(it) }
      130.toByte() -> list()?.let { Owner.fromList(it) }
      131.toByte() -> list()?.let { StampUser.fromList(it) }
      132.toByte() -> list()?.let { Info.fromList(it) }
      133.toByte() -> list()?.let { BraviliaState.fromList(it) }
      134.toByte() -> list()?.let { LightPin.fromList(it) }
      135.toByte() -> list()?.let { Resource.fromList(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    val (tag, fields) = when (value) {
      is Device -> 129 to value.toList()
      is Owner -> 130 to value.toList()
      is StampUser -> 131 to value.toList()
      is Info -> 132 to value.toList()
      is BraviliaState -> 133 to value.toList()
      is LightPin -> 134 to value.toList()
      is Resource -> 135 to value.toList()
      else -> return super.writeValue(stream, value)
    }
    stream.write(tag)
    writeValue(stream, fields)
  }
}

/** A ServiceError keeps its code, message and details; anything else is named by its class. */
internal fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is ServiceError) {
    listOf(exception.code, exception.message, exception.details)
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
}

/**
 * Answers `dev.flutter.pigeon.bravilia.<method>` with [body] run on the message's arguments: its
 * value, or the error, is the reply. A null api clears the handler.
 */
internal fun BinaryMessenger.handle(api: Any?, method: String, body: (List<Any?>) -> Any?) {
  handleAsync(api, method) { args, reply ->
    reply(try { listOf(body(args)) } catch (exception: Throwable) { wrapError(exception) })
  }
}

/** Like [handle], for methods whose value arrives later through a callback. */
internal fun BinaryMessenger.handleAsync(api: Any?, method: String, body: (List<Any?>, (List<Any?>) -> Unit) -> Unit) {
  val channel = BasicMessageChannel<Any?>(this, "dev.flutter.pigeon.bravilia.$method", BraviliaCodec)
  if (api != null) {
    channel.setMessageHandler { message, reply ->
      @Suppress("UNCHECKED_CAST")
      body(message as? List<Any?> ?: emptyList()) { reply.reply(it) }
    }
  } else {
    channel.setMessageHandler(null)
  }
}

/** A reply of a callback-style method: its value, or its error. */
internal fun <T> Result<T>.toReply(): List<Any?> =
  exceptionOrNull()?.let { wrapError(it) } ?: listOf(getOrNull())

/** Dart sends small ints as Int and large ones as Long. */
internal fun Any?.asLong(): Long = (this as Number).toLong()
