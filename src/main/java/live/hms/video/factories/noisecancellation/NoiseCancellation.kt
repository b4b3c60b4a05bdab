/*
 * Noise cancellation contract: a nullable audio processing factory, an enabled switch, and a log
 * tag named after the implementing class.
 */
package live.hms.video.factories.noisecancellation

import hms.webrtc.AudioProcessingFactory

internal interface NoiseCancellation {
    fun getAudioProcessingFactory(initialState: Boolean): AudioProcessingFactory?
    var noiseCancellationEnabled: Boolean
}

internal fun NoiseCancellation.getNcLogTag() = "NoiseCancellation-${javaClass.simpleName}"
