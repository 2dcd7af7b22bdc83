/*
 * Builds one static int table whose length comes from HttpMethods.values(6) and fills slots 1 to 5
 * with case indexes; any other slot stays zero.
 */
package analytics.frame;

import util.HttpMethods;

// Maps enum ordinals to switch case indexes.
public abstract class EnumSwitchMap {
	/**
	 * Slots up to index 5 are written below, so the table must have at least six entries or class
	 * initialisation fails.
	 */
	public static final int[] mapping = new int[HttpMethods.values(6).length];

	static {
		try {
			mapping[2] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[3] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[4] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[5] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[1] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
