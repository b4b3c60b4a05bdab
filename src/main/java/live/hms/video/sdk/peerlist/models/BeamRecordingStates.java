/*
 * Enumerates recording states in lowercase form and maps each one onto the public
 * HMSRecordingState. getEntries returns a Kotlin EnumEntries list that is built once from values()
 * and cached.
 */
package live.hms.video.sdk.peerlist.models;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import live.hms.video.sdk.models.enums.HMSRecordingState;

public enum BeamRecordingStates {
    none,
    initialised,
    paused,
    resumed,
    started,
    stopped,
    failed;

    private static final EnumEntries<BeamRecordingStates> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BeamRecordingStates> getEntries() {
        return ENTRIES;
    }

    /**
     * Each constant maps to exactly one state: initialised becomes STARTING, and the rest map to
     * the state with the same name. The default throw is reached only if a constant is added
     * without a case here.
     */
    public final HMSRecordingState toHMSRecordingState() {
        switch (this) {
            case none:
                return HMSRecordingState.NONE;
            case initialised:
                return HMSRecordingState.STARTING;
            case paused:
                return HMSRecordingState.PAUSED;
            case resumed:
                return HMSRecordingState.RESUMED;
            case started:
                return HMSRecordingState.STARTED;
            case stopped:
                return HMSRecordingState.STOPPED;
            case failed:
                return HMSRecordingState.FAILED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
