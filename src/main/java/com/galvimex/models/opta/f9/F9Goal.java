/*
 * Maps one goal event to the Goal interface. Simple XML fills the attributes, and commit then
 * normalizes the player and event ids. The type checks compare the Type string with fixed
 * constants while ignoring case.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.models.sport.Goal;
import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9Goal implements Goal {

    private static final String TYPE_GOAL = "Goal";
    private static final String TYPE_PENALTY = "Penalty";
    private static final String TYPE_OWN = "Own";
    private static final String TYPE_FIRST_TIME = "FirstHalf";

    // f9 specified
    @Attribute(name = "Period", required = false)
    private String period;

    @Attribute(name = "PlayerRef", required = false)
    private String playerId;

    /**
     * Read directly as an int, so a missing Time leaves 0.
     */
    @Attribute(name = "Time", required = false)
    private int time;

    @Attribute(name = "Type", required = false)
    private String type;

    @Attribute(name = "EventNumber", required = false)
    private String eventNumber;

    @Attribute(name = "uID", required = false)
    private String uID;

    // extra info
    @Attribute(name = "EventID", required = false)
    private long eventId;

    @Attribute(name = "TimeStamp", required = false)
    private String timeStamp;

    @Commit
    protected void commit() {
        playerId = SportsUtils.extractId(playerId);
        uID = SportsUtils.extractComplexId(uID);
    }

    public String getuID() {
        return uID;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public int getTime() {
        return time;
    }

    /**
     * Case-insensitive, so a Type of Goal, goal or GOAL all count. isOwn and isPenalty work the
     * same way on the same field, so at most one of the three is true.
     */
    @Override
    public boolean isGoal() {
        return TYPE_GOAL.equalsIgnoreCase(type);
    }

    /**
     * Unlike the type checks, Period must equal FirstHalf exactly, case included.
     */
    @Override
    public boolean isFirsTime() {
        return TYPE_FIRST_TIME.equals(period);
    }

    @Override
    public boolean isOwn() {
        return TYPE_OWN.equalsIgnoreCase(type);
    }

    @Override
    public boolean isPenalty() {
        return TYPE_PENALTY.equalsIgnoreCase(type);
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public String getEventNumber() {
        return eventNumber;
    }

    public String getPeriod() {
        return period;
    }
}
