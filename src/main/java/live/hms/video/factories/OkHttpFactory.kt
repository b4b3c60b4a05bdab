package live.hms.video.factories

import okhttp3.OkHttpClient

/**
 * The one client that the calls use. A caller may replace it, for example to reach another server.
 */
object OkHttpFactory {
    var client = OkHttpClient()
}
