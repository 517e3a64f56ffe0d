/*
 * Holds one named statistic read from a Stat element: the name attribute is the stat type and the
 * element text is its value. The string constants are the name values that other code uses as keys
 * into the player and team stat maps, so each must match the feed text exactly, spaces and
 * brackets included. getValueAsInt turns the text into a number for sorting and arithmetic.
 */
package com.galvimex.models.opta.f30;

import android.util.Log;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class F30Stat implements Serializable {

    public static final String GAMES_PLAYED = "Games Played";
    public static final String GOALS = "Goals";
    public static final String GOAL_ASSISTS = "Goal Assists";
    /**
     * The trailing space is part of the key, and a lookup without it finds nothing.
     */
    public static final String TOTAL_SUCCESSFULL_PASSES = "Total Successful Passes ( Excl Crosses & Corners ) ";
    public static final String SUCCESSFUL_LONG_PASSES = "Successful Long Passes";
    public static final String SUCCESSFUL_SHORT_PASSES = "Successful Short Passes";
    public static final String DUELS = "Duels";
    public static final String DUELS_WON = "Duels won";
    public static final String SUCCESSFUL_CROSSES_AND_CORNERS = "Successful Crosses & Corners";
    public static final String SUCCESSFUL_DRIBBLES = "Successful Dribbles";
    public static final String RIGHT_FOOT_GOALS = "Right Foot Goals";
    public static final String LEFT_FOOT_GOALS = "Left Foot Goals";
    public static final String HEADED_GOALS = "Headed Goals";
    public static final String SHOTS_ON_TARGET = "Shots On Target ( inc goals )";
    public static final String SHOTS_OFF_TARGET = "Shots Off Target (inc woodwork)";
    public static final String BLOCKED_SHOTS = "Blocked Shots";
    public static final String TOTAL_SHOTS = "Total Shots";
    public static final String TOTAL_PASSES = "Total Passes";
    public static final String UNSUCCESSFUL_SHORT_PASSES = "Unsuccessful Short Passes";
    public static final String UNSUCCESSFUL_LONG_PASSES = "Unsuccessful Long Passes";
    public static final String SAVES_MADE = "Saves Made";
    public static final String CATCHES = "Catches";
    public static final String PUNCHES = "Punches";
    public static final String RECOVERIES = "Recoveries";
    public static final String CLEAN_SHEETS = "Clean Sheets";
    public static final String SUCCESSFUL_LAUNCHES = "Successful Launches";
    public static final String TOUCHES = "Touches";
    public static final String GOALS_CONCEDED = "Goals Conceded";
    public static final String TIME_PLAYED = "Time Played";
    public static final String TOTAL_RED_CARDS = "Total Red Cards";
    public static final String TOTAL_FOULS_WON = "Total Fouls Won";
    public static final String YELLOW_CARDS = "Yellow Cards";
    public static final String GOALS_FROM_INSIDE_BOX = "Goals from Inside Box";
    public static final String GOALS_FROM_OUTSIDE_BOX = "Goals from Outside Box";
    public static final String TACKLES_WON = "Tackles Won";
    public static final String TOTAL_TACKLES = "Total Tackles";
    public static final String BLOCKS = "Blocks";
    public static final String GOALS_TOTAL_FOULS_CONCEDED = "Total Fouls Conceded";
    public static final String TOTAL_CLEARANCES = "Total Clearances";
    private static final String TAG = "F30Stat";
    /**
     * Required, so a Stat element without a name attribute fails the parse instead of producing a
     * stat with a null key.
     */
    @Attribute(name = "name")
    private String name;
    /**
     * Also required; the whole element text is kept as a string.
     */
    @Text
    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Text that is not an integer is logged and yields 0 instead of throwing: "14" gives 14, while
     * "14.5" or a null value gives 0. Because 0 is also a real value, callers cannot tell a bad
     * value from a zero.
     */
    public int getValueAsInt() {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getValueAsInt: can't parse stat as int = " + getValue(), e);
        }
        return result;
    }

    public String getType() {
        return name;
    }
}
