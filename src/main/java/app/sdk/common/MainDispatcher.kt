package app.sdk.common

import android.os.Handler
import android.os.Looper
import app.bravilia.ServiceError
import app.sdk.progress.ProgressDispatcher
import com.zalvenix.k11.sdk.K11ProgressUpdate
import com.zalvenix.k11.sdk.K11SDKException
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

/**
 * Runs SDK calls on the main thread and returns their value. An SDK failure leaves as a
 * ServiceError whose code is the SDK's error code, so that it reaches Dart with that code.
 */
object MainDispatcher {
    fun <T> call(block: () -> T): T {
        val task = FutureTask {
            try {
                block()
            } catch (e: K11SDKException) {
                throw ServiceError(e.errorCode.toString(), "K11 SDK error 0x" + java.lang.Long.toHexString(e.errorCode))
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else Handler(Looper.getMainLooper()).post(task)
        return try {
            task.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /** Like [call], handing the block a progress listener that reports through [dispatcher]. */
    fun <T> callWithProgress(dispatcher: ProgressDispatcher, block: (K11ProgressUpdate) -> T): T =
        call { block(K11ProgressUpdate { progress, message -> dispatcher.dispatch(progress, message) }) }
}
