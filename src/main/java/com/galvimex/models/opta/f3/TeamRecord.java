/*
 * Pairs a team reference with its Standing element and gives that standing its Team and the
 * enclosing round.
 */
package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Round;
import com.galvimex.models.opta.Team;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class TeamRecord implements Serializable {
    @Attribute(name = "TeamRef", required = false)
    private String teamId;
    @Element(name = "Standing", required = false)
    private F3Standing standing;

    public F3Standing getStanding() {
        return standing;
    }

    /**
     * Nothing is linked when the standing or the reference is missing, and a reference absent from
     * the map links a null team; the map keys must have the form extractId returns, or no team
     * matches.
     */
    public void commitFromParent(Map<String, Team> teamMap, Round round) {
        if (standing != null) {
            if (teamId != null) {
                standing.commitFromParent(teamMap.get(SportsUtils.extractId(teamId)), round);
            }
        }
    }
}
