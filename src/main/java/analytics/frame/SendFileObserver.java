/*
 * Watches a directory and, when a file there is closed after writing, queues that file for
 * processing on the DataProcessor worker. The receiver must be a DataProcessor, because onEvent
 * casts it.
 */
package analytics.frame;

import android.os.FileObserver;

import common.AppContext;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import builders.StringBuilders;
import joiners.StringJoins;

public final class SendFileObserver extends FileObserver {

    public final String path;

    public final FileEventReceiver receiver;

    public SendFileObserver(File file, FileEventReceiver fileEventReceiver) {
        super(file);
        this.path = file.getAbsolutePath();
        this.receiver = fileEventReceiver;
    }

    @Override
    public final void onEvent(int i9, String str) {
        // Events without a file name are ignored.
        if (str == null) {
            return;
        }
        // Bit 8 is FileObserver.CLOSE_WRITE; all other events are ignored.
        if ((i9 & 8) != 0) {
            new StringBuilder().append(this.path).append("/").append(str).append(" is written and closed\n");
            WorkerComponent component = (DataProcessor) this.receiver;
            String directory = AppContext.sendDirectory();
            // The file path is rebuilt from the app's send directory rather than the watched path,
            // so the two must match for the file to be found.
            File file = new File(StringJoins.append(StringBuilders.start(directory), File.separator, str));
            if (file.exists()) {
                List listAsList = Arrays.asList(file);
                if (listAsList == null || listAsList.size() == 0) {
                    return;
                }
                // Dispatch task 20 carries a one-element list holding the file.
                component.submit(new DispatchTask(component, 20, listAsList));
            }
        }
    }

    public SendFileObserver(String path, FileEventReceiver fileEventReceiver) {
        super(path);
        this.path = path;
        this.receiver = fileEventReceiver;
    }
}
