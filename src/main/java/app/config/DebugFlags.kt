package app.config

object DebugFlags {
    /** Whether caught exceptions print their stack traces. */
    var printStackTraces = false
}
