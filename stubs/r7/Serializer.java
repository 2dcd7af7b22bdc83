/* Stand-in for a GMS Tasks continuation under its machine name: turns a Bundle into a result. */
package r7;

public interface Serializer {
    BundleResult wrapBundle(Object bundle);
}
