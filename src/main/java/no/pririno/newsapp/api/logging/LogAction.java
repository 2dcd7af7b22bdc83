/*
 * Actions recorded in log extras. Each constant is tied to the uppercase, hyphenated string that
 * toString returns and the serializer writes.
 */
package no.pririno.newsapp.api.logging;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

public enum LogAction {
    Navigate("NAVIGATE"),
    ReachedBottomOfView("REACHED-BOTTOM-OF-VIEW"),
    Subscribe("SUBSCRIBE"),
    Unsubscribe("UNSUBSCRIBE"),
    Activate("ACTIVATE"),
    Deactivate("DEACTIVATE"),
    Dismiss("DISMISS");
    
    /**
     * List of all constants, built once from values() in declaration order when the class loads.
     */
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());
    private final String value;

    public static EnumEntries getEntries() {
        return entries;
    }

    private LogAction(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
