/*
 * Loads a NoiseCancellation implementation using the given Context.
 */
package live.hms.video.factories.noisecancellation

import android.content.Context

internal interface NoiseCancellationFactory {
    fun jniLoad(context: Context): NoiseCancellation
}
