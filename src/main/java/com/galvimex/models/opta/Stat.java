/*
 * Maps one statistic element: a Type attribute, optional first-half and second-half attributes,
 * and a text value. The constants are type keys that callers compare against getType, as MatchData
 * does for Venue and City. The numeric getters parse the text on each call and return 0 when
 * parsing fails. Equality and hashing use only the type, so a set of Stats keeps at most one entry
 * per type.
 */
package com.galvimex.models.opta;

import android.util.Log;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class Stat implements Serializable {
    private static final String TAG = "Stat";

    /**
     * Per-match type keys; several share the same string as constants below, so they match the
     * same stats.
     */
    public static final String STATS_MINS_PLAYED = "mins_played";
    public static final String STATS_GOALS = "goals";
    public static final String STATS_ASSISTS = "goal_assist";
    public static final String STATS_YELLOW_CARDS = "total_yel_card";
    public static final String STATS_RED_CARDS = "total_red_card";
    public static final String STATS_SHOTS_ON_TARGET = "ontarget_scoring_att";
    public static final String STATS_SHOTS_OF_TARGET = "shot_off_target";
    public static final String STATS_BLOCKED_SHOTS = "blocked_scoring_att";
    public static final String STATS_CLEARANCE = "total_clearance";
    public static final String STATS_INTERCEPTION = "interception";
    public static final String STATS_WON_TACKLE = "won_tackle";
    public static final String STATS_TOTAL_TACKLE = "total_tackle";
    public static final String STATS_OFFSIDES = "total_offside";
    public static final String STATS_CORNERS_TAKEN = "corner_taken";
    public static final String STATS_FOULS = "fk_foul_lost";
    public static final String STATS_SUCCESFULL_PASSES = "accurate_pass";
    public static final String STATS_TOTAL_PASSES = "total_pass";
    public static final String STATS_SUCCESFULL_CROSES = "accurate_cross";
    public static final String STATS_CROSSES_TOTAL = "total_cross";
    public static final String STATS_POSSESSION_PERCENTAGE = "possession_percentage";
    public static final String STATS_FORMATION_USED = "formation_used";
    public static final String STATS_SHOTS_FROM_BOX = "attempts_ibox";
    public static final String STATS_SHOTS_OUT_BOX = "attempts_obox";
    public static final String STATS_TOTAL_SHOTS = "total_scoring_att";
    public static final String STATS_PASSES_TOTAL = "total_pass";
    public static final String STATS_DUELS_WON = "duel_won";
    public static final String STATS_DUELS_LOST = "duel_lost";
    public static final String STATS_TIME_FIRST_HALF_START = "first_half_start";
    public static final String STATS_TIME_FIRST_HALF_STOP = "first_half_stop";
    public static final String STATS_TIME_SECOND_HALF_START = "second_half_start";
    public static final String STATS_TIME_SECOND_HALF_STOP = "second_half_stop";
    public static final String STATS_TIME_EXTRA_FIRST_HALF_START = "first_half_extra_start";
    public static final String STATS_TIME_EXTRA_FIRST_HALF_STOP = "first_half_extra_stop";
    public static final String STATS_TIME_EXTRA_SECOND_HALF_START = "second_half_extra_start";
    public static final String STATS_TIME_EXTRA_SECOND_HALF_STOP = "second_half_extra_stop";

    public static final String TYPE_ACCURATE_PASS = "accurate_pass";

    /**
     * Keys for descriptive stats; MatchData compares these ignoring case, unlike the exact-match
     * underscore keys.
     */
    public static final String TYPE_MATCHDAY = "matchday";
    public static final String TYPE_VENUE = "Venue";
    public static final String TYPE_NEUTRAL = "Neutral";
    public static final String TYPE_CITY = "City";

    public static final String TYPE_TOTAL_PASS = "total_pass";

    public static final String TYPE_TOTAL_SCORING_ATT = "total_scoring_att";
    public static final String TYPE_ONTARGET_SCORING_ATT = "ontarget_scoring_att";
    public static final String TYPE_TOTAL_RED_CARD = "total_red_card";
    public static final String TYPE_TOTAL_YELLOW_CARD = "total_yel_card";
    public static final String TYPE_FK_FOUL_WON = "fk_foul_won";
    public static final String TYPE_TOTAL_OFFSIDE = "total_offside";
    public static final String TYPE_POSSESSION_PERCENTAGE = "possession_percentage";
    public static final String TYPE_TOTAL_CORNERS_INTOBOX = "total_corners_intobox";
    public static final String TYPE_SEASON_ID = "season_id";
    public static final String TYPE_SEASON_NAME = "season_name";

    /**
     * Keys written with spaces instead of underscores, including the ranking variants.
     */
    public static final String TYPE_TOTAL_GOALS = "total goals";
    public static final String TYPE_TOTAL_GOALS_RANKING = "total goals ranking";
    public static final String TYPE_F15_TOTAL_PASS = "total pass";
    public static final String TYPE_F15_TOTAL_PASS_RANKING = "total pass ranking";
    public static final String TYPE_TOTAL_CARD = "total card";
    public static final String TYPE_TOTAL_CARD_RANKING = "total card ranking";
    public static final String TYPE_F15_TOTAL_RED_CARD = "total red card";
    public static final String TYPE_F15_TOTAL_RED_CARD_RANKING = "total red card ranking";
    public static final String TYPE_F15_TOTAL_YELLOW_CARD = "total yellow card";
    public static final String TYPE_F15_TOTAL_YELLOW_CARD_RANKING = "total yellow card ranking";
    public static final String TYPE_TOTAL_ASSIST = "total assists";
    public static final String TYPE_TOTAL_ASSIST_RANKING = "total assists ranking";
    public static final String TYPE_TOTAL_GAMES = "total games";

    @Attribute(name = "Type", required = false)
    private String type;

    /**
     * Both half values are kept as raw strings and are never parsed here.
     */
    @Attribute(name = "FH", required = false)
    private String firstHalfValue;

    @Attribute(name = "SH", required = false)
    private String secondHalfValue;

    @Text(required = false)
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns 0 for null, empty or non-integer text, since Integer.parseInt throws
     * NumberFormatException for all of them. A real value of 0 looks the same as a failure.
     */
    public int getAsInt() {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.e(TAG, "getAsInt can't parse value: " + value, e);
        }

        return result;
    }

    /**
     * NullPointerException is caught as well because Float.parseFloat(null) throws it rather than
     * NumberFormatException; every failure yields 0.
     */
    public float getAsFloat() {
        float result = 0;
        try {
            result = Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            Log.e(TAG, "getAsFloat can't parse value: " + value, e);
        }

        return result;
    }

    public String getFirstHalfValue() {
        return firstHalfValue;
    }

    public String getSecondHalfValue() {
        return secondHalfValue;
    }

    /**
     * Only the type is compared; two Stats with the same type but different values are equal, and
     * two null types are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Stat stat = (Stat) o;
        if (getType() != null) {
            return getType().equals(stat.getType());
        } else if (stat.getType() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: the type's hash, or 0 for a null type.
        if (getType() != null) {
            return getType().hashCode();
        } else {
            return 0;
        }
    }

    /**
     * Lets callers replace the parsed text; the numeric getters read the new value on their next
     * call.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
