/*
 * Abstract base for a football match that concrete sources fill in. Subclasses supply identity,
 * teams, scores, status, live period, clock and lineups through the abstract getters. The base
 * itself holds competition, season, tint colour and a logo URL prefix, which are set from outside
 * through setters. Convenience methods derive logo URLs and status checks from those getters, and
 * two shared comparators order matches by their date value. Instances are Serializable, so the
 * non-transient fields of any subclass must be serializable as well for serialization to succeed.
 */
package com.galvimex.models.sport;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public abstract class Match implements Serializable {
    /**
     * Orders the earliest date first. Explicit comparisons keep the sign right for any two long
     * values, where subtracting and casting to int could overflow. Both comparators dereference
     * their arguments, so a list sorted with them must not contain null matches.
     */
    public static final Comparator<Match> DATE_COMPARATOR_ASC = new Comparator<Match>() {
        @Override
        public int compare(Match m1, Match m2) {
            long time1 = m1.getDate();
            long time2 = m2.getDate();
            if (time1 < time2) {
                return -1;
            } else if (time1 == time2) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    /**
     * Reverse of DATE_COMPARATOR_ASC: a match dated 200 sorts before one dated 100. Equal dates
     * compare as 0, so a stable sort keeps their existing order.
     */
    public static final Comparator<Match> DATE_COMPARATOR_DESC = new Comparator<Match>() {
        @Override
        public int compare(Match m1, Match m2) {
            long time1 = m1.getDate();
            long time2 = m2.getDate();
            if (time1 < time2) {
                return 1;
            } else if (time1 == time2) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    /**
     * Coarse lifecycle state returned by getStatus; each is* helper at the bottom tests exactly
     * one of these values.
     */
    public static enum Status {
        PREMATCH, LIVE, POSTMATCH, POSTPONED, ABANDONED
    }

    public abstract String getId();

    public abstract LivePeriod getLivePeriod();

    public abstract long getDate();

    public abstract String getCity();

    public abstract String getVenueName();

    public String getCompetitionGsm() {
        return competitionGsm;
    }

    /**
     * Metadata held by the base rather than supplied by subclasses; each stays null, or 0 for
     * tintColor, until its setter is called.
     */
    private String competitionGsm;
    private String competitionId;
    private String competitionName;
    private String seasonId;
    private int tintColor;
    private String clubLogosUrl;

    public abstract int getGameWeek();

    public abstract String getHomeTeamId();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamId();

    public abstract String getAwayTeamName();

    public abstract int getHomeTeamScore();

    public abstract int getAwayTeamScore();

    public abstract int getHomePenaltyShootout();

    public abstract int getAwayPenaltyShootout();

    public abstract int getHomePenaltyScore();

    public abstract int getAwayPenaltyScore();

    public abstract Status getStatus();

    public abstract int getTime();

    public abstract String getDisplayTime();

    public abstract List<Player> getHomePlayers();

    public abstract List<Player> getAwayPlayers();

    /**
     * Finer clock phase than Status; it also has pre-match and full-time values, so it is not
     * limited to live play.
     */
    public static enum LivePeriod {
        // Live Period
        FIRST_HALF, SECOND_HALF, HALF_TIME,
        // Live Period Overtime
        EXTRA_FIRST_HALF, EXTRA_SECOND_HALF, EXTRA_HALF_TIME,
        SHOOT_OUT,
        // other
        FULL_TIME90, FULL_TIME_PENS,
        PRE_MATCH, FULL_TIME
    }

    public abstract String getRoundNumber();

    public abstract String getRoundName();

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public String getClubLogosUrl() {
        return clubLogosUrl;
    }

    public void setClubLogosUrl(String clubLogosUrl) {
        this.clubLogosUrl = clubLogosUrl;
    }

    /**
     * Builds prefix + team id + .png; for example, prefix logos/ and home id t12 give
     * logos/t12.png. The prefix must carry its own trailing separator, and an unset prefix is
     * rendered as the text null by string concatenation.
     */
    public String getHomeTeamLogo() {
        return clubLogosUrl + getHomeTeamId() + ".png";
    }

    public String getAwayTeamLogo() {
        return clubLogosUrl + getAwayTeamId() + ".png";
    }

    public boolean isPreMatch() {
        return getStatus() == Status.PREMATCH;
    }

    public boolean isLive() {
        return getStatus() == Status.LIVE;
    }

    /**
     * Only POSTMATCH counts as finished; POSTPONED and ABANDONED matches return false here and
     * have their own checks.
     */
    public boolean isFinished() {
        return getStatus() == Status.POSTMATCH;
    }

    public boolean isPostponed() {
        return getStatus() == Status.POSTPONED;
    }

    public boolean isAbandoned() {
        return getStatus() == Status.ABANDONED;
    }

}
