/*
 * Stand-in for androidx.browser's CustomTabsIntent.Api24Impl.getDefaultLocale (private there), which
 * the app's inlined custom-tab intent calls: the language tag of the first adjusted default locale.
 */
package l;

import android.os.LocaleList;

public final class a_2 {
    private a_2() {
    }

    public static String a() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}
