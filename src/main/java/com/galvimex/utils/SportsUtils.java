package com.galvimex.utils;

/**
 * Opta ids carry a one-letter type prefix ("t120" for a team, "p4567" for a player, "g9876" for a
 * game); the rest of the code keys everything on the bare number.
 */
public final class SportsUtils {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private SportsUtils() {
    }

    /**
     * Drops the leading non-digit prefix: "t120" gives "120". An id without a prefix is returned
     * unchanged, and null stays null.
     */
    public static String extractId(String id) {
        if (id == null) {
            return null;
        }
        // Trimming first stops surrounding spaces from counting as the prefix: " t120 " gives
        // "120". An id with no digits at all gives "".
        return id.trim().replaceFirst("^[^0-9]+", "");
    }

    /**
     * Event ids made of several dash-separated parts ("g855269-b1234") lose the prefix of every
     * part: "855269-1234".
     */
    public static String extractComplexId(String id) {
        if (id == null) {
            return null;
        }
        // Split drops trailing empty parts, so "g1-" gives "1", while "-g1" keeps its leading
        // empty part and gives "-1".
        String[] parts = id.trim().split("-");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // A dash goes only between parts, never before the first one.
            if (i > 0) {
                result.append('-');
            }
            result.append(extractId(parts[i]));
        }
        return result.toString();
    }
}
