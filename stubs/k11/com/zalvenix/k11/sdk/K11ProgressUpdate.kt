// Stand-in for the maker's device SDK (com.zalvenix.k11.sdk, not served): see stubs/README.md.
package com.zalvenix.k11.sdk

/** What the device calls to report the progress of a long operation, from 0 to 100. */
fun interface K11ProgressUpdate {
    fun onProgress(progress: Int, message: String)
}
