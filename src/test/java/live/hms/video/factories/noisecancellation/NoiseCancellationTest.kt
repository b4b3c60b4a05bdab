/*
 * Checks how NoiseCancellationStatusChecker and NoiseCancellationFactoryImpl choose between the
 * real noise cancellation and NoiseCancellationFake. The checker gets a Context plus two lambdas
 * for the flag and template values. Whether the model asset can be read through that Context's
 * resources decides availability. An Available status turns WebRTC's own noise suppression off,
 * and NotAvailable turns it on. jniLoad falls back to the fake when the model cannot be opened
 * from the Context it is given.
 */
package live.hms.video.factories.noisecancellation

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import hms.webrtc.KrispAudioProcessingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoiseCancellationTest {
    /** The app's context: the resources apk carries the model asset. */
    private val withModel: Context = RuntimeEnvironment.getApplication()

    /** A context whose resources hold no model. */
    private val withoutModel = object : ContextWrapper(withModel) {
        // System resources carry no app assets, so looking up the model through this context finds
        // nothing.
        override fun getResources(): Resources = Resources.getSystem()
    }

    /**
     * The values are wrapped in lambdas because the checker's constructor takes functions rather
     * than plain values.
     */
    private fun checker(context: Context, flag: Boolean?, template: Boolean?) =
        NoiseCancellationStatusChecker(context, { flag }, { template })

    @Test
    fun modelAndFlagsLoadTheProcessor() {
        val checker = checker(withModel, true, true)
        assertEquals(AvailabilityStatus.Available, checker.isNoiseCancellationAvailable())
        assertFalse(checker.enableWebrtcNoiseSuppression())

        val noiseCancellation = NoiseCancellationFactoryImpl(checker).jniLoad(withModel)
        assertTrue(noiseCancellation is NoiseCancellationImpl)
        // With both values true and the model present, the processor starts enabled, and setting
        // noiseCancellationEnabled reaches it.
        val processor = noiseCancellation.getAudioProcessingFactory(true) as KrispAudioProcessingImpl
        assertTrue(processor.IsEnabled())
        noiseCancellation.noiseCancellationEnabled = false
        assertFalse(processor.IsEnabled())
    }

    @Test
    fun missingModelGivesTheFakeAndTheImportHint() {
        val checker = checker(withoutModel, true, true)
        val status = checker.isNoiseCancellationAvailable() as AvailabilityStatus.NotAvailable
        assertTrue(status.description.startsWith("Add the import"))
        assertTrue(checker.enableWebrtcNoiseSuppression())

        val noiseCancellation = NoiseCancellationFactoryImpl(checker).jniLoad(withoutModel)
        assertTrue(noiseCancellation is NoiseCancellationFake)
        assertNull(noiseCancellation.getAudioProcessingFactory(true))
        noiseCancellation.noiseCancellationEnabled = true
        assertFalse(noiseCancellation.noiseCancellationEnabled)
    }

    @Test
    fun dashboardOffKeepsNoiseCancellationOff() {
        // A null template value gives NotAvailable even though the model is present. The processor
        // still loads, but it stays disabled and ignores enabling.
        val checker = checker(withModel, true, null)
        val status = checker.isNoiseCancellationAvailable() as AvailabilityStatus.NotAvailable
        assertTrue(status.description.contains("disabled in the 100ms dashboard"))
        assertTrue(checker.enableWebrtcNoiseSuppression())

        val noiseCancellation = NoiseCancellationFactoryImpl(checker).jniLoad(withModel)
        assertFalse((noiseCancellation.getAudioProcessingFactory(true) as KrispAudioProcessingImpl).IsEnabled())
        noiseCancellation.noiseCancellationEnabled = true
        assertFalse(noiseCancellation.noiseCancellationEnabled)
    }

    @Test
    fun aModelThatCannotBeOpenedFallsBackToTheFake() {
        // The checker sees the model through withModel, but jniLoad gets withoutModel. Opening the
        // model therefore fails and the fake comes back.
        val checker = checker(withModel, true, true)
        assertTrue(NoiseCancellationFactoryImpl(checker).jniLoad(withoutModel) is NoiseCancellationFake)
    }
}
