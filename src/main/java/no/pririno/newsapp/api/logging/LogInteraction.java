package no.pririno.newsapp.api.logging;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

/**
 * Kinds of user gesture recorded in log extras, TAP or SWIPE, exposed through toString and listed
 * once in entries.
 */
public enum LogInteraction {
    Tap("TAP"),
    Swipe("SWIPE");
    
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());
    private final String value;

    public static EnumEntries getEntries() {
        return entries;
    }

    private LogInteraction(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
