/*
 * Plain holder for one push message: the constructor copies its twelve arguments into final fields
 * with no checks, so any reference field may be null.
 */
package push;

public final class PushMessage {

    public final long sentTime;

    public final String title;

    public final String body;

    /**
     * messageType, platform and eventType hold wire enums whose numeric values come from
     * getNumber().
     */
    public final MessageType messageType;

    public final PlatformType platform;

    public final String collapseKey;

    public final String from;

    /**
     * ttl is an int while sentTime is a long; the constructor stores both unchanged.
     */
    public final int ttl;

    public final String topic;

    public final EventType eventType;

    public final String messageId;

    public final String packageName;

    public PushMessage(long sentTime, String title, String body, MessageType messageType, PlatformType platform, String collapseKey, String from, int ttl, String topic, EventType eventType, String messageId, String packageName) {
        this.sentTime = sentTime;
        this.title = title;
        this.body = body;
        this.messageType = messageType;
        this.platform = platform;
        this.collapseKey = collapseKey;
        this.from = from;
        this.ttl = ttl;
        this.topic = topic;
        this.eventType = eventType;
        this.messageId = messageId;
        this.packageName = packageName;
    }
}
