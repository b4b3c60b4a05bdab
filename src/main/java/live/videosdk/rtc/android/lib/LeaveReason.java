/*
 * Lists the reasons a participant can leave a meeting, each with a numeric code and a readable
 * message. fromCode turns a received code back into a constant. The codes form two blocks, 1001 to
 * 1011 and 1101 to 1104, and since fromCode takes the first match, each code must stay unique.
 */
package live.videosdk.rtc.android.lib;

import androidx.annotation.Keep;

@Keep
public enum LeaveReason {

    WEBSOCKET_DISCONNECTED(1001, "Socket disconnected"),

    REMOVE_PEER(1002, "Participant was removed from the meeting"),

    REMOVE_PEER_VIEWER_MODE_CHANGED(1003, "Participant Removed because viewer mode was changed"),

    REMOVE_PEER_MEDIA_RELAY_STOP(1004, "Participant Removed because media relay was stopped"),

    SWITCH_ROOM(1005, "Participant switched to a different room"),

    ROOM_CLOSE(1006, "The meeting has been closed"),

    UNKNOWN(1007, "Participant disconnected due to an unknown reason"),

    REMOVE_ALL(1008, "Remove All from the meeting"),

    MEETING_END_API(1009, "Meeting Ended."),

    REMOVE_PEER_API(1010, "Participant removed from the meeting"),

    DUPLICATE_PARTICIPANT(1011, "Leaving meeting, since this participantId joined from another device"),

    MANUAL_LEAVE_CALLED(1101, "Participant manually called the leave() method to exit the meeting"),

    WEBSOCKET_CONNECTION_ATTEMPTS_EXHAUSTED(1102, "Meeting left after multiple failed websocket connection attempts."),

    JOIN_ROOM_FAILED(1103, "Meeting left due to an error while joining the room."),

    SWITCH_ROOM_FAILED(1104, "Meeting left due to an error while switching rooms.");


    private final int code;
    private final String message;

    LeaveReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches. Any code
     * with no match, such as 1200, returns UNKNOWN (1007), so the result is never null.
     */
    public static LeaveReason fromCode(int code) {
        for (LeaveReason reason : LeaveReason.values()) {
            if (reason.getCode() == code) {
                return reason;
            }
        }
        return LeaveReason.UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
