/* Stand-in for a GMS Tasks continuation: turns a Bundle into a result. */
package playservices;

public interface Serializer {
    BundleResult wrapBundle(Object bundle);
}
