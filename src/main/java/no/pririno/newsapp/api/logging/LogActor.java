/*
 * Who triggered a logged action. Note that the User constant's string is READER, not USER.
 */
package no.pririno.newsapp.api.logging;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

public enum LogActor {
    System("SYSTEM"),
    User("READER");
    
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());
    private final String value;

    public static EnumEntries getEntries() {
        return entries;
    }

    private LogActor(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
