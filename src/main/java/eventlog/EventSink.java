/*
 * Receiver contract for the errors and events the logger fans out.
 */
package eventlog;

import no.pririno.newsapp.api.logging.ErrorEvent;
import no.pririno.newsapp.api.logging.LogEvent;

public interface EventSink {
    void onError(ErrorEvent errorEvent);

    void onEvent(LogEvent logEvent);
}
