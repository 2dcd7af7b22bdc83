/*
 * Stand-in for Gson's ObjectConstructor (not served under this name; the first commit's merged
 * classes only name it). Members: only those called.
 */
package shared;

public interface ObjectFactory {
    Object createEnumSet();
}
