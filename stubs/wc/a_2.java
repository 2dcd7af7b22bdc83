/*
 * Stand-in for Kotlin's kotlin.text.Charsets under its machine name: the UTF-8 charset.
 */
package wc;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
