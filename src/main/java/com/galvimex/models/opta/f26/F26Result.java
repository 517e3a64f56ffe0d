/*
 * Maps an F26 result element, read by the Simple XML framework, to the match's period, status,
 * timestamp and two F26Team children. Once the fields are filled the framework calls commit, which
 * replaces the game id with SportsUtils.extractId of it, so getGameId returns that value rather
 * than the raw attribute. The string constants give the status and period texts for callers to
 * compare against getMatchStatus and getPeriod. parseTimestamp turns the timestamp into a Date in
 * the time zone of a given BaseMatchOpta.
 */
package com.galvimex.models.opta.f26;

import com.galvimex.models.opta.BaseMatchOpta;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F26Result implements Serializable {
    public static final String MATCH_STATUS_PREMATCH = "PREMATCH";
    public static final String MATCH_STATUS_FULL = "FULL";
    public static final String MATCH_STATUS_LIVE = "LIVE";
    public static final String MATCH_STATUS_ABANDONED = "ABANDONED";
    public static final String MATCH_STATUS_POSTPONED = "POSTPONED";
    public static final String MATCH_STATUS_HALFTIME = "HALFTIME";
    /**
     * Half time has two status spellings, HALFTIME and HALF-TIME; a check that compares against
     * only one of them will not match the other.
     */
    public static final String MATCH_STATUS_HALFTIME2 = "HALF-TIME";

    public static final String PERIOD_PREMATCH = "PreMatch";
    public static final String PERIOD_POSTMATCH = "PostMatch";
    public static final String PERIOD_FIRST_HALF = "First Half";
    public static final String PERIOD_SECOND_HALF = "Second Half";
    public static final String PERIOD_EXTRA_FIRST_HALF = "Extra First Half";
    public static final String PERIOD_EXTRA_SECOND_HALF = "Extra Second Half";
    public static final String PERIOD_HALF_TIME = "Half Time";
    public static final String PERIOD_FULL_TIME = "Full Time";
    public static final String PERIOD_ABANDONED = "Abandoned";

    public static final String PERIOD_EXTRA_HALF_TIME = "Extra Half Time";
    public static final String PERIOD_EXTRA_TIME = "Extra Time";
    public static final String PERIOD_PENALTY_SHOOTOUT = "Penalty Shootout";

    @Attribute(name = "game-id", required = false)
    private String gameId;

    @Attribute(name = "period", required = false)
    private String period;
    @Attribute(name = "match-status", required = false)
    private String matchStatus;

    @Element(name = "away-team", required = false)
    private F26Team awayTeam;
    @Element(name = "home-team", required = false)
    private F26Team homeTeam;

    @Attribute(name = "timestamp", required = false)
    private String timestamp;

    /**
     * Not bound to XML, so the framework leaves it as constructed; its time zone is reset on every
     * parseTimestamp call before parsing.
     */
    private SimpleDateFormat f26Parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    @Commit
    protected void commit() {
        gameId = SportsUtils.extractId(gameId);
    }

    public String getGameId() {
        return gameId;
    }

    public String getPeriod() {
        return period;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public F26Team getAwayTeam() {
        return awayTeam;
    }

    public F26Team getHomeTeam() {
        return homeTeam;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Date parseTimestamp(BaseMatchOpta opta) {
        final String timezone = opta.getTimezone();
        // A null zone falls back to UTC, and TimeZone.getTimeZone maps an unknown zone id to GMT.
        f26Parser.setTimeZone(TimeZone.getTimeZone(timezone == null ? "UTC" : timezone));
        // The current time is the default: a null timestamp or one not matching yyyy-MM-dd
        // HH:mm:ss throws inside the try and is swallowed, so callers never get null and cannot
        // tell a failed parse from a real value.
        Date time = new Date();
        try {
            time = f26Parser.parse(timestamp);
        } catch (Exception e) {
            // fall back to the current time
        }
        return time;
    }
}
