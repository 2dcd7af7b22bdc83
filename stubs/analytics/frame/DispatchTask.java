/*
 * Stand-in for a runnable the Flurry SDK's build merged from many small ones (the SDK is not
 * served): kind picks the job, target is the object it works on and arg its input.
 */
package analytics.frame;

import android.location.Location;

import common.AppContext;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DispatchTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // the report was not delivered: it is no longer pending, so the next send retries it
                ((ErrorCodec) target).pending.remove(arg);
                return;
            case 6:
            case 12: {
                Object value = kind == 6 ? new StringPair(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry())
                        : new StringValue(TimeZone.getDefault().getID());
                if (arg != null) {
                    ((ProviderObserver) arg).onUpdate(value);
                } else {
                    ((EventDispatcher) target).publish(value);
                }
                return;
            }
            case 7: {
                Location location = ((LocationProvider) target).getLastLocation();
                if (location != null) {
                    ((ProviderObserver) arg).onUpdate(location);
                }
                return;
            }
            case 9:
                for (Object listener : (List) arg) {
                    ((ProviderObserver) listener).onUpdate(target);
                }
                return;
            case 13:
                ((HttpRequestTask) arg).cancelRequest();
                return;
            case 16: {
                ErrorFrameHandler handler = (ErrorFrameHandler) target;
                BaseEvent event = (BaseEvent) arg;
                if (event.toPayload().equals(FrameType.ANALYTICS_ERROR)) {
                    AnalyticsErrorFrame.errorCounter.incrementAndGet();
                }
                handler.forward(event);
                return;
            }
            case 17: {
                FrameProcessor processor = (FrameProcessor) target;
                BaseEvent event = (BaseEvent) arg;
                for (Object handler : processor.handlers) {
                    RuleResult result = ((FrameRule) handler).evaluate(event);
                    if (result.frame != null) {
                        processor.forward(result.frame);
                    }
                    if (!result.payload.equals(DropPolicy.DO_NOT_DROP)) {
                        FrameProcessor.dropFrame(result, event);
                        return;
                    }
                }
                if (FrameProcessor.isSessionFinalizedFlush(event)) {
                    for (Object handler : processor.handlers) {
                        ((FrameRule) handler).reset();
                    }
                }
                processor.forward(event);
                return;
            }
            case 19: {
                DataProcessor processor = (DataProcessor) target;
                File directory = new File(AppContext.sendDirectory());
                directory.mkdirs();
                if (processor.observer == null) {
                    processor.observer = new SendFileObserver(directory, processor);
                    processor.observer.startWatching();
                }
                return;
            }
            case 20: {
                DataHandler handler = (DataHandler) ((DataProcessor) target).callback;
                for (Object file : new ArrayList((List) arg)) {
                    File sent = (File) file;
                    try {
                        handler.onData(Files.readAllBytes(sent.toPath()));
                        sent.delete();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            }
            default:
        }
    }
}
