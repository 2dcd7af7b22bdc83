/*
 * Stand-in for androidx.browser's CustomTabsIntent.Api24Impl.getDefaultLocale (private there), which
 * the app's inlined custom-tab intent calls: the language tag of the first adjusted default locale.
 */
package androidx.browser.customtabs;

import android.os.LocaleList;

public final class CustomTabsLocale {
    private CustomTabsLocale() {
    }

    public static String getDefaultLocale() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
