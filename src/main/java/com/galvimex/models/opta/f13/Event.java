/*
 * Holds one commentary message with every attribute kept as a raw string, together with constants
 * for the type and period values that callers compare against. Type strings are meant to be
 * matched against getType. The PERIOD_ numbers reappear as the suffix of the end types, for
 * example 14 in both PERIOD_END_MATCH and TYPE_END_14.
 */
package com.galvimex.models.opta.f13;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Event implements Serializable {
    /**
     * Type values are lowercase words separated by spaces, so a comparison with getType must use
     * exactly the same spelling, for example own goal with its space.
     */
    public static final String TYPE_GOAL = "goal";
    public static final String TYPE_OWN_GOAL = "own goal";
    public static final String TYPE_ATTEMPT_SAVED = "attempt saved";
    public static final String TYPE_ATTEMPT_BLOCKED = "attempt blocked";
    public static final String TYPE_MISS = "miss";
    public static final String TYPE_POST = "post";
    public static final String TYPE_START = "start";
    public static final String TYPE_END_1 = "end 1";
    public static final String TYPE_START_DELAY = "start delay";
    public static final String TYPE_END_DELAY = "end delay";
    public static final String TYPE_YELLOW_CARD = "yellow card";
    public static final String TYPE_SECOND_YELLOW_CARD = "secondyellow card";
    public static final String TYPE_RED_CARD = "red card";
    public static final String TYPE_SUBSTITUTION = "substitution";
    public static final String TYPE_CORNER = "corner";
    public static final String TYPE_PLAYER_RETIRED = "player retired";
    public static final String TYPE_OFFSIDE = "offside";
    public static final String TYPE_POSTPONED = "postponed";
    public static final String TYPE_FREE_KICK_WON = "free kick won";
    public static final String TYPE_PENALTY_WON = "penalty won";
    public static final String TYPE_PENALTY_LOST = "penalty lost";
    public static final String TYPE_PENALTY_SAVED = "penalty saved";
    public static final String TYPE_PENALTY_MISS = "penalty miss";
    public static final String TYPE_FREE_KICK_LOST = "free kick lost";
    public static final String TYPE_END_2 = "end 2";
    public static final String TYPE_END_14 = "end 14";
    /**
     * Shared start of the end types such as end 1, end 2 and end 14, so a single prefix test
     * catches all of them. Note that end delay also begins with this prefix and would match the
     * same test.
     */
    public static final String END_PREFIX = "end";
    /**
     * These are ints while getPeriod returns the raw attribute text, so a caller parses it first,
     * for example "2" to compare with PERIOD_SECOND_HALF.
     */
    public static final int PERIOD_FIRST_HALF = 1;
    public static final int PERIOD_SECOND_HALF = 2;
    public static final int PERIOD_EXTRA_FIRST = 3;
    public static final int PERIOD_EXTRA_SECOND = 4;
    public static final int PERIOD_PENALTY_SHOOTOUT = 5;
    public static final int PERIOD_END_MATCH = 14;
    public static final String TYPE_END_3 = "end 3";
    public static final String TYPE_END_4 = "end 4";
    public static final String TYPE_END_5 = "end 5";
    public static final String TYPE_CONTENTIOUS = "contentious referee decisions";
    public static final String TYPE_LINEUP = "lineup";
    /**
     * All attributes are optional strings and any of them may be null. Minute, second and period
     * stay text until a caller parses them.
     */
    @Attribute(name = "id", required = false)
    private String id;
    @Attribute(name = "last_modified", required = false)
    private String lastModified;
    @Attribute(name = "minute", required = false)
    private String minute;
    @Attribute(name = "second", required = false)
    private String second;
    @Attribute(name = "period", required = false)
    private String period;
    @Attribute(name = "type", required = false)
    private String type;
    @Attribute(name = "time", required = false)
    private String time;
    @Attribute(name = "comment", required = false)
    private String comment;
    /**
     * Both player references are kept exactly as read, unlike the feed's ids, which pass through
     * SportsUtils.extractId.
     */
    @Attribute(name = "player_ref1", required = false)
    private String playerRef1;
    @Attribute(name = "player_ref2", required = false)
    private String playerRef2;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getMinute() {
        return minute;
    }

    public String getPeriod() {
        return period;
    }

    public String getSecond() {
        return second;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getPlayerRef1() {
        return playerRef1;
    }

    public String getPlayerRef2() {
        return playerRef2;
    }
}
