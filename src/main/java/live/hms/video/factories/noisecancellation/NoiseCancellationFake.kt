package live.hms.video.factories.noisecancellation

import android.util.Log
import hms.webrtc.AudioProcessingFactory

/**
 * Stands in when the model is absent or failed to load: no processor, and always disabled.
 */
internal class NoiseCancellationFake(
    private val libraryPresent: Boolean,
    private val enabledFromDashboard: Boolean
) : NoiseCancellation {

    override fun getAudioProcessingFactory(initialState: Boolean): AudioProcessingFactory? {
        Log.d(
            getNcLogTag(),
            "Noise Cancellation not loaded: library present $libraryPresent, dashboard $enabledFromDashboard"
        )
        return null
    }

    override var noiseCancellationEnabled: Boolean
        get() = false
        set(value) {
            Log.d(getNcLogTag(), "Noise Cancellation not loaded, ignoring $value")
        }
}
