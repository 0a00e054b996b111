/*
 * Logs each message at error level under the ImageConvert tag.
 */
package app.log

import android.util.Log

object ErrorLog {
    fun log(message: String) {
        Log.e("ImageConvert", message)
    }
}
