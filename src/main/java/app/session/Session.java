package app.session;

import java.util.regex.Pattern;

/** A pending topic operation; type is its stored form, the operation and the topic joined by "!". */
public final class Session {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;
    public final String type;

    public Session(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.type = operation + "!" + topic;
    }
}
