/*
 * Navigation arguments for the web page screen, converted to and from a Bundle under the keys
 * web_url, web_url_history, is_home and is_from_notification. fromBundle requires web_url and
 * fills the other three with defaults when they are absent, while toBundle writes all four.
 * equals, hashCode and toString make it a value over the four fields.
 */
package app.webpage;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class WebPageFragmentArgs implements NavArgs {

    public static final WebPageFragmentArgsCompanion Companion = new WebPageFragmentArgsCompanion();

    public final String webUrl;

    public final String[] webUrlHistory;
    public final boolean isHome;
    public final boolean isFromNotification;

    public WebPageFragmentArgs(String webUrl, String[] webUrlHistory, boolean isHome, boolean isFromNotification) {
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        this.webUrl = webUrl;
        this.webUrlHistory = webUrlHistory;
        this.isHome = isHome;
        this.isFromNotification = isFromNotification;
    }

    /**
     * The 4 bit of defaults selects the default for isHome: defaults 4 gives false whatever isHome
     * is, and defaults 0 keeps the given isHome. History is null and isFromNotification is false
     * either way.
     */
    public WebPageFragmentArgs(String webUrl, boolean isHome, int defaults) {
        this(webUrl, (String[]) null, (defaults & 4) != 0 ? false : isHome, false);
    }

    public static final WebPageFragmentArgs fromBundle(Bundle bundle) {
        String[] webUrlHistory;
        boolean isHome;
        boolean isFromNotification;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unparcel its values with the
        // app's classes.
        bundle.setClassLoader(WebPageFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null are rejected with separate
        // IllegalArgumentException messages.
        if (!bundle.containsKey("web_url")) {
            throw new IllegalArgumentException("Required argument \"web_url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("web_url");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"web_url\" is marked as non-null but was passed a null value.");
        }
        // Optional keys: a missing history becomes null and a missing flag becomes false.
        if (bundle.containsKey("web_url_history")) {
            webUrlHistory = bundle.getStringArray("web_url_history");
        } else {
            webUrlHistory = null;
        }
        if (bundle.containsKey("is_home")) {
            isHome = bundle.getBoolean("is_home");
        } else {
            isHome = false;
        }
        if (bundle.containsKey("is_from_notification")) {
            isFromNotification = bundle.getBoolean("is_from_notification");
        } else {
            isFromNotification = false;
        }
        return new WebPageFragmentArgs(string, webUrlHistory, isHome, isFromNotification);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", this.webUrl);
        // A null history is written as a null entry, so fromBundle later finds the key present and
        // reads back null.
        bundle.putStringArray("web_url_history", this.webUrlHistory);
        bundle.putBoolean("is_home", this.isHome);
        bundle.putBoolean("is_from_notification", this.isFromNotification);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPageFragmentArgs)) {
            return false;
        }
        WebPageFragmentArgs webPageFragmentArgs = (WebPageFragmentArgs) obj;
        // The history arrays are compared through Intrinsics.areEqual rather than Arrays.equals.
        if (!Intrinsics.areEqual(this.webUrl, webPageFragmentArgs.webUrl) || !Intrinsics.areEqual(this.webUrlHistory, webPageFragmentArgs.webUrlHistory) || this.isHome != webPageFragmentArgs.isHome || this.isFromNotification != webPageFragmentArgs.isFromNotification) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four fields with the multiplier 31. A null history counts as 0, and a
        // non-null one is hashed by its contents with Arrays.hashCode.
        int hashCode = this.webUrl.hashCode() * 31;
        int i = 0;
        String[] strings = this.webUrlHistory;
        if (strings != null) {
            i = Arrays.hashCode(strings);
        }
        return ((((hashCode + i) * 31) + (this.isHome ? 1 : 0)) * 31) + (this.isFromNotification ? 1 : 0);
    }

    public final String toString() {
        // Arrays.toString prints the history's elements, or null when there is no history.
        return "WebPageFragmentArgs(webUrl=" + this.webUrl + ", webUrlHistory=" + Arrays.toString(this.webUrlHistory) + ", isHome=" + this.isHome + ", isFromNotification=" + this.isFromNotification + ")";
    }
}
