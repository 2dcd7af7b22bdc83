/*
 * Holds one PushMessage; loading the class also constructs a MessageBuilder once.
 */
package push;

public final class MessageHolder {

    public static final int DEFAULT_FLAGS = 0;

    static {
        new MessageBuilder(7);
    }

    public final PushMessage message;

    public MessageHolder(PushMessage message) {
        this.message = message;
    }
}
