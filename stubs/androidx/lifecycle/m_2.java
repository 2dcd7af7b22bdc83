/*
 * Stand-in for a class R8 merged from Play services' Preconditions and Objects helpers and Kotlin's
 * listOf (play-services-basement's own classes are obfuscated, so these calls have no public name).
 */
package androidx.lifecycle;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class m_2 {
    private m_2() {
    }

    /** Preconditions.checkNotNull: the value, or a NullPointerException. */
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Preconditions.checkNotEmpty: the string, or an IllegalArgumentException when null or empty. */
    public static String q(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Objects.equal. */
    public static boolean P(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Kotlin's listOf(vararg elements). */
    public static List c0(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }
}
