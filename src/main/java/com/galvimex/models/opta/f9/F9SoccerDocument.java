/*
 * Ties one match document together after parsing. Simple XML reads the teams, competition, venue
 * and match data. commit then copies the competition, venue, id and round details into F9MatchData
 * and attaches the full home and away F9Team objects to it, so consumers read everything through
 * getMatchData.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import com.galvimex.models.opta.Competition;
import com.galvimex.models.opta.Stat;
import com.galvimex.models.opta.Venue;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9SoccerDocument implements Serializable {

    @Attribute(name = "uID", required = false)
    private String matchId;

    @ElementList(entry = "Team", inline = true, required = false)
    private List<F9Team> teams;

    @Element(name = "Competition", required = false)
    private Competition competition;

    @Element(name = "MatchData", required = false)
    private F9MatchData matchData;

    @Element(name = "Venue", required = false)
    private Venue venue;

    /**
     * Runs after the nested MatchData has been committed, which is what makes getHomeTeamId and
     * getAwayTeamId usable here. The match id is reduced by SportsUtils.extractId before it is
     * passed to setId, so the match data receives the processed form.
     */
    @Commit
    protected void commit() {
        matchId = SportsUtils.extractId(matchId);
        if (matchData != null && competition != null) {
            matchData.setCompetitionId(competition.getId());
            matchData.setCompetitionName(competition.getName());
            matchData.setSeasonId(competition.getSeasonId());
        }
        if (matchData != null && venue != null) {
            matchData.setVenueName(venue.getName());
            matchData.setVenueId(venue.getId());
        }
        if (matchData != null) {
            matchData.setId(matchId);
            // If no Team matches the id, getTeamById returns null and the call is skipped.
            final F9Team homeTeam = getTeamById(matchData.getHomeTeamId());
            if (homeTeam != null) matchData.setHomeTeamFromParent(homeTeam);
            final F9Team awayTeam = getTeamById(matchData.getAwayTeamId());
            if (awayTeam != null) matchData.setAwayTeamFromParent(awayTeam);
            matchData.setMatchDay(getMatchDay());

	        if (competition != null) {
		        matchData.setRoundName(competition.getRoundName());
		        matchData.setRoundNumber(competition.getRoundNumber());
	        }
        }
    }

    public F9MatchData getMatchData() {
        return matchData;
    }

    /**
     * Returns the first team whose id equals teamId; TextUtils.equals treats two nulls as equal.
     */
    private F9Team getTeamById(final String teamId) {
        if (teams != null) {
            for (F9Team t : teams) {
                if (TextUtils.equals(t.getTeamId(), teamId)) return t;
            }
        }
        return null;
    }

    /**
     * Reads the stat named matchday as an int. Without a competition, its stats or that stat, the
     * result is 0.
     */
    private int getMatchDay() {
        if (competition != null && competition.getStats() != null) {
            final Stat stat = competition.getStatByName("matchday");
            if (stat != null) return stat.getAsInt();
        }
        return 0;
    }

}
