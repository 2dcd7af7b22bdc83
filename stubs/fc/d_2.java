/*
 * Stand-in for kotlin.coroutines.Continuation under its machine name (Java has no type alias): the real
 * interface, unchanged.
 */
package fc;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
