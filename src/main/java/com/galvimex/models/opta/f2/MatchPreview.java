/*
 * Holds a pre-match preview read from XML by the Simple framework and exposes it through the Match
 * interface. After parsing, commit normalises the ids with SportsUtils.extractId and picks the
 * home and away entries out of the totals, form and averages lists by team id.
 * MatchPreviewContainer then supplies the team names through setHomeTeam, setAwayTeam and
 * setEntityTeams, and setEntityTeams copies names into the form and previous-meeting MatchData.
 * Match members the preview lacks, such as scores, clock and players, return fixed zero, null or
 * empty values, and the status is always PREMATCH.
 */
package com.galvimex.models.opta.f2;

import android.text.TextUtils;

import com.galvimex.models.opta.MatchData;
import com.galvimex.models.sport.Match;
import com.galvimex.models.sport.Player;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings("unused")
@Root(strict = false)
public class MatchPreview extends Match implements Serializable {

    /**
     * Raw attribute; commit replaces it with its extractId form, which getId returns.
     */
    @Attribute(name = "Id", required = false)
    private String id;

    @Attribute(name = "HomeId", required = false)
    private String homeTeamId;
    @Attribute(name = "AwayId", required = false)
    private String awayTeamId;

    /**
     * Kept raw; getMatchDayId runs extractId on each call and returns null when the attribute is
     * absent.
     */
    @Attribute(name = "MatchdayId", required = false)
    private String matchDayId;

    /**
     * Not read from XML; set by MatchPreviewContainer through setHomeTeam and setAwayTeam, and
     * null until then.
     */
    private String homeTeamName;

    private String awayTeamName;
    @Element(name = "Totals", required = false)
    private PreviewTotals totals;
    /**
     * One entry per team; commit splits them into homePrevMatches and awayPrevMatches by team id.
     */
    @ElementList(entry = "MatchData", name = "Form", required = false)
    private List<TeamPreviousMatches> prevMatches;

    private TeamPreviousMatches homePrevMatches;
    private TeamPreviousMatches awayPrevMatches;

    @ElementList(entry = "MatchData", name = "PreviousMeetings", required = false)
    private List<MatchData> previousMeetings;
    @ElementList(entry = "MatchData", name = "PreviousMeetingsOtherComps", required = false)
    private List<MatchData> previousMeetingsOtherComps;

    /**
     * Derived in commit from totals; null when totals is absent or no entry carries the team's id.
     */
    private PreviewTeamStats homeStats;
    private PreviewTeamStats awayStats;

    /**
     * Not parsed from XML; zero until setHomeRank and setAwayRank are called.
     */
    private int homeRank;
    private int awayRank;

    /**
     * Team id-to-name list from the surrounding Entities element, set through setEntityTeams; null
     * if the container had none.
     */
    private List<PreviewEntities.EntityTeam> entityTeams;

    /**
     * Source of competition, season, date and venue; when absent, getDate returns 0 and
     * getVenueName returns null.
     */
    @Element(name = "MatchData", required = false)
    private MatchData matchData;

    @Element(name = "Averages", required = false)
    private PreviewAverages averages;

    private PreviewAvgStats homeAvgStats;
    private PreviewAvgStats awayAvgStats;

    /**
     * Called by Simple once this element has been read. The team ids are extracted first because
     * the lookups below compare them with the children's ids, which the child classes pass through
     * extractId in their own commit. Each lookup runs only when its section was present, so a
     * missing section leaves both the home and away fields null instead of looping over a null
     * list.
     */
    @Commit
    protected void commit() {
        this.id = SportsUtils.extractId(this.id);
        this.homeTeamId = SportsUtils.extractId(this.homeTeamId);
        this.awayTeamId = SportsUtils.extractId(this.awayTeamId);
        if (this.totals != null) {
            this.homeStats = getTeamStatsById(this.homeTeamId);
            this.awayStats = getTeamStatsById(this.awayTeamId);
        }

        if (this.prevMatches != null) {
            this.homePrevMatches = getPrevTeamMatchesById(this.homeTeamId);
            this.awayPrevMatches = getPrevTeamMatchesById(this.awayTeamId);
        }

        // Copies competition and season ids from the embedded MatchData into the Match base
        // fields.
        if (this.matchData != null) {
            setCompetitionId(this.matchData.getCompetitionId());
            setSeasonId(this.matchData.getSeasonId());
        }

        if (this.averages != null) {
            this.homeAvgStats = getAvgStatsById(this.homeTeamId);
            this.awayAvgStats = getAvgStatsById(this.awayTeamId);
        }
    }

