/*
 * Maps a match element read by the Simple XML framework and serves it through the BaseMatchOpta
 * getters. After deserialization, commit passes ids through SportsUtils.extractId, picks the home
 * and away TeamData entries by side, copies the leg and venue ids out of MatchInfo, and turns the
 * date text into epoch milliseconds in the match's time zone. Team objects, team names and the
 * score overrides are not mapped from XML and arrive only through setters. Most getters fall back
 * in a fixed order and end in null, 0 or an empty string when nothing is available.
 */
package com.galvimex.models.opta;

import android.text.TextUtils;
import android.util.Log;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class MatchData extends BaseMatchOpta implements Serializable {
    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance. commit sets the
     * time zone on the current thread's instance, and that zone stays on it until the next commit
     * on the same thread.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        }
    };

    private static final ThreadLocal<SimpleDateFormat> FORMATTER_F2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        }
    };

    /**
     * Order matters here. SimpleDateFormat.parse(String) need not consume the whole text, so the
     * date-only pattern would also accept a full timestamp and drop its time. Trying the full
     * pattern first keeps the time.
     */
    private static final List<ThreadLocal<SimpleDateFormat>> FORMATTERS = Arrays.asList(FORMATTER, FORMATTER_F2);

    /**
     * Normalized in commit; getId prefers the Id attribute over this one.
     */
    @Attribute(name = "uID", required = false)
    private String idF1;

    @Attribute(name = "Id", required = false)
    private String idF2;

    /**
     * Set only through setId; getId returns it only when neither XML id attribute is present.
     */
    private String id;

    @Attribute(name = "SeasonId", required = false)
    private String seasonId;

    @Attribute(name = "CompetitionId", required = false)
    private String competitionId;

    /**
     * Filled from MatchInfo in commit, or later through setVenueId, whichever runs last.
     */
    private String venueId;

    private String homeTeamName;

    private String awayTeamName;

    /**
     * The three leg fields are filled only in commit and stay null when the element has no
     * MatchInfo.
     */
    private String firstLegId;

    private String legWinner;

    private String matchWinner;

    @Element(name = "MatchInfo", required = false)
    private MatchInfo matchInfo;

    @ElementList(entry = "TeamData", inline = true, required = false)
    private List<TeamData> teamDatas;

    /**
     * Not mapped from XML; its name, when non-null, takes precedence over homeTeamName.
     */
    private Team homeTeam;

    private Team awayTeam;

    /**
     * Resolved in commit from teamDatas by side; null when no entry has that side.
     */
    private TeamData homeTeamData;

    private TeamData awayTeamData;

    /**
     * Caller override; null means unset, so getHomeTeamScore falls back to the TeamData score.
     */
    private Integer homeScore;

    private Integer awayScore;

    /**
     * Epoch milliseconds; 0 when there is no MatchInfo or no date text, or when neither pattern
     * parses it.
     */
    private long date;

    @Override
    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    /**
     * Simple XML calls this after the annotated fields are filled. Until it runs, the derived
     * fields are null or 0 and the two raw ids are not normalized.
     */
    @Commit
    protected void commit() {
        idF1 = SportsUtils.extractId(idF1);
        idF2 = SportsUtils.extractId(idF2);

        homeTeamData = getTeamDataBySide(TeamData.SIDE_HOME);
        awayTeamData = getTeamDataBySide(TeamData.SIDE_AWAY);

        if (matchInfo != null) {
            firstLegId = SportsUtils.extractId(matchInfo.getFirstLegId());
            legWinner = SportsUtils.extractId(matchInfo.getLegWinner());
            matchWinner = SportsUtils.extractId(matchInfo.getMatchWinner());
            venueId = SportsUtils.extractId(matchInfo.getVenueId());
        }

        // Empty or absent ids are skipped, so the setters are not called for them.
        if (!TextUtils.isEmpty(competitionId)) {
            setCompetitionId(SportsUtils.extractId(competitionId));
        }

        if (!TextUtils.isEmpty(seasonId)) {
            setSeasonId(SportsUtils.extractId(seasonId));
        }

        if (matchInfo != null) {
            setPeriod(matchInfo.getPeriod());

            String dateStr = matchInfo.getDate();
            String timezone = matchInfo.getTimeZone();

            // Both formatters get the zone because either may be the one that parses. Example:
            // "2021-03-14 15:00:00" with no TZ is read as London time, which is GMT on that date,
            // giving 1615734000000.
            if (timezone != null) {
                FORMATTER.get().setTimeZone(TimeZone.getTimeZone(timezone));
                FORMATTER_F2.get().setTimeZone(TimeZone.getTimeZone(timezone));
            } else {
                FORMATTER.get().setTimeZone(TimeZone.getTimeZone("Europe/London"));
                FORMATTER_F2.get().setTimeZone(TimeZone.getTimeZone("Europe/London"));
            }

            date = parseDate(dateStr);

            // 0 doubles as the failure value, so a failed parse leaves date at 0.
            if (date == 0) {
                Log.e("H2HMatchOpta", "Can't parse date: " + dateStr);
            }
        }
    }

    /**
     * Try to parse date string. If it fails return 0.
     *
     * @return date as long, 0 if Date can't be parsed.
     */
    private long parseDate(String dateStr) {
        Date date;

        // A null string returns 0 without touching the formatters.
        if (dateStr == null) {
            return 0;
        }

        // The first formatter that parses wins, and a ParseException moves on to the next.
        // Example: "2021-03-14" fails the full pattern and then parses as midnight in the zone
        // commit set.
        for (ThreadLocal<SimpleDateFormat> formatterThreadLocal : FORMATTERS) {
            try {
                date = formatterThreadLocal.get().parse(dateStr);
                return date.getTime();
            } catch (ParseException e) {
                // try the next format
            }
        }

        return 0;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    /**
     * Prefers the Id attribute, then uID, then the value from setId.
     */
    @Override
    public String getId() {
        if (idF2 != null) {
            return idF2;
        } else if (idF1 != null) {
            return idF1;
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    @Override
    public Team getAwayTeam() {
        return awayTeam;
    }

    @Override
    public String getHomeTeamId() {
        // Null when no TeamData has this side or its TeamRef is absent.
        if (homeTeamData != null && homeTeamData.getTeamId() != null) {
            return homeTeamData.getTeamId();
        } else {
            return null;
        }
    }

    @Override
    public String getAwayTeamId() {
        if (awayTeamData != null && awayTeamData.getTeamId() != null) {
            return awayTeamData.getTeamId();
        } else {
            return null;
        }
    }

    /**
     * Returns the zone after MatchInfo's BST mapping. It can be null even though commit then
     * parsed the date as Europe/London.
     */
    @Override
    public String getTimezone() {
        return matchInfo.getTimeZone();
    }

    /**
     * 0 when this side has no TeamData. TeamData also gives 0 for a missing attribute, so 0 does
     * not tell the two cases apart.
     */
    @Override
    public int getHomePenaltyScore() {
        if (homeTeamData != null) {
            return homeTeamData.getPenaltyScore();
        } else {
            return 0;
        }
    }

    @Override
    public int getAwayPenaltyScore() {
        if (awayTeamData != null) {
            return awayTeamData.getPenaltyScore();
        } else {
            return 0;
        }
    }

    @Override
    public int getHomePenaltyShootout() {
        if (homeTeamData != null) {
            return homeTeamData.getPenaltyShootout();
        } else {
            return 0;
        }
    }

    @Override
    public int getAwayPenaltyShootout() {
        if (awayTeamData != null) {
            return awayTeamData.getPenaltyShootout();
        } else {
            return 0;
        }
    }

    /**
     * A non-null name on the Team object wins; homeTeamName is only the fallback.
     */
    @Override
    public String getHomeTeamName() {
        if (homeTeam != null && homeTeam.getName() != null) {
            return homeTeam.getName();
        } else {
            return homeTeamName;
        }
    }

    @Override
    public String getAwayTeamName() {
        if (awayTeam != null && awayTeam.getName() != null) {
            return awayTeam.getName();
        } else {
            return awayTeamName;
        }
    }

    /**
     * Example: after setHomeScore(2) this returns 2 even if TeamData's Score is 1. Without the
     * override it returns the TeamData score, and 0 when neither exists.
     */
    @Override
    public int getHomeTeamScore() {
        if (homeScore != null) {
            return homeScore;
        } else if (homeTeamData != null) {
            return homeTeamData.getScore();
        } else {
            return 0;
        }
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    @Override
    public int getAwayTeamScore() {
        if (awayScore != null) {
            return awayScore;
        } else if (awayTeamData != null) {
            return awayTeamData.getScore();
        } else {
            return 0;
        }
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    @Override
    public int getGameWeek() {
        // MatchDay is an int attribute, so this is 0 when the attribute is absent.
        return matchInfo.getMatchDay();
    }

    @Override
    public String getVenueName() {
        // Falls back to the first stat whose type matches "Venue" ignoring case, then to null.
        if (matchInfo != null && matchInfo.getVenueName() != null) {
            return matchInfo.getVenueName();
        } else {
            if (getStats() != null) {
                for (Stat stat : getStats()) {
                    if (Stat.TYPE_VENUE.equalsIgnoreCase(stat.getType())) {
                        return stat.getValue();
                    }
                }
            }
        }

        return null;
    }

    @Override
    public String getRoundName() {
        if (matchInfo != null) {
            return matchInfo.getRoundType();
        }

        return null;
    }

    @Override
    public String getRoundNumber() {
        if (matchInfo != null) {
            return matchInfo.getRoundNumber();
        }

        return null;
    }

    @Override
    public String getCity() {
        // Returns an empty string rather than null when no City stat exists.
        if (getStats() != null) {
            for (Stat stat : getStats()) {
                if (Stat.TYPE_CITY.equalsIgnoreCase(stat.getType())) {
                    return stat.getValue();
                }
            }
        }

        return "";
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
     * Returns the first entry whose Side matches exactly, case included; later duplicates are
     * ignored.
     */
    private TeamData getTeamDataBySide(String side) {
        if (teamDatas != null) {
            for (TeamData teamData : teamDatas) {
                if (TextUtils.equals(teamData.getSide(), side)) {
                    return teamData;
                }
            }
        }

        return null;
    }

    public MatchInfo getMatchInfo() {
        return matchInfo;
    }

    /**
     * 0 when there is no MatchInfo or no Date element.
     */
    @Override
    public int getTbcType() {
        return matchInfo != null ? matchInfo.getTbcType() : 0;
    }
}
