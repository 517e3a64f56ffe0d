/*
 * Maps one team of an F26 result, read by the Simple XML framework; after reading, commit replaces
 * the team id with SportsUtils.extractId of it.
 */
package com.galvimex.models.opta.f26;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F26Team implements Serializable {
    /**
     * A missing score or pen_score element leaves the int at 0, so an absent penalty score reads
     * the same as a zero score.
     */
    @Element(name = "score", required = false)
    private int score;
    @Element(name = "pen_score", required = false)
    private int penScore;

    @Element(name = "team-code", required = false)
    private String teamCode;
    @Element(name = "team-id", required = false)
    private String teamId;
    @Element(name = "team-name", required = false)
    private String teamName;

    @Commit
    protected void commit() {
        teamId = SportsUtils.extractId(teamId);
    }

    public String getTeamId() {
        return teamId;
    }

    public int getScore() {
        return score;
    }

    public int getPenScore() {
        return penScore;
    }
}
