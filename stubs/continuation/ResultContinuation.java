/*
 * Stand-in for the Tasks API's SuccessContinuation (not served under this name; the app's merged
 * classes only name it). Members: only those called.
 */
package continuation;

import com.google.android.gms.tasks.Task;

public interface ResultContinuation {
    Task requestBoolean(Object value);
}
