/*
 * Static error reporting: logError forwards a tag, a message and a throwable to Telemetry with an
 * empty attribute map, and only while AppMetadata.enabled is set.
 */
package analytics.frame;

import java.util.Collections;
import java.util.Map;

import logging.MeasurementBinder;
import telemetry.Telemetry;

public abstract class ErrorReporter {
	public static final int CODE;
	public static int level;
	public static int lockCount;

	static {
		CODE = 0;
		// Runs once, when the class is first initialised.
		MeasurementBinder.log(0, "invalid.payload.count");
	}


	public static synchronized void lock() {
	}


	public static void logError(String tag, String message, Throwable throwable) {
		Map emptyMap = Collections.emptyMap();
		if (AppMetadata.enabled.get()) {
			Telemetry.report(tag, message, throwable, emptyMap);
		}
	}
}
