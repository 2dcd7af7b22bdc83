/*
 * Stand-in for Play services measurement's consent settings (not served), parsed from
 * "purpose=granted|denied" pairs separated by commas; a purpose not named is granted.
 */
package app.measurement;

public final class ConsentHelper {
    private final String settings;

    private ConsentHelper(String settings) {
        this.settings = settings == null ? "" : settings;
    }

    public static ConsentHelper parse(String settings) {
        return new ConsentHelper(settings);
    }

    public boolean analyticsAllowed() {
        for (String pair : settings.split(",")) {
            if (pair.trim().equals("analytics_storage=denied")) {
                return false;
            }
        }
        return true;
    }
}
