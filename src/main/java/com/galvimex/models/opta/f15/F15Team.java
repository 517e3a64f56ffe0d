/*
 * Maps a Team element with its id, name, country and player list. Simple XML's commit normalises
 * the id. The owner must then call commitFromParent so each PlayerOpta receives a back-reference
 * to this team, the normalised id and its stats object. After that, getPlayerById finds players by
 * id.
 */
package com.galvimex.models.opta.f15;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F15Team implements Serializable {

    @Attribute(name = "uID", required = false)
    private String teamId;
    @ElementList(entry = "Player", required = false, inline = true)
    private List<PlayerOpta> players;
    @Element(name = "Country", required = false)
    private String country;
    @Element(name = "Name", required = false)
    private String name;

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    /**
     * Call this only after commit has run; otherwise players copy the unnormalised uID.
     */
    public void commitFromParent() {
        for (PlayerOpta playerOpta : getPlayers()) {
            playerOpta.commitFromParent(this);
        }
    }

    public List<PlayerOpta> getPlayers() {
        if (players != null)
            return players;
        return Collections.emptyList();
    }

    /**
     * Returns the first player whose id equals the argument, or null when there is none.
     */
    public PlayerOpta getPlayerById(String playerId) {
        if (players != null && players.size() > 0) {
            for(PlayerOpta player : players) {
                if (player.getId().equals(playerId))
                    return player;
            }
        }
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Commit
    public void commit() {
        teamId = SportsUtils.extractId(teamId);
    }
}
