/*
 * Stand-in for the DataStore reader the app's read continuation resumes: a suspend read, with the
 * continuation last as Kotlin compiles it.
 */
package collectors;

import kotlin.coroutines.Continuation;

public interface Reader {
    Object read(Object input, Continuation continuation);
}
