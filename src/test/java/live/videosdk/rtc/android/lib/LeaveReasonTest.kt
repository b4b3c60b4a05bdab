/*
 * Checks LeaveReason.fromCode: known codes give their constant and message, and any other code
 * gives UNKNOWN.
 */
package live.videosdk.rtc.android.lib

import org.junit.Assert.assertEquals
import org.junit.Test

class LeaveReasonTest {
    @Test
    fun fromCodeFindsTheReasonOrUnknown() {
        assertEquals(LeaveReason.MANUAL_LEAVE_CALLED, LeaveReason.fromCode(1101))
        assertEquals("Meeting Ended.", LeaveReason.fromCode(1009).message)
        assertEquals(LeaveReason.UNKNOWN, LeaveReason.fromCode(1012))
    }
}
