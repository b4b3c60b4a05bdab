/*
 * Holds one shared Gson instance, built with default settings, for reuse.
 */
package live.hms.video.utils

import com.google.gson.Gson

object GsonUtils {
    val gson = Gson()
}
