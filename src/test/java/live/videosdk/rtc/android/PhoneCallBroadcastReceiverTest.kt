/*
 * Sends phone state broadcasts through the application and checks that PhoneCallBroadcastReceiver
 * passes each state, in order, to the listener in CallListenerHolder. It also checks that nothing
 * happens when that listener is null.
 */
package live.videosdk.rtc.android

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import core.CallListenerHolder
import events.IncomingCallListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneCallBroadcastReceiverTest {
    private val calls = mutableListOf<String>()

    private fun broadcast(vararg states: String) {
        for (state in states) {
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            )
        }
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearListener() {
        // The holder is static, so clearing it keeps one test's listener from reaching another
        // test.
        CallListenerHolder.listener = null
    }

    @Test
    fun callStatesReachTheListener() {
        CallListenerHolder.listener = object : IncomingCallListener {
            override fun onCallRinging() { calls += "ringing" }
            override fun onCallOffHook() { calls += "offhook" }
            override fun onCallIdle() { calls += "idle" }
        }
        broadcast(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(listOf("ringing", "offhook", "idle"), calls)

        CallListenerHolder.listener = null
        // With no listener set, a ringing broadcast must neither throw nor record anything.
        broadcast(TelephonyManager.EXTRA_STATE_RINGING)
        assertEquals(3, calls.size)
    }
}
