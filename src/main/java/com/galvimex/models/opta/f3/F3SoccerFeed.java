/*
 * Root SoccerFeed element of an F3 feed. Each getter walks down to the SoccerDocument, and for
 * group standings also to its competition, and returns an immutable empty list when a level is
 * absent; callers must not add to such a list.
 */
package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Team;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SoccerFeed", strict = false)
public class F3SoccerFeed {
    @Element(name = "SoccerDocument", required = false)
    private F3SoccerDocument soccerDocument;

    public List<F3Standing> getStandings() {
        if (soccerDocument != null) {
            return soccerDocument.getStandings();
        }
        return Collections.emptyList();
    }

    public List<Team> getTeams() {
        if (soccerDocument != null) {
            return soccerDocument.getTeams();
        }
        return Collections.emptyList();
    }

    public List<TeamStanding> getTeamStanding() {
        if (soccerDocument != null && soccerDocument.getF3Competition() != null) {
            return soccerDocument.getF3Competition().getGroupStandings();
        }

        return Collections.emptyList();
    }
}
