/*
 * Provides a log call that discards its tag and message.
 */
package app.util

object DebugLog {
    fun log(tag: String, message: String) {
        // no-op
    }
}
