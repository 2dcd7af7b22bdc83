/*
 * Stand-in for Play services measurement's logger (not served): one channel per level, each writing
 * to android.util.Log under the tag "FA".
 */
package app.measurement;

import android.util.Log;

public final class Logger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel errorLog = new Channel(Log.ERROR);

    /** An app id as it may appear in a log line: its first characters only. */
    public static Object safeId(String appId) {
        if (appId == null) {
            return null;
        }
        return appId.length() <= 4 ? appId : appId.substring(0, 4) + "...";
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void message(String message) {
            Log.println(priority, "FA", message);
        }

        public void messageWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void messageWithArgs(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
