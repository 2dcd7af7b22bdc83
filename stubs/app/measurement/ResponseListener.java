/* Stand-in for Play services measurement's network-response callback (not served). */
package app.measurement;

import java.util.Map;

public interface ResponseListener {
    void onResponseError(String url, int status, Throwable error, byte[] body, Map headers);
}
