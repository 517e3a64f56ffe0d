package com.galvimex.models.sport;

/**
 * One team's row in a league table, whatever feed it came from.
 */
public interface Standing {
    String getRoundId();

    String getRoundName();

    String getTeamId();

    String getTeamName();

    int getPosition();

    int getPoints();

    int getWon();

    int getDrawn();

    int getLost();

    int getFor();

    int getAgainst();

    /**
     * Played is its own value; nothing here requires it to equal won plus drawn plus lost.
     */
    int getPlayed();
}
