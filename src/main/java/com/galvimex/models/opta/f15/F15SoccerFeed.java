package com.galvimex.models.opta.f15;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Root of the F15 (season player stats) feed.
 */
@Root(name = "SoccerFeed", strict = false)
public class F15SoccerFeed {
    @Element(name = "SoccerDocument", required = false)
    private SoccerDocument soccerDocument;

    public SoccerDocument getSoccerDocument() {
        return soccerDocument;
    }

    /**
     * Players of every team, team by team; empty when the document is absent.
     */
    public List<PlayerOpta> getPlayers() {
        if (soccerDocument == null) {
            // A missing document gives an empty list, never null.
            return Collections.emptyList();
        }
        // A new list on each call; changing it does not affect the parsed teams.
        List<PlayerOpta> players = new ArrayList<>();
        for (F15Team team : soccerDocument.getTeams()) {
            players.addAll(team.getPlayers());
        }
        return players;
    }
}
