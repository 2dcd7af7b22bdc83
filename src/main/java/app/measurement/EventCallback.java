/*
 * Callback taking an origin, a language string and a Bundle of parameters.
 */
package app.measurement;

import android.os.Bundle;

public interface EventCallback {

	public void onMessage(String origin, String language, Bundle params);

}
