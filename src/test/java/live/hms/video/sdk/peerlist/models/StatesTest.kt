/*
 * Checks that every beam recording and streaming state converts to the HMSRecordingState or
 * HMSStreamingState constant of the same upper-cased name. The one exception is initialised, which
 * maps to STARTING.
 */
package live.hms.video.sdk.peerlist.models

import live.hms.video.sdk.models.enums.HMSRecordingState
import live.hms.video.sdk.models.enums.HMSStreamingState
import org.junit.Assert.assertEquals
import org.junit.Test

class StatesTest {
    @Test
    fun beamStatesMapToTheSameNameButInitialisedToStarting() {
        for (state in BeamRecordingStates.values()) {
            // valueOf throws when no constant matches, so a new beam state without a counterpart
            // fails this test.
            val expected = if (state == BeamRecordingStates.initialised) "STARTING" else state.name.uppercase()
            assertEquals(HMSRecordingState.valueOf(expected), state.toHMSRecordingState())
        }
        for (state in BeamStreamingStates.values()) {
            val expected = if (state == BeamStreamingStates.initialised) "STARTING" else state.name.uppercase()
            assertEquals(HMSStreamingState.valueOf(expected), state.toHMSStreamingState())
        }
    }
}
