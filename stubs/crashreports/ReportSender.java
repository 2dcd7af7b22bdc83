/*
 * Stand-in for Crashlytics' report uploader (not served): "sending" a report logs it under
 * StandIn.Crashlytics and removes it; what it sent is kept for the tests to read.
 */
package crashreports;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import reporting.ReportPayload;

public final class ReportSender {
    public final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    public static Task send(ReportSender sender, ReportPayload payload) {
        List<String> lines;
        try {
            // Only logs and deletes; Crashlytics uploads the report.
            lines = Files.readAllLines(payload.file.toPath());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        String entry = "report " + payload.file.getName() + " sent (" + lines.size() + " log lines)";
        sender.sent.add(entry);
        Log.i("StandIn.Crashlytics", entry);
        payload.file.delete();
        return Tasks.forResult(null);
    }
}
