/*
 * Marker interface: a Store is a Source and declares no further members.
 */
package contracts;

public interface Store extends Source {
}
