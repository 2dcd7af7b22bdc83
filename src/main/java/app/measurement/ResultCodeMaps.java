/*
 * Static lookup tables sized from enums.EnumValues.values(5) and values(7). The initializer sets
 * indices 1 to 4 and 1 to 6 to their own index and leaves index 0 at 0.
 */
package app.measurement;

public abstract class ResultCodeMaps {

	// ordinal lookup tables used by switches over two int-backed enums
	public static final int[] fiveStateMap = new int[enums.EnumValues.values(5).length];
	public static final int[] sevenStateMap;

	static {
		// Each store sits in its own try, so a NoSuchFieldError skips only that entry. An array
		// shorter than 5 or 7 slots throws ArrayIndexOutOfBoundsException, which is not caught and
		// fails class initialization.
		try {
			fiveStateMap[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			fiveStateMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			fiveStateMap[3] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			fiveStateMap[4] = 4;
		} catch (NoSuchFieldError e) {}
		sevenStateMap = new int[enums.EnumValues.values(7).length];
		try {
			sevenStateMap[1] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			sevenStateMap[2] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			sevenStateMap[3] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			sevenStateMap[4] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			sevenStateMap[5] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			sevenStateMap[6] = 6;
		} catch (NoSuchFieldError e) {}
	}
	 
}
