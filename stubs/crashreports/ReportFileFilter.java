/* Stand-in for Crashlytics' filter of session files (not served): the marker file each open session leaves in the root directory. */
package crashreports;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(ReportManager.SESSION_SUFFIX);
    }
}
