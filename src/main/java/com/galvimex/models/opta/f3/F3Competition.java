package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Competition;
import com.galvimex.models.opta.Team;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Competition element of an F3 document: one TeamStandings block per table (one for a league,
 * one per group for a group stage).
 */
@Root(strict = false)
public class F3Competition extends Competition {
    /**
     * Inline list: the TeamStandings elements sit directly under Competition; the field stays null
     * when the document has none.
     */
    @ElementList(entry = "TeamStandings", inline = true, required = false)
    private List<TeamStanding> teamStandings;

    /**
     * Links every standing row to its team, once the document's teams are known.
     */
    public void commitFromParent(Map<String, Team> teamsById) {
        // With no tables there is nothing to link, so the call does nothing.
        if (teamStandings != null) {
            for (TeamStanding teamStanding : teamStandings) {
                teamStanding.commitFromParent(teamsById);
            }
        }
    }

    /**
     * All rows of all tables, table after table.
     */
    public List<F3Standing> getStandings() {
        // A new list on each call, so a caller can change it without touching the parsed tables.
        List<F3Standing> standings = new ArrayList<>();
        if (teamStandings != null) {
            for (TeamStanding teamStanding : teamStandings) {
                standings.addAll(teamStanding.getStandings());
            }
        }
        return standings;
    }

    /**
     * This is the parsed list itself, not a copy; it is empty rather than null.
     */
    public List<TeamStanding> getGroupStandings() {
        return teamStandings != null ? teamStandings : Collections.<TeamStanding>emptyList();
    }
}
