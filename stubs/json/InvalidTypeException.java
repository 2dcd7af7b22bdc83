/*
 * Stand-in for Gson's JsonIOException (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package json;

public final class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
