package app.util

/**
 * Use this exception to indicate a missing required argument in the extraction of arguments from method calls
 * received on the [MethodChannel]
 *
 * @param msg details about this exception
 */
class MissingArgumentException(msg: String) : Exception(msg)
