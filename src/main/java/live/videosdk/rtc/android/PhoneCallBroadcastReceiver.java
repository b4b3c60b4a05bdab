/*
 * Receives telephony phone-state broadcasts and forwards the call state to whichever
 * IncomingCallListener is stored in the static CallListenerHolder.listener field. Ringing,
 * off-hook (a call in progress) and idle each trigger their own callback.
 */
package live.videosdk.rtc.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import core.CallListenerHolder;

import events.IncomingCallListener;

public class PhoneCallBroadcastReceiver extends BroadcastReceiver {

    public final String tag = "IncomingCallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
      Log.d(tag, "onReceive: Called "+intent.getStringExtra(TelephonyManager.EXTRA_STATE)); 

        // The cases match TelephonyManager's EXTRA_STATE strings, and any other value passes
        // through without a callback. The listener is read again on each broadcast, so a change
        // takes effect at the next state change, and a null listener drops the event.
        switch(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            case "RINGING":
                IncomingCallListener incomingcallstateListenerRinging = CallListenerHolder.listener;
                if (incomingcallstateListenerRinging != null) {
                    incomingcallstateListenerRinging.onCallRinging();
                }
                break;
            case "OFFHOOK":
                IncomingCallListener incomingcallstateListenerOnCall = CallListenerHolder.listener;
                if (incomingcallstateListenerOnCall != null) {
                    incomingcallstateListenerOnCall.onCallOffHook();
                }
                break;
            case "IDLE":
                IncomingCallListener incomingcallstateListenerIdle = CallListenerHolder.listener;
                if (incomingcallstateListenerIdle != null) {
                    incomingcallstateListenerIdle.onCallIdle();
                }
                break;
        }
    }
}
