/* Stand-in for a constants class of Firebase's cloud messaging RPC under its machine name. */
package w6;

public final class ProtocolFlags {
    public static int flags;

    private ProtocolFlags() {
    }
}
