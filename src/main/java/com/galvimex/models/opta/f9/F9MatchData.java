/*
 * Represents one match of the F9 feed and extends BaseMatchOpta. Simple XML fills MatchInfo, the
 * TeamData list and the officials; commit then picks the home and away team data by their Side and
 * links each to its opponent. The enclosing F9SoccerDocument's commit runs afterwards and supplies
 * the match id, venue, round, match day and the full F9Team objects through the setters, so those
 * values are null or 0 until then. Scores, players and team ids come from the team data and names
 * from the teams, and each getter falls back to null, 0 or an empty list when its source is
 * missing.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import com.galvimex.models.opta.BaseMatchOpta;
import com.galvimex.models.opta.Team;
import com.galvimex.models.sport.Player;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9MatchData extends BaseMatchOpta implements Serializable {

    @Element(name = "MatchInfo", required = false)
    private F9MatchInfo matchInfo;

    @ElementList(entry = "TeamData", inline = true, required = false)
    private List<F9TeamData> teamDatas;

    @Element(name = "MatchOfficial", required = false)
    private F9MatchOfficials matchOfficials;

    @Element(name = "AssistantOfficials", required = false)
    private F9AssistantOfficials assistantOfficials;

    /**
     * id through roundName, and the two F9Team fields below, are not read from XML;
     * F9SoccerDocument fills them after parsing.
     */
    private String id;
    private String venueName;
    private String venueId;
    private String roundNumber;
    private String roundName;

    private F9Team homeTeam;
    private F9Team awayTeam;

    /**
     * Chosen from teamDatas by commit; null when no TeamData has the matching Side.
     */
    private F9TeamData homeTeamData;
    private F9TeamData awayTeamData;

    private int matchDay;

    public F9AssistantOfficials getAssistantOfficials() {
        return assistantOfficials;
    }

    /**
     * Side values must equal Home and Away exactly. Opponent links are made only when both sides
     * are present, so a match with a single TeamData leaves it unlinked.
     */
    @Commit
    protected void commit() {
        homeTeamData = getTeamDataBySide("Home");
        awayTeamData = getTeamDataBySide("Away");

        if (matchInfo != null)
            setPeriod(matchInfo.getPeriod());

        if (homeTeamData != null && awayTeamData != null) {
            homeTeamData.updateOpponentTeamData(awayTeamData);
            awayTeamData.updateOpponentTeamData(homeTeamData);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getVenueName() {
        return venueName;
    }

    /**
     * The venue id is stored raw, and SportsUtils.extractId is applied on each read.
     */
    @Override
    public String getVenueId() {
        return SportsUtils.extractId(venueId);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    /**
     * Needs homeTeamData to be set, because the team's players and managers are passed to it
     * directly. F9SoccerDocument calls this only after it finds a team for getHomeTeamId.
     * setAwayTeamFromParent does the same for the away side.
     */
    public void setHomeTeamFromParent(F9Team homeTeam) {
        this.homeTeam = homeTeam;
        homeTeamData.setPlayersFromParent(homeTeam.getPlayers());
        homeTeamData.setManagersFromParent(homeTeam.getManagers());
    }

    public void setAwayTeamFromParent(F9Team awayTeam) {
        this.awayTeam = awayTeam;
        awayTeamData.setPlayersFromParent(awayTeam.getPlayers());
        awayTeamData.setManagersFromParent(awayTeam.getManagers());
    }

    @Override
    public long getDate() {
        return matchInfo != null ? matchInfo.getDate() : 0;
    }

    /**
     * Returns the first TeamData whose Side equals the argument, or null when the list is absent
     * or no side matches.
     */
    private F9TeamData getTeamDataBySide(final String side) {
        if (teamDatas != null) {
            for (F9TeamData td : teamDatas) {
                if (TextUtils.equals(td.getSide(), side)) return td;
            }
        }
        return null;
    }

    /**
     * Comes from the TeamData, so it can be read right after this object's commit, before any
     * F9Team is attached.
     */
    @Override
    public String getHomeTeamId() {
        return homeTeamData != null ? homeTeamData.getTeamId() : null;
    }

    @Override
    public String getAwayTeamId() {
        return awayTeamData != null ? awayTeamData.getTeamId() : null;
    }

    @Override
    public String getCity() {
        return null;
    }

    public String getAttendance() {
        return matchInfo != null ? matchInfo.getAttendance() : null;
    }

    /**
     * The name needs the F9Team that F9SoccerDocument attaches; before that, or when no team
     * matched, it is null.
     */
    @Override
    public String getHomeTeamName() {
        return homeTeam != null ? homeTeam.getName() : null;
    }

    @Override
    public String getAwayTeamName() {
        return awayTeam != null ? awayTeam.getName() : null;
    }

    @Override
    public int getHomeTeamScore() {
        return homeTeamData != null ? homeTeamData.getScore() : 0;
    }

    @Override
    public int getHomePenaltyScore() {
        return homeTeamData != null ? homeTeamData.getPenaltyScore() : 0;
    }

    @Override
    public int getAwayPenaltyScore() {
        return awayTeamData != null ? awayTeamData.getPenaltyScore() : 0;
    }

    @Override
    public int getAwayTeamScore() {
        return awayTeamData != null ? awayTeamData.getScore() : 0;
    }

    @Override
    public int getHomePenaltyShootout() {
        return homeTeamData != null ? homeTeamData.getPenaltyShootout() : 0;
    }

    @Override
    public int getAwayPenaltyShootout() {
        return awayTeamData != null ? awayTeamData.getPenaltyShootout() : 0;
    }

    @Override
    public int getTbcType() {
        return 0;
    }

    /**
     * Returns a new ArrayList copied from the team data, so callers can change it without touching
     * the stored list. Without home team data the result is Collections.emptyList, which cannot be
     * modified.
     */
    @Override
    public List<Player> getHomePlayers() {
        return homeTeamData != null ? new ArrayList<>(homeTeamData.getPlayers()) : Collections.emptyList();
    }

    @Override
    public List<Player> getAwayPlayers() {
        return awayTeamData != null ? new ArrayList<>(awayTeamData.getPlayers()) : Collections.emptyList();
    }

    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    @Override
    public Team getAwayTeam() {
        return awayTeam;
    }

    public F9TeamData getHomeTeamData() {
        return homeTeamData;
    }

    public F9TeamData getAwayTeamData() {
        return awayTeamData;
    }

    @Override
    public String getTimezone() {
        return null;
    }

    /**
     * Holds the match day that F9SoccerDocument reads from the competition's matchday stat; it is
     * 0 when absent.
     */
    @Override
    public int getGameWeek() {
        return matchDay;
    }

    /**
     * Package-private: F9SoccerDocument sets this and the round fields during its commit.
     */
    void setMatchDay(int matchDay) {
        this.matchDay = matchDay;
    }

    @Override
    public String getRoundName() {
        return roundName;
    }

    @Override
    public String getRoundNumber() {
        return roundNumber;
    }

    void setRoundNumber(String roundNumber) {
        this.roundNumber = roundNumber;
    }

    void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public F9MatchInfo getMatchInfo() {
        return matchInfo;
    }

    public F9MatchOfficials getMatchOfficials() {
        return matchOfficials;
    }

}
