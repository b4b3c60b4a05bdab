/*
 * Chooses the noise-cancellation implementation at load time. When the model asset is present, it
 * reads the model, initializes a Krisp processor with it and wraps that processor in
 * NoiseCancellationImpl. If the asset is absent, or if loading throws, it returns
 * NoiseCancellationFake instead. The dashboard check is passed as a function reference, so the
 * real implementation re-evaluates it on every enable rather than using the value read here.
 */
package live.hms.video.factories.noisecancellation

import android.content.Context
import android.util.Log
import hms.webrtc.KrispAudioProcessingImpl
import java.io.InputStream

internal class NoiseCancellationFactoryImpl(
    private val noiseCancellationStatusChecker: NoiseCancellationStatusChecker
) : NoiseCancellationFactory {
    override fun jniLoad(context: Context): NoiseCancellation {
        var noiseCancellation: NoiseCancellation
        val libraryPresent = noiseCancellationStatusChecker.libraryPresent
        val enabledFromDashboard = noiseCancellationStatusChecker.enabledFromDashboard()

        Log.d("KrispLoading", "Present: Library $libraryPresent, Dashboard $enabledFromDashboard ")

        if (libraryPresent) {
            var inStream: InputStream? = null
            try {
                inStream = noiseCancellationStatusChecker.getModelStream(context)
                val krispModel = inStream.readBytes()
                val krispAudio = KrispAudioProcessingImpl()
                krispAudio.InitWithData(krispModel, "libkrisp-audio-sdk.so")
                noiseCancellation = NoiseCancellationImpl(
                    krisp = krispAudio,
                    isNoiseCancellationFlagEnabled = noiseCancellationStatusChecker::enabledFromDashboard
                )
            } catch (e: Exception) {
                // Any exception while opening, reading or initializing falls back to a fake
                // constructed with both flags set to true.
                noiseCancellation = NoiseCancellationFake(true, true)
            } finally {
                // Runs on success and failure alike; the stream stays null if opening the asset
                // itself threw.
                inStream?.close()
            }
        } else {
            // Without the library, the fake records false for presence and the dashboard value
            // read once above.
            noiseCancellation = NoiseCancellationFake(
                libraryPresent, enabledFromDashboard
            )
        }

        return noiseCancellation
    }
}
