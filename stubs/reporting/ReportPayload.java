/* Stand-in for a Crashlytics report ready to send (not served): its file. */
package reporting;

import java.io.File;

public final class ReportPayload {
    public final File file;

    public ReportPayload(File file) {
        this.file = file;
    }
}
