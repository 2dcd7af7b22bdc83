/* Stand-in for a constants class of Firebase's cloud messaging RPC. */
package playservices;

public final class ProtocolFlags {
    public static int flags;

    private ProtocolFlags() {
    }
}
