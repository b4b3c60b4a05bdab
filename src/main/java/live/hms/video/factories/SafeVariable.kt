package live.hms.video.factories

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import kotlinx.coroutines.CompletableDeferred

/**
 * A utility class that provides safe and lazy initialization of a variable
 * in a multi-threaded environment. Internally uses a CompletableDeferred
 * variable, that allows lazy initialization as well as retrieving the value in
 * a suspend function.
 *
 * This class also internally uses a HandlerThread & Handler to execute tasks
 * on a background thread.
 * The `initialize` method runs the provided block on that handler thread
 * and then assigns the generated value to the deferred.
 */
internal class SafeVariable<T> {

    private val safeHandlerThread by lazy {
        HandlerThread("safe-variable-thread").also { it.start() }
    }

    private val safeHandler by lazy {
        Handler(safeHandlerThread.looper)
    }

    /**
     * Replaced by reset, so callers already suspended in get keep waiting on the previous
     * instance.
     */
    private var deferred = CompletableDeferred<T>()

    suspend fun get(): T {
        return deferred.await()
    }

    fun initialize(block: () -> T) {
        // The posted block reads the deferred field when it runs. A reset before then means the
        // new instance is completed.
        safeHandler.post {
            val start = System.currentTimeMillis()
            // If the deferred was already completed without a reset, complete is ignored and the
            // first value stays.
            deferred.complete(block())
            Log.d(
                "Profiling",
                " Time taken (:SafeVariable>webrtc>initialize): ${System.currentTimeMillis() - start}ms thread name ${Thread.currentThread().name}"
            )
        }
    }

    fun reset() {
        deferred = CompletableDeferred()
    }
}
