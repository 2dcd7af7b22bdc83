package app.session;

import java.util.regex.Pattern;

/**
 * A pending topic operation; serializedString is its stored form, the operation and the topic
 * joined by "!".
 */
public final class TopicOperation {
    /**
     * One to 900 of these characters; "!" is not among them.
     */
    public static final Pattern TOPIC_NAME_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;
    public final String serializedString;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serializedString = operation + "!" + topic;
    }
}
