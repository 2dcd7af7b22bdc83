/*
 * Stand-in for the message builder R8 merged in Firebase Messaging (kind 7 builds the client-event
 * extension); MessageHolder's class initialization makes one and drops it.
 */
package u9;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
