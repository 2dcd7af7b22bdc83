/*
 * Parcelable value type wrapping a package name string, with equality and hash based on that
 * string. toString shows the second dot-separated segment with its first letter capitalized, so
 * "com.example.reader" displays as "Example"; a name with no dot displays unchanged. Parceling
 * writes only the string, and PackageNameCreator reads it back.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PackageName implements Parcelable {
    public final String packageName;

    public PackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PackageName &&
                Intrinsics.areEqual(packageName, ((PackageName) other).packageName));
    }

    @Override
    public final int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public final String toString() {
        var splits = new String[]{"."};
        // Splits on every dot with no limit, so "a.b.c" gives three parts.
        var split = StringsKt.split(packageName, splits, false, 0);
        // A name without a dot has only one part and falls through to return the whole name.
        if (split.size() > 1) {
            var string = (String) split.get(1);
            Intrinsics.checkNotNullParameter(string, "<this>");
            var locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // An empty second segment, as in "a..b", is returned as the empty string.
            if ((string.length() > 0 ? 1 : 0) == 0) return string;
            var cO = string.charAt(0);
            // A segment that does not start with a lowercase letter, such as "Example" or "2go",
            // is returned unchanged.
            if (!Character.isLowerCase(cO)) return string;
            var str = string.substring(1);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
            var str2 = new StringBuilder();
            var cT = Character.toTitleCase(cO);
            // Some characters have a title-case form different from their upper-case form; that
            // form is used when it exists. Otherwise the first character is upper-cased using the
            // default locale.
            if (cT != Character.toUpperCase(cO)) {
                str2.append(cT);
            } else {
                var strUpperCase = string.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(strUpperCase, "substring(...)");
                var strUpperCase2 = strUpperCase.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(strUpperCase2, "toUpperCase(...)");
                str2.append(strUpperCase2);
            }
            str2.append(str);
            var str3 = str2.toString();
            Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
            return str3;
        }
        return packageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the string is written, and createFromParcel reads exactly one string back.
        parcel.writeString(packageName);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final PackageNameCreator CREATOR = new PackageNameCreator();
}
