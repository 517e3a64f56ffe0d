/*
 * Groups one round's team records in an F3 competition: commitFromParent passes the shared team
 * map and this round to every record, and getStandings collects their standings.
 */
package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Round;
import com.galvimex.models.opta.Team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TeamStanding implements Serializable {
    @Element(name = "Round", required = false)
    private Round round;
    @ElementList(entry = "TeamRecord", required = false, inline = true)
    private List<TeamRecord> teamRecords;

    public void commitFromParent(Map<String, Team> map) {
        if (teamRecords != null) {
            for (TeamRecord teamNode : teamRecords) {
                teamNode.commitFromParent(map, round);
            }
        }
    }

    public Round getTeamRound() {
        return round;
    }

    public List<F3Standing> getStandings() {
        // A new list is built on each call, in record order, and holds null for any record without
        // a Standing element; with no records it is empty.
        List<F3Standing> standings = new ArrayList<>();
        if (teamRecords != null) {
            for (TeamRecord teamNode : teamRecords) {
                standings.add(teamNode.getStanding());
            }
        }
        return standings;
    }
}
