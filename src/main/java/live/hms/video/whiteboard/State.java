/*
 * Whiteboard lifecycle as two states, Started and Stopped. getEntries returns a Kotlin EnumEntries
 * list cached once from values().
 */
package live.hms.video.whiteboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum State {
    /**
     * Whiteboard has started
     */
    Started,
    /**
     * Whiteboard has stopped
     */
    Stopped;

    private static final EnumEntries<State> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<State> getEntries() {
        return ENTRIES;
    }
}
