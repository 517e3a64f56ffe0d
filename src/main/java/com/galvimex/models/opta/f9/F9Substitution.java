/*
 * Maps one substitution to the Substitution interface. After Simple XML fills the attributes,
 * commit normalizes the incoming and outgoing player ids and the event id.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.models.sport.Substitution;
import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9Substitution implements Substitution {

    private static final String TYPE_FIRST_TIME = "FirstHalf";
    /**
     * A period of 1 also counts as first half, alongside FirstHalf.
     */
    private static final String TYPE_FIRST_TIME2 = "1";

    // f9 specified
    @Attribute(name = "Period", required = false)
    private String period;

    @Attribute(name = "SubOff", required = false)
    private String playerOffId;

    @Attribute(name = "SubOn", required = false)
    private String playerOnId;

    /**
     * Read directly as an int, so a missing Time leaves 0.
     */
    @Attribute(name = "Time", required = false)
    private int time;

    @Attribute(name = "uID", required = false)
    private String uID;

    // extra info
    @Attribute(name = "EventID", required = false)
    private long eventId;

    @Attribute(name = "TimeStamp", required = false)
    private String timeStamp;

    /**
     * Both player ids go through the same extraction, so getPlayerOnId and getPlayerOffId return
     * the processed form.
     */
    @Commit
    protected void commit() {
        playerOnId = SportsUtils.extractId(playerOnId);
        playerOffId = SportsUtils.extractId(playerOffId);
        uID = SportsUtils.extractComplexId(uID);
    }

    public String getuID() {
        return uID;
    }

    @Override
    public String getPlayerOnId() {
        return playerOnId;
    }

    @Override
    public String getPlayerOffId() {
        return playerOffId;
    }

    @Override
    public int getTime() {
        return time;
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * True for period FirstHalf or 1, each compared exactly. For example, Period="1" counts, while
     * firsthalf, 2 or a missing period do not.
     */
    @Override
    public boolean isFirsTime() {
        return TYPE_FIRST_TIME.equals(period) || TYPE_FIRST_TIME2.equals(period);
    }
}
