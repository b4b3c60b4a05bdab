/*
 * Thin wrapper over Android's Log for debug and error messages, the latter with an optional
 * throwable.
 */
package live.hms.video.utils

import android.util.Log

object HMSLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
