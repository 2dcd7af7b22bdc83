/*
 * Stand-in for Firebase Analytics' connector rules (not served): which Firebase SDKs (origins) may
 * log, and which user properties each may set.
 */
package rules;

import java.util.Arrays;
import java.util.List;

public final class OriginRules {
    private static final List<String> ORIGINS = Arrays.asList("fcm", "fiam", "fdl", "frc", "crash");

    private OriginRules() {
    }

    public static boolean isOriginAllowed(String origin) {
        return ORIGINS.contains(origin);
    }

    /** "_ln" (the last notification) is Messaging's and In-App Messaging's only. */
    public static boolean isPropertyAllowed(String origin, String name) {
        return !"_ln".equals(name) || "fcm".equals(origin) || "fiam".equals(origin);
    }
}
