package live.hms.video.sdk.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HMSRecordingState {

    /**
     * Recording is not currently in progress and has not begun
     */
    NONE,

    /**
     * Recording is in the process of starting but has not yet commenced.
     */
    STARTING,

    /**
     * Recording is currently in progress.
     */
    STARTED,

    /**
     * Recording is paused.
     */
    PAUSED,

    /**
     * Recording has resumed from a paused state.
     */
    RESUMED,

    /**
     * Recording has been stopped.
     */
    STOPPED,

    /**
     * Recording has failed to start or encountered an error during the process.
     */
    FAILED;

    /**
     * Built once from values(), which copies the array on every call, so getEntries() hands out
     * the same read-only list each time.
     */
    private static final EnumEntries<HMSRecordingState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HMSRecordingState> getEntries() {
        return ENTRIES;
    }
}
