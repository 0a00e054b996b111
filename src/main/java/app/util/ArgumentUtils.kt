/*
 * Fetches a required named argument, throwing MissingArgumentException when the call lacks it.
 */
package app.util

import io.flutter.plugin.common.MethodCall

fun MethodCall.getRequiredArgument(key: String): Any {
    if (!hasArgument(key))
        throw MissingArgumentException("$key argument is required!")
    return argument<Any>(key)!!
}
