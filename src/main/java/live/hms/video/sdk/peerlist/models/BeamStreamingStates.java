/*
 * Enumerates streaming states in lowercase form and converts each to the public HMSStreamingState.
 * getEntries returns a Kotlin EnumEntries list cached once from values().
 */
package live.hms.video.sdk.peerlist.models;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import live.hms.video.sdk.models.enums.HMSStreamingState;

public enum BeamStreamingStates {
    none,
    initialised,
    started,
    stopped,
    failed;

    private static final EnumEntries<BeamStreamingStates> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BeamStreamingStates> getEntries() {
        return ENTRIES;
    }

    /**
     * initialised maps to STARTING and every other constant to the state with the same name. A new
     * constant without a case here would fall to the default and throw.
     */
    public final HMSStreamingState toHMSStreamingState() {
        switch (this) {
            case none:
                return HMSStreamingState.NONE;
            case initialised:
                return HMSStreamingState.STARTING;
            case started:
                return HMSStreamingState.STARTED;
            case stopped:
                return HMSStreamingState.STOPPED;
            case failed:
                return HMSStreamingState.FAILED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
