/*
 * Stand-in for Kotlin's check of the Android SDK level (kotlin-stdlib's platform implementations):
 * Build.VERSION.SDK_INT read reflectively, null when not running on Android.
 */
package sdk;

public final class VersionInfo {
    public static final Integer sdkInt = readSdkInt();

    private VersionInfo() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
