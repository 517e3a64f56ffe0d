/*
 * Maps one card event of a match to the Card interface. Simple XML fills the attributes, then
 * commit normalizes the player and event ids and derives a numeric minute. The card kind and the
 * half are answered by comparing the stored strings, case-sensitively, against fixed constants.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.models.sport.Card;
import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class Booking implements Card {

    private static final String TYPE_YELLOW = "Yellow";
    private static final String TYPE_SECOND_YELLOW = "SecondYellow";
    private static final String TYPE_STRAIGHT_RED = "StraightRed";
    private static final String TYPE_FIRST_TIME = "FirstHalf";

    @Attribute(name = "Time", required = false)
    private String time;

    @Attribute(name = "Card", required = false)
    private String card;

    @Attribute(name = "PlayerRef", required = false)
    private String playerId;

    @Attribute(name = "Period", required = false)
    private String period;

    /**
     * Matched exactly against the three card TYPE_ constants; any other value, or null, makes
     * isYellow, isSecondYellow and isStraightRed all false.
     */
    @Attribute(name = "CardType", required = false)
    private String cardType;

    @Attribute(name = "uID", required = false)
    private String uID;

    // extra info
    @Attribute(name = "EventID", required = false)
    private long eventId;

    @Attribute(name = "TimeStamp", required = false)
    private String timeStamp;

    /**
     * Stays -1 unless Time parses as a plain integer.
     */
    private int timeInt = -1;

    /**
     * Runs after Simple XML has filled the fields. For example, Time="45" gives timeInt 45, while
     * a missing Time or a value such as "45+2" throws inside parseInt and leaves timeInt at -1;
     * getTime still returns the raw string.
     */
    @Commit
    protected void commit() {
        playerId = SportsUtils.extractId(playerId);
        uID = SportsUtils.extractComplexId(uID);
        try {
            timeInt = Integer.parseInt(time);
        } catch (Exception e) {
            // time is missing or not numeric, timeInt stays -1
        }
    }

    public String getuID() {
        return uID;
    }

    public long getEventId() {
        return eventId;
    }

    @Override
    public String getPlayerId() {
        return playerId;
    }

    @Override
    public boolean isYellow() {
        return TYPE_YELLOW.equals(cardType);
    }

    @Override
    public boolean isSecondYellow() {
        return TYPE_SECOND_YELLOW.equals(cardType);
    }

    @Override
    public boolean isStraightRed() {
        return TYPE_STRAIGHT_RED.equals(cardType);
    }

    public int getTimeInt() {
        return timeInt;
    }

    @Override
    public String getTime() {
        return time;
    }

    /**
     * True only when Period is exactly FirstHalf; a null or differently cased period counts as not
     * first half.
     */
    @Override
    public boolean isFirsTime() {
        return TYPE_FIRST_TIME.equals(period);
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPeriod() {
        return period;
    }
}
