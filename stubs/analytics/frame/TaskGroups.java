/*
 * Stand-in for the Flurry SDK's upload groups (the SDK is not served): sender to its uploads.
 */
package analytics.frame;

import java.util.HashMap;

public final class TaskGroups {
    public final HashMap byKey = new HashMap();
}
