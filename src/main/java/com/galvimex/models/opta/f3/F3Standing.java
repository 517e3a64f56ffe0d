/*
 * Holds one team's row in an F3 league table, read from a Standing element by the Simple XML
 * framework and exposed through the Standing interface. The numeric fields come straight from the
 * XML and are 0 when their element is absent. Team and round are not in the element and stay null
 * until commitFromParent supplies them, so the round and team getters return null before that
 * call, or when no matching team was found.
 */
package com.galvimex.models.opta.f3;

import com.galvimex.models.opta.Round;
import com.galvimex.models.opta.Team;
import com.galvimex.models.sport.Standing;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Representation of F3 standing element
 * Without home/away scoring stuff
 */
@Root(strict = false)
public class F3Standing implements Standing, Serializable {
    @Element(name = "StartDayPosition", required = false)
    private int startDayPosition;

    @Element(name = "Position", required = false)
    private int position;
    @Element(name = "Points", required = false)
    private int points;
    @Element(name = "Won", required = false)
    private int won;
    @Element(name = "Drawn", required = false)
    private int drawn;
    @Element(name = "Lost", required = false)
    private int lost;
    /**
     * Named mFor because for is a reserved word; it holds the For element and is returned by
     * getFor.
     */
    @Element(name = "For", required = false)
    private int mFor;
    @Element(name = "Against", required = false)
    private int against;
    @Element(name = "Played", required = false)
    private int played;

    /**
     * These carry no annotation, so the framework never sets them; only commitFromParent does, and
     * TeamRecord calls it with the team it looked up.
     */
    private Team team;
    private Round round;

    @Override
    public String getRoundId() {
        return (round != null) ? round.getRoundId() : null;
    }

    @Override
    public String getRoundName() {
        return (round != null) ? round.getRoundName() : null;
    }

    @Override
    public String getTeamId() {
        return (team != null && team.getTeamId() != null) ? team.getTeamId() : null;
    }

    @Override
    public String getTeamName() {
        return (team != null) ? team.getName() : null;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public int getWon() {
        return won;
    }

    @Override
    public int getDrawn() {
        return drawn;
    }

    @Override
    public int getLost() {
        return lost;
    }

    @Override
    public int getFor() {
        return mFor;
    }

    @Override
    public int getAgainst() {
        return against;
    }

    @Override
    public int getPlayed() {
        return played;
    }

    public int getStartDayPosition() {
        return startDayPosition;
    }

    public void commitFromParent(Team team, Round round) {
        this.team = team;
        this.round = round;
    }

    public Team getTeam() {
        return team;
    }
}
