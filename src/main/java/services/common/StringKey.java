/*
 * Wraps one possibly null string as API options, with value equality so two keys holding the same
 * string match.
 */
package services.common;

import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

import com.google.android.gms.common.api.Api;

public final class StringKey implements Api.ApiOptions.Optional {
    /**
     * Shared key with a null value, equal to any other StringKey that holds null.
     */
    public static final StringKey EMPTY = new StringKey(null);
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey stringKey = (StringKey) obj;
        return Objects.equal(this.value, stringKey.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value hashes consistently and equal values hash
        // equally, as equals requires.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
