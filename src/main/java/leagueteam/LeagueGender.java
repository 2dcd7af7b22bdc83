package leagueteam;

/** The gender of a league or team as the settings screen shows it. */
public enum LeagueGender {
    MALE,
    FEMALE,
    /**
     * Any schema gender without a same-named entry here maps to UNKNOWN.
     */
    UNKNOWN
}
