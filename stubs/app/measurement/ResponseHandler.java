/* Stand-in for the Play services measurement component that handles an upload's response (not served). */
package app.measurement;

public interface ResponseHandler {
    void handleResponse(boolean failed, int status, Throwable error, byte[] body);
}
