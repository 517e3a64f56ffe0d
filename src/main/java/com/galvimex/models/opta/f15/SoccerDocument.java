/*
 * Maps a SoccerDocument element: its teams, competition, venue, and the competition and season
 * attributes. getTeam looks teams up by id, and getTeams never returns null.
 */
package com.galvimex.models.opta.f15;

import com.galvimex.models.opta.Competition;
import com.galvimex.models.opta.Venue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SoccerDocument implements Serializable {

    @ElementList(entry = "Team", required = false, inline = true)
    private List<F15Team> teams;
    @Element(name = "Competition", required = false)
    private Competition competition;
    @Element(name = "Venue", required = false)
    private Venue venue;

    @Attribute(name = "competition_id", required = false)
    private String competitionId;
    @Attribute(name = "competition_name", required = false)
    private String competitionName;
    @Attribute(name = "season_id", required = false)
    private String seasonId;
    @Attribute(name = "season_name", required = false)
    private String seasonName;

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    /**
     * Compares, ignoring case, against each team's id as set by F15Team.commit, and returns the
     * first match. A null id or an absent team list gives null.
     */
    public F15Team getTeam(String teamId) {
        if (teamId != null && teams != null) {
            for (F15Team team : teams) {
                if (teamId.equalsIgnoreCase(team.getTeamId())) {
                    return team;
                }
            }
        }
        return null;
    }

    /**
     * Falls back to an immutable empty list when no Team element was read, so callers may loop
     * over the result but must not add to it.
     */
    public List<F15Team> getTeams() {
        return teams != null ? teams : Collections.<F15Team>emptyList();
    }

    public Competition getCompetition() {
        return competition;
    }

    public Venue getVenue() {
        return venue;
    }
}
