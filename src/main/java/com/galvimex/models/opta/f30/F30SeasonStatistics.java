/*
 * Root of a season statistics document, holding the competition and season attributes and the
 * single Team element that carries the team's stats and players. Unknown elements and attributes
 * are ignored because the root is non-strict.
 */
package com.galvimex.models.opta.f30;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SeasonStatistics", strict = false)
public class F30SeasonStatistics implements Serializable {

    @Attribute(name = "competition_name", required = false)
    private String competitionName;
    @Attribute(name = "season_id", required = false)
    private String seasonId;
    @Attribute(name = "season_name", required = false)
    private String seasonName;
    @Attribute(name = "competition_id", required = false)
    private String competitionId;
    /**
     * Unlike the attributes, Team is required, so parsing fails when the document has no Team
     * element.
     */
    @Element(name = "Team")
    private F30Team f30Team;

    public String getCompetitionName() {
        return competitionName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public F30Team getTeam() {
        return f30Team;
    }
}
