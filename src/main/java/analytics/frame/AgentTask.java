/*
 * Runs one of two background jobs picked by mode. In mode 0, code is a bit mask: any nonzero value
 * starts memory tracking with the Context held in argument, bit 1 enables the shared
 * DeferredStarter and bit 2 enables screen-time tracking. In any other mode, owner is a
 * ReportCallback and argument is an error message. The formatted message is either reported at
 * once when streaming is on, or stored in AppContext with the code and report id.
 */
package analytics.frame;

import android.content.Context;

import common.AppContext;
import app.session.ReportCallback;
import util.AgentUtils;

public final class AgentTask extends BackgroundTask {

    public final Object owner;

    public final int code;

    public final Object argument;
    public final int mode;

    public AgentTask(int i9, int i10, Object obj, Object obj2) {
        super();
        this.mode = i10;
        this.owner = obj;
        this.code = i9;
        this.argument = obj2;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                int i9 = this.code;
                // Example: code 3 passes this check and both bit checks below, while code 2 skips
                // the starter but still enables screen time.
                if (i9 != 0) {
                    TypedHolder.getInstance().initMemoryTracking((Context) this.argument, null);
                }
                if ((this.code & 1) == 1) {
                    DeferredStarter starter;
                    // The instance is created lazily under the class lock, so concurrent tasks
                    // share one instance.
                    synchronized (DeferredStarter.class) {
                        if (DeferredStarter.instance == null) {
                            DeferredStarter.instance = new DeferredStarter();
                        }
                        starter = DeferredStarter.instance;
                    }
                    starter.enabled = true;
                    // If the starter has already been marked ready it starts now; otherwise only
                    // enabled is set.
                    if (starter.ready) {
                        starter.start();
                    }
                }
                if ((this.code & 2) == 2) {
                    ScreenTimeTracker.getInstance().enabled = true;
                }
                break;
            default:
                ReportCallback valueHolder = (ReportCallback) this.owner;
                ((ErrorCodec) valueHolder.manager).getClass();
                String message = ErrorCodec.format((String) this.argument);
                String reportIdentifier = (String) valueHolder.reportId;
                if (AgentCore.getInstance().streamingManager.streamingEnabled.get()) {
                    AgentUtils.reportStreamingError(this.code, message, reportIdentifier, true);
                } else {
                    AppContext.putInt(this.code, "last_streaming_http_error_code");
                    AppContext.putString("last_streaming_http_error_message", message);
                    AppContext.putString("last_streaming_http_report_identifier", reportIdentifier);
                }
                break;
        }
    }
}
