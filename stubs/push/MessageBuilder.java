/*
 * Stand-in for the message builders merged in Firebase Messaging (kind 7 builds the client-event
 * extension); MessageHolder's class initialization makes one and drops it.
 */
package push;

public final class MessageBuilder {
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }
}
