/*
 * Stand-in for Crashlytics' session log file (not served): each message is one line with its time
 * (milliseconds since Crashlytics started); the stand-in also writes the line to Android's log
 * under the tag "StandIn.Crashlytics".
 */
package crashreports;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class LogFile {
    public final File file;

    public LogFile(File file) {
        this.file = file;
    }

    public synchronized void set(String message, long time) {
        // Unbounded here; Crashlytics caps the log at 64 KB.
        String line = time + " " + message.replace('\n', ' ');
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            Log.w("Crashlytics", "Could not write the log", e);
        }
        Log.i("StandIn.Crashlytics", "log " + line);
    }
}
