package app.imaging

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Abstract base class for platform channel handlers that perform background work and reply
 * on the main (UI) thread.
 *
 * Subclasses run their work on [getExecutor] and call [reply] with the outcome; the
 * [MethodChannel.Result.success] call is posted to the main thread.
 */
abstract class SafeMethodResult(result: MethodChannel.Result?) {
    private var pendingResult: MethodChannel.Result? = result
    private var replied = false
    
    /**
     * Posts the provided value to the pending result callback on the main thread.
     * Only the first call has an effect; later calls are no-ops.
     */
    fun reply(result: Any?) {
        if (replied) {
            return
        }
        replied = true
        // The result is detached before posting, so this object no longer holds it and a later
        // reply has nothing to deliver.
        val resultToCall = pendingResult
        pendingResult = null

        // Flutter expects result callbacks on the platform main thread, so this posts even when
        // reply runs on an executor thread.
        mainHandler.post {
            deliverResult(resultToCall, result)
        }
    }

    companion object {
        /**
         * One pool is shared by every subclass. At most eight tasks run at once, and further tasks
         * wait in its queue.
         */
        private val executor: ExecutorService = Executors.newFixedThreadPool(8)
        private val mainHandler = Handler(Looper.getMainLooper())

        fun getExecutor(): ExecutorService = executor

        /** Passes [value] to [result]'s success callback, if there is a result. */
        private fun deliverResult(result: MethodChannel.Result?, value: Any?) {
            result?.success(value)
        }
    }
}
