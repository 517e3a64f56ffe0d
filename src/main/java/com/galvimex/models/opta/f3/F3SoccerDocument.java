/*
 * Holds an F3 document's competition and team list, and once the Simple XML framework has filled
 * both, commit links them by indexing teams by id and handing that map to the competition. Getters
 * return immutable empty lists when a part is missing.
 */
package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Team;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F3SoccerDocument implements Serializable {
    @Element(name = "Competition", required = false)
    private F3Competition competition;

    @ElementList(entry = "Team", required = false, inline = true)
    private List<Team> teams;

    @Commit
    protected void commit() {
        // Teams with no id are skipped, and on a duplicate id the later team replaces the earlier
        // one; with no teams the map is still passed, empty.
        Map<String, Team> teamsById = new HashMap<>();

        if (teams != null) {
            for (Team team : teams) {
                if (team.getTeamId() != null) {
                    teamsById.put(team.getTeamId(), team);
                }
            }
        }

        if (competition != null) {
            competition.commitFromParent(teamsById);
        }
    }

    public F3Competition getF3Competition() {
        return competition;
    }

    public List<F3Standing> getStandings() {
        if (competition != null) {
            return competition.getStandings();
        }
        return Collections.emptyList();
    }

    public List<Team> getTeams() {
        if (teams != null) {
            return teams;
        }

        return Collections.emptyList();
    }
}
