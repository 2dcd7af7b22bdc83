/*
 * Stand-in for kotlin.coroutines.Continuation under the machine name the first commit's suspend-state
 * classes take as their caller's continuation (Java has no type alias): the real interface, unchanged.
 */
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
