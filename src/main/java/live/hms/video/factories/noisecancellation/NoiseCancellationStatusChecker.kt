/*
 * Decides whether noise cancellation can run by combining the presence of the bundled model asset
 * with two supplied flags that must both be true. It also opens the model stream for loading. It
 * tells callers to fall back to WebRTC's own noise suppression whenever the Krisp path is
 * unavailable.
 */
package live.hms.video.factories.noisecancellation

import android.content.Context
import java.io.InputStream

internal class NoiseCancellationStatusChecker(
    context: Context,
    private val isFlagEnabled: () -> Boolean?,
    private val isEnabledFromTemplate: () -> Boolean?,
) {
    private val modelName = "100ms_noise_cancellation_model"
    private val modelPath = "hms/"

    /**
     * Lists the asset folder once, on first access; a null listing counts as absent.
     */
    val libraryPresent by lazy {
        context.resources.assets.list(modelPath)?.contains(modelName) ?: false
    }


    /**
     * Null from either supplier counts as disabled, so both must return exactly true.
     */
    private fun enabledFromDashboardInternal() =
        isFlagEnabled() == true && isEnabledFromTemplate() == true

    fun enabledFromDashboard() = enabledFromDashboardInternal()

    fun getModelStream(context: Context): InputStream =
        context.resources.assets.open("$modelPath$modelName")

    /**
     * Compares against the Available object, so any NotAvailable result, whatever its reason,
     * turns WebRTC suppression on.
     */
    fun enableWebrtcNoiseSuppression(): Boolean =
        isNoiseCancellationAvailable() != AvailabilityStatus.Available

    /**
     * The missing-library case is checked first, so its message is returned even when the
     * dashboard flags are also off.
     */
    fun isNoiseCancellationAvailable(): AvailabilityStatus = when {
        !libraryPresent -> AvailabilityStatus.NotAvailable(
            "Add the import for live.100ms:hms-noise-cancellation-android:\$version to enable noise cancellation."
        )

        else -> when (enabledFromDashboardInternal()) {
            true -> AvailabilityStatus.Available

            false -> AvailabilityStatus.NotAvailable(
                description = "Noise Cancellation is disabled in the 100ms dashboard. Enable it there to turn it on."
            )
        }
    }
}
