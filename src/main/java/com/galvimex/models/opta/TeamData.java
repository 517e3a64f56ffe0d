/*
 * Maps one side's TeamData entry from a match: score, penalty and shoot-out counts, side label and
 * team reference. MatchData uses the side to pick home and away, and commit normalizes the team
 * reference through SportsUtils.extractId.
 */
package com.galvimex.models.opta;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class TeamData implements Serializable {
    public static final String SIDE_AWAY = "Away";
    public static final String SIDE_HOME = "Home";

    /**
     * These int attributes default to 0 when absent.
     */
    @Attribute(name = "PenaltyScore", required = false)
    private int penaltyScore;

    @Attribute(name = "ShootOutScore", required = false)
    private int penaltyShootout;

    @Attribute(name = "Score", required = false)
    private int score;

    /**
     * Compared exactly, case included, against SIDE_HOME and SIDE_AWAY by MatchData.
     */
    @Attribute(name = "Side", required = false)
    private String side;

    @Attribute(name = "TeamRef", required = false)
    private String teamId;

    public String getSide() {
        return side;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getScore() {
        return score;
    }

    public int getPenaltyShootout() {
        return penaltyShootout;
    }

    public int getPenaltyScore() {
        return penaltyScore;
    }

    @Commit
    protected void commit() {
        teamId = SportsUtils.extractId(teamId);
    }
}
