/*
 * Screens named in log extras, each mapped to an uppercase, hyphenated string through toString.
 */
package no.pririno.newsapp.api.logging;

import kotlin.enums.EnumEntries;

import runtime.RuntimeHelpers;

public enum LogScreen {
    Frontpage("FRONTPAGE"),
    MyFeed("MY-FEED"),
    LiveSports("LIVE-SPORTS"),
    EReader("E-READER"),
    SubscriptionTopics("SUBSCRIPTION-TOPICS"),
    Topic("TOPIC"),
    Settings("SETTINGS"),
    Article("ARTICLE"),
    /**
     * Unlike the other constants, its string is not simply its name in uppercase: it carries an
     * added suffix.
     */
    Undetermined("UNDETERMINED-SCREEN-NAME");
    
    private static final EnumEntries entries = RuntimeHelpers.entriesOf(values());
    private final String value;

    public static EnumEntries getEntries() {
        return entries;
    }

    private LogScreen(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
