/*
 * Holds a match's MatchInfo element as mapped by Simple XML: round, group, venue, leg results,
 * date text and time zone. MatchData reads it in commit to derive ids, the period and the epoch
 * date. Its getters resolve the venue name from either of two sources and turn the BST zone code
 * into a region ID.
 */
package com.galvimex.models.opta;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class MatchInfo implements Serializable {
    /**
     * java.util.TimeZone treats three-letter IDs ambiguously, so this code is swapped for a region
     * ID in getTimeZone.
     */
    private static final String TIME_ZONE_BST = "BST";

    @Attribute(name = "GroupName", required = false)
    private String groupName;

    @Attribute(name = "MatchDay", required = false)
    private int matchDay;

    @Attribute(name = "MatchType", required = false)
    private String matchType;

    @Attribute(name = "Period", required = false)
    private String period;

    @Attribute(name = "RoundNumber", required = false)
    private String roundNumber;

    @Attribute(name = "RoundType", required = false)
    private String roundType;

    @Attribute(name = "Venue_id", required = false)
    private String venueId;

    /**
     * The venue name can arrive as an attribute or as a child element with the same name;
     * getVenueName prefers the attribute.
     */
    @Attribute(name = "Venue", required = false)
    private String venueName;

    @Element(name = "Venue", required = false)
    private String venueNameElement;

    @Element(name = "Date", required = false)
    private DateInfo date;

    @Element(name = "TZ", required = false)
    private String timeZone;

    @Attribute(name = "FirstLegId", required = false)
    private String firstLegId;

    @Attribute(name = "LegWinner", required = false)
    private String legWinner;

    @Attribute(name = "MatchWinner", required = false)
    private String matchWinner;

    public String getGroupName() {
        return groupName;
    }

    public int getMatchDay() {
        return matchDay;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getPeriod() {
        return period;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public String getRoundType() {
        return roundType;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        if (venueName != null) {
            return venueName;
        } else {
            return venueNameElement;
        }
    }

    public String getDate() {
        return date != null ? date.date : null;
    }

    /**
     * TBC is an int attribute, so 0 means both "attribute absent" and "no Date element".
     */
    public int getTbcType() {
        return date != null ? date.tbc : 0;
    }

    public String getTimeZone() {
        // Matches "BST" ignoring case and returns Europe/London, which follows UK daylight saving.
        // Any other value, null included, is returned unchanged.
        if (TIME_ZONE_BST.equalsIgnoreCase(timeZone)) {
            return "Europe/London";
        } else {
            return timeZone;
        }
    }

    public String getFirstLegId() {
        return firstLegId;
    }

    public String getLegWinner() {
        return legWinner;
    }

    public String getMatchWinner() {
        return matchWinner;
    }

    /**
     * The Date element: its text is the date string and its TBC attribute is a flag read as an
     * int.
     */
    @Root(strict = false)
    public static class DateInfo implements Serializable {
        @Text(required = false)
        private String date;

        @Attribute(name = "TBC", required = false)
        private int tbc;
    }
}
