package com.galvimex.utils;

/**
 * Opta numbers the players of a line-up by "formation place" (1 is the goalkeeper); the pitch
 * drawing needs a zero-based slot counted line by line from the goalkeeper.
 */
public final class FormationHelper {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private FormationHelper() {
    }

    /**
     * Zero-based slot of a formation place. Places outside 1..11 give -1, which no line holds.
     */
    public static int getPositionOnField(String formation, int place) {
        // Zero, negative numbers and places past eleven all give -1.
        if (place < 1 || place > 11) {
            return -1;
        }
        // Place 1 gives slot 0 and place 11 gives slot 10.
        return place - 1;
    }
}
