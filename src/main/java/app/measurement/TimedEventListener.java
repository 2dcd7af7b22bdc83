/*
 * Listener receiving a timestamp, a parameter Bundle, an origin and a name.
 */
package app.measurement;

import android.os.Bundle;

public interface TimedEventListener  {
	
	public void onEvent(long timestamp, Bundle params, String origin, String name);

}
