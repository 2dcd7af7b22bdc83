/*
 * Chooses the process-wide RandomSource once, in the static initializer, from the platform SDK
 * level.
 */
package random;

import randomimpl.FallbackRandomSource;

import sdk.VersionInfo;

public abstract class RandomFactory {

    public static final RandomInstance sharedInstance = new RandomInstance();

    public static final RandomSource defaultSource;

    static {
        // Only a known SDK level below 34 picks the cached per-thread source; a null level also
        // takes the fallback.
        Integer sdkVersion = VersionInfo.sdkInt;
        boolean belowApi34 = false;
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            belowApi34 = true;
        }
        if (belowApi34) {
            defaultSource = new CachedRandomSource();
        } else {
            defaultSource = new FallbackRandomSource();
        }
    }
}
