package core;

import events.IncomingCallListener;

/**
 * Holds the listener that PhoneCallBroadcastReceiver reports call states to.
 */
public class CallListenerHolder {
    public static IncomingCallListener listener;
}
