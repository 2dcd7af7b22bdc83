/*
 * Stand-in for Glide's MultiClassKey (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package keys;

import java.util.Objects;

public final class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassTripleKey && first == ((ClassTripleKey) other).first
                && second == ((ClassTripleKey) other).second && third == ((ClassTripleKey) other).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
