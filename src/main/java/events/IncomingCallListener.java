/*
 * Callbacks for the three phone call states: ringing, off hook and idle.
 */
package events;

public interface IncomingCallListener {
    void onCallRinging();

    void onCallOffHook();

    void onCallIdle();
}
