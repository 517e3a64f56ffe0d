/*
 * Extends Team with the roster of one side: the Player and TeamOfficial elements placed directly
 * under the Team element, each list null when none appear. F9MatchData.setHomeTeamFromParent and
 * setAwayTeamFromParent pass these lists on to the team data.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.models.opta.Team;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F9Team extends Team implements Serializable {

    @ElementList(entry = "Player", inline = true, required = false)
    private List<F9Player> players;

    @ElementList(entry = "TeamOfficial", inline = true, required = false)
    private List<F9Manager> managers;

    public List<F9Player> getPlayers() {
        return players;
    }

    public List<F9Manager> getManagers() {
        return managers;
    }

}
