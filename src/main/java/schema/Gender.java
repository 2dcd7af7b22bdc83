package schema;

/**
 * The GraphQL schema's Gender enum, as the query's adapters read it: the raw value the server
 * sends, and UNKNOWN__ for any value this build does not know.
 */
public enum Gender {
    MALE("MALE"),
    FEMALE("FEMALE"),
    /**
     * No LeagueGender entry has this name, so it maps to UNKNOWN there.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion();
    public final String rawValue;

    Gender(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final class Companion {
    }
}
