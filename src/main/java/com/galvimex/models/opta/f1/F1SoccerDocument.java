/*
 * Maps a SoccerDocument element that holds team and match lists plus season and competition
 * attributes, then links them once Simple XML has filled the fields. The commit hook indexes teams
 * by id. It then copies each match's home and away Team objects, and the document's competition
 * and season values, into every MatchData, so a match can be read on its own afterwards. getTeams
 * never returns null, but getMatchData returns null when no MatchData element was present.
 */
package com.galvimex.models.opta.f1;

import com.galvimex.models.opta.MatchData;
import com.galvimex.models.opta.Team;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F1SoccerDocument implements Serializable {

    @ElementList(entry = "Team", required = false, inline = true)
    private List<Team> teams;
    @ElementList(entry = "MatchData", required = false, inline = true)
    private List<MatchData> matchDataList;
    @Attribute(name = "season_id", required = false)
    private String seasonId;
    @Attribute(name = "season_name", required = false)
    private String seasonName;
    @Attribute(name = "competition_id", required = false)
    private String competitionId;
    @Attribute(name = "competition_name", required = false)
    private String competitionName;

    /**
     * Simple XML calls this after all fields are read, so both lists are complete here. When two
     * teams share an id, the later one wins in the map. A match whose team id is missing or
     * unknown gets a null team.
     */
    @Commit
    protected void commit() {
        Map<String, Team> results = new HashMap<>();
        if (teams != null) {
            for (Team team : teams) {
                if (team.getTeamId() != null) {
                    results.put(team.getTeamId(), team);
                }
            }
        }
        if (matchDataList != null) {
            for (MatchData matchData : matchDataList) {
                matchData.setHomeTeam(results.get(matchData.getHomeTeamId()));
                matchData.setAwayTeam(results.get(matchData.getAwayTeamId()));
                matchData.setCompetitionId(competitionId);
                matchData.setCompetitionName(competitionName);
                matchData.setSeasonId(seasonId);
            }
        }
    }

    public List<MatchData> getMatchData() {
        return matchDataList;
    }

    public List<Team> getTeams() {
        if (teams != null) {
            return teams;
        } else {
            return Collections.emptyList();
        }
    }
}
