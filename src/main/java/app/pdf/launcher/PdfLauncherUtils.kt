package app.pdf.launcher

/** The error of a channel that nothing answers on the Dart side. */
internal fun createConnectionError(channelName: String): PigeonError {
    return PigeonError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
}
