/*
 * One team in the squad feed, with its players and officials. Each list is replaced by an empty
 * immutable list when absent. After parsing, commit runs the uID attribute through
 * SportsUtils.extractId, so getTeamId returns the processed id.
 */
package com.galvimex.models.opta.f40;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F40TeamData implements Serializable {
    @Attribute(name = "uID", required = false)
    private String teamId;
    @ElementList(entry = "Player", inline = true, required = false)
    private List<F40Player> players;
    @ElementList(entry = "TeamOfficial", inline = true, required = false)
    private List<TeamOfficial> teamOfficials;

    public List<F40Player> getPlayers() {
        if (players != null) {
            return players;
        }
        return Collections.emptyList();
    }

    public List<TeamOfficial> getTeamOfficials() {
        if (teamOfficials != null) {
            return teamOfficials;
        }
        return Collections.emptyList();
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Called by the framework once this element has been read.
     */
    @Commit
    protected void commit() {
        teamId = SportsUtils.extractId(teamId);
    }
}
