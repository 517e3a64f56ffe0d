package com.galvimex.models.opta;

/**
 * Numeric ids of the player stats read through PersonStats, and their keys in the two schemes:
 * the Opta season feeds and the per-match player stats.
 */
public final class StatsUtils {
    public static final int GOALS = 0;
    public static final int ASSISTS = 1;
    public static final int YELLOW_CARDS = 2;
    public static final int RED_CARDS = 3;
    public static final int MINUTES_PLAYED = 4;

    /**
     * Index matches the id constants above; both arrays must keep the same order and length.
     */
    private static final String[] OPTA_KEYS = {
            "total goals", "total assists", "total yellow card", "total red card", "time played"
    };
    private static final String[] MATCH_KEYS = {
            "goals", "goal_assist", "total_yel_card", "total_red_card", "mins_played"
    };

    private StatsUtils() {
    }

    /**
     * Null for an unknown id.
     */
    public static String getStatKey(int id, boolean isOpta) {
        String[] keys = isOpta ? OPTA_KEYS : MATCH_KEYS;
        // Negative or too large ids give null instead of throwing. Example: getStatKey(4, true)
        // gives "time played".
        return id >= 0 && id < keys.length ? keys[id] : null;
    }
}
