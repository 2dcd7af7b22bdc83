/*
 * Stand-in for the Flurry SDK's report callback (the SDK is not served): the data sender a report
 * belongs to, where it went, the block's id and the index key it is stored under.
 */
package app.session;

public final class ReportCallback {
    public final Object manager;
    public final Object endpoint;
    public final Object reportId;
    public final Object payload;

    public ReportCallback(Object manager, String endpoint, String reportId, String payload) {
        this.manager = manager;
        this.endpoint = endpoint;
        this.reportId = reportId;
        this.payload = payload;
    }
}