    /**
     * Writes team names into every MatchData of both form lists and both previous-meeting lists,
     * looking up each home and away id in entityTeams; an id with no entry gets a null name. It
     * relies on commit having already resolved homePrevMatches and awayPrevMatches.
     */
    private void fillTeamNames() {
        if (this.homePrevMatches != null) {
            this.homePrevMatches.setEntityTeams(entityTeams);
        }
        if (this.awayPrevMatches != null) {
            this.awayPrevMatches.setEntityTeams(entityTeams);
        }
        if (this.previousMeetings != null) {
            for (MatchData matchData : this.previousMeetings) {
                matchData.setHomeTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getHomeTeamId()));
                matchData.setAwayTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getAwayTeamId()));
            }
        }
        if (this.previousMeetingsOtherComps != null) {
            for (MatchData matchData : this.previousMeetingsOtherComps) {
                matchData.setHomeTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getHomeTeamId()));
                matchData.setAwayTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getAwayTeamId()));
            }
        }
    }

    /**
     * Linear search returning the first totals entry whose id equals teamId, or null.
     * TextUtils.equals treats two nulls as equal, so a missing teamId matches the first entry that
     * also lacks an id.
     */
    private PreviewTeamStats getTeamStatsById(String teamId) {
        for (PreviewTeamStats teamStats : this.totals.getTeams()) {
            if (TextUtils.equals(teamId, teamStats.getTeamId())) {
                return teamStats;
            }
        }
        return null;
    }

    /**
     * Same first-match search over prevMatches; the caller checks that this list is non-null,
     * because it is iterated directly rather than through a getter that substitutes an empty list.
     */
    private TeamPreviousMatches getPrevTeamMatchesById(String teamId) {
        for (TeamPreviousMatches teamPrevMatches : this.prevMatches) {
            if (TextUtils.equals(teamId, teamPrevMatches.getTeamId())) {
                return teamPrevMatches;
            }
        }
        return null;
    }

    /**
     * Same search over the averages teams; getTeams gives an empty list when none were parsed,
     * which makes this return null.
     */
    private PreviewAvgStats getAvgStatsById(String teamId) {
        for (PreviewAvgStats avgStats : this.averages.getTeams()) {
            if (TextUtils.equals(teamId, avgStats.getTeamId())) {
                return avgStats;
            }
        }
        return null;
    }

    /**
     * Stores the list and propagates names right away, so the names come out right only once
     * commit has run; a later call reassigns every name from the new list.
     */
    public void setEntityTeams(List<PreviewEntities.EntityTeam> entityTeams) {
        this.entityTeams = entityTeams;
        fillTeamNames();
    }

    public String getMatchDayId() {
        if (this.matchDayId != null) {
            return SportsUtils.extractId(this.matchDayId);
        }
        return null;
    }

    protected void setHomeTeam(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    protected void setAwayTeam(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public long getDate() {
        return matchData != null ? matchData.getDate() : 0;
    }

    /**
     * This and the other overrides with constant results take nothing from the feed: strings are
     * null, numbers 0 and player lists empty.
     */
    @Override
    public String getDisplayTime() {
        return null;
    }

    /**
     * Always PREMATCH, whatever date matchData holds.
     */
    @Override
    public Status getStatus() {
        return Status.PREMATCH;
    }

    @Override
    public int getTime() {
        return 0;
    }

    @Override
    public LivePeriod getLivePeriod() {
        return null;
    }

    @Override
    public String getHomeTeamId() {
        return homeTeamId;
    }

    @Override
    public String getAwayTeamId() {
        return awayTeamId;
    }

    @Override
    public String getHomeTeamName() {
        return homeTeamName;
    }

    @Override
    public String getAwayTeamName() {
        return awayTeamName;
    }

    @Override
    public List<Player> getHomePlayers() {
        return Collections.emptyList();
    }

    @Override
    public List<Player> getAwayPlayers() {
        return Collections.emptyList();
    }

    @Override
    public String getRoundNumber() {
        return null;
    }

    @Override
    public String getRoundName() {
        return null;
    }

    @Override
    public int getGameWeek() {
        return 0;
    }

    @Override
    public String getVenueName() {
        return matchData != null ? matchData.getVenueName() : null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public int getAwayTeamScore() {
        return 0;
    }

    @Override
    public int getHomeTeamScore() {
        return 0;
    }

    @Override
    public int getAwayPenaltyScore() {
        return 0;
    }

    @Override
    public int getHomePenaltyScore() {
        return 0;
    }

    @Override
    public int getAwayPenaltyShootout() {
        return 0;
    }

    @Override
    public int getHomePenaltyShootout() {
        return 0;
    }

    /**
     * The getters below return null for any section that was absent or had no entry for that team.
     */
    public PreviewTeamStats getHomeStats() {
        return homeStats;
    }

    public PreviewTeamStats getAwayStats() {
        return awayStats;
    }

    public TeamPreviousMatches getHomePrevMatches() {
        return homePrevMatches;
    }

    public TeamPreviousMatches getAwayPrevMatches() {
        return awayPrevMatches;
    }

    /**
     * Null when the section was absent; not replaced by an empty list.
     */
    public List<MatchData> getPreviousMeetings() {
        return previousMeetings;
    }

    public List<MatchData> getPreviousMeetingsOtherComps() {
        return previousMeetingsOtherComps;
    }

    public int getHomeRank() {
        return homeRank;
    }

    public int getAwayRank() {
        return awayRank;
    }

    public void setHomeRank(int homeRank) {
        this.homeRank = homeRank;
    }

    public void setAwayRank(int awayRank) {
        this.awayRank = awayRank;
    }

    public PreviewAvgStats getHomeAvgStats() {
        return homeAvgStats;
    }

    public PreviewAvgStats getAwayAvgStats() {
        return awayAvgStats;
    }

    public MatchData getMatchData() {
        return matchData;
    }

}
