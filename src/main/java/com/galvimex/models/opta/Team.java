/*
 * Maps a team element whose uID attribute is normalized through SportsUtils.extractId once Simple
 * XML finishes reading it. The extra constructors build teams in code with a competition id and an
 * active flag, neither of which comes from XML. Identity is the team id alone, so lists and sets
 * treat teams with the same id as one.
 */
package com.galvimex.models.opta;

import android.text.TextUtils;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class Team implements Serializable {
    @Attribute(name = "uID", required = false)
    private String teamId;

    @Element(name = "Country", required = false)
    private String country;

    @Element(name = "Name", required = false)
    private String name;

    /**
     * Not mapped from XML; set only by the four-argument constructor, and false otherwise.
     */
    private boolean isActive;

    private int competitionId;

    /**
     * Simple XML needs this no-argument constructor to create instances before filling the fields.
     */
    public Team() {
    }

    public Team(String teamId, String name) {
        this.teamId = teamId;
        this.name = name;
    }

    public Team(int competitionId, String teamId, String name, boolean isActive) {
        this.competitionId = competitionId;
        this.teamId = teamId;
        this.name = name;
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public int getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    /**
     * Teams built through the constructors skip this step, so their ids are stored exactly as
     * passed in.
     */
    @Commit
    protected void commit() {
        teamId = SportsUtils.extractId(teamId);
    }

    /**
     * Teams with a null teamId compare equal to each other; hashCode is based on teamId to match.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof Team && TextUtils.equals(((Team) o).teamId, teamId);
    }

    @Override
    public int hashCode() {
        return teamId != null ? teamId.hashCode() : 0;
    }
}
