/*
 * Stand-in for the Flurry SDK's report upload (the SDK is not served): a POST of one data block;
 * when it has run, its handler (TaskHandler mode 19) reads the status and the answer.
 */
package analytics.frame;

import app.core.TaskHandler;
import app.session.ReportCallback;

import java.util.ArrayList;
import java.util.Collections;

public final class ReportRequest extends HttpRequestTask {
    public final ReportCallback callback;
    public final Object requestBody;
    public final Codec serializer = new BlockWriter(1);
    public final Codec deserializer = new BlockWriter(1);
    public Object response;

    public ReportRequest(ReportCallback callback, byte[] block) {
        this.callback = callback;
        this.requestBody = block;
        this.url = (String) callback.endpoint;
        this.requestMethod = 3;
        this.requestHeaders.headers.put("Content-Type", new ArrayList<>(Collections.singletonList("application/json")));
        this.body = new TaskHandler(19, this);
    }
}
