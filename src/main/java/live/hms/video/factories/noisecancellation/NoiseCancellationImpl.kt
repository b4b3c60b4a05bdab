/*
 * Wraps an initialized Krisp processor, returning it as the WebRTC audio processing factory and
 * gating its enabled state on both the requested value and the dashboard flag.
 */
package live.hms.video.factories.noisecancellation

import android.util.Log
import hms.webrtc.AudioProcessingFactory
import hms.webrtc.KrispAudioProcessingImpl

internal class NoiseCancellationImpl(
    private val krisp: KrispAudioProcessingImpl,
    private val isNoiseCancellationFlagEnabled: () -> Boolean
) : NoiseCancellation {

    override fun getAudioProcessingFactory(initialState: Boolean): AudioProcessingFactory {
        Log.d(
            this.getNcLogTag(),
            "Noise Cancellation Loaded!, initial state $initialState, dashboard ${isNoiseCancellationFlagEnabled()}"
        )
        // Applies the initial state through the setter below before the processor is handed out,
        // so the dashboard gate holds from the start.
        noiseCancellationEnabled = initialState
        return krisp
    }

    override var noiseCancellationEnabled: Boolean
        get() = krisp.IsEnabled()
        set(value) {
            // Requesting true while the dashboard flag is off still disables Krisp, so the getter
            // then reads false.
            krisp.Enable(value && isNoiseCancellationFlagEnabled())
        }
}
