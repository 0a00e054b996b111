package app.pdf.viewer

import android.util.Log

/** A PdfException keeps its code, message and details; anything else is named by its class. */
internal fun wrapError(exception: Throwable): List<Any?> {
  return if (exception is PdfException) {
    listOf(exception.code, exception.message, exception.details)
  } else {
    listOf(
      exception.javaClass.simpleName,
      exception.toString(),
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
  }
}
