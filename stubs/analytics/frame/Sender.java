/*
 * Stand-in for the Flurry SDK's screen record (the SDK is not served): the screen's name (in
 * parent, which the next screen reads as its previous one), the screen it followed, and when it was
 * shown.
 */
package analytics.frame;

import java.util.HashMap;

public final class Sender {
    public final String parent;
    public long duration;
    public boolean active = true;
    public long startTime = System.nanoTime();
    public final HashMap params = new HashMap();

    public Sender(String screenName, String previous) {
        this.parent = screenName;
        params.put("fl.current.screen", screenName);
        if (previous != null) {
            params.put("fl.previous.screen", previous);
        }
    }
}
