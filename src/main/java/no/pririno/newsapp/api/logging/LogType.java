/*
 * Kind of log record, EVENT or ERROR. LogEvent returns Event and ErrorEvent overrides this with
 * Error.
 */
package no.pririno.newsapp.api.logging;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

public enum LogType {
    Event("EVENT"),
    Error("ERROR");
    
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());
    private final String value;

    public static EnumEntries getEntries() {
        return entries;
    }

    private LogType(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
