/*
 * Stand-in for the Flurry SDK's request progress listener (the SDK is not served): when the answer
 * arrives it records its length on the request.
 */
package progress;

import analytics.frame.HttpRequestTask;

public final class ProgressListener {
    public final HttpRequestTask request;

    public ProgressListener(HttpRequestTask request) {
        this.request = request;
    }

    public void onResponse() {
        request.contentLength = request.connection.getContentLengthLong();
    }
}
