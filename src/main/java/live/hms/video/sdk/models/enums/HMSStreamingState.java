package live.hms.video.sdk.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HMSStreamingState {

    /**
     * Streaming has not yet begun; it is neither in progress nor has it been initiated.
     */
    NONE,

    /**
     * Streaming is in the process of initiating but has not yet been started.
     */
    STARTING,

    /**
     * Streaming is currently in progress.
     */
    STARTED,

    /**
     * Streaming has been stopped and is no longer active.
     */
    STOPPED,

    /**
     * Streaming failed to start or encountered an error during the process.
     */
    FAILED;

    /**
     * Built once from values(), which copies the array on every call, so getEntries() hands out
     * the same read-only list each time.
     */
    private static final EnumEntries<HMSStreamingState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HMSStreamingState> getEntries() {
        return ENTRIES;
    }
}
