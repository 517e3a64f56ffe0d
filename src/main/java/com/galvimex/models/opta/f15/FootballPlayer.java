/*
 * Adds substitution links and a highlight list to Person for football players, leaving the
 * substitute flag and short name to subclasses.
 */
package com.galvimex.models.opta.f15;

import java.util.ArrayList;
import java.util.List;

public abstract class FootballPlayer extends Person {
    /**
     * Links to other players, set only through the two sub setters. Both stay null until a caller
     * sets them, and setting one side does not update the other player.
     */
    private FootballPlayer subOff;
    private FootballPlayer subOn;
    private List<Highlight> highlightList = new ArrayList<>();
    private String subTime;

    public abstract boolean isSubstitute();

    @Override
    public abstract String getShortName();

    public void setSubOffPlayer(FootballPlayer subOff) {
        this.subOff = subOff;
    }

    public void setSubOnPlayer(FootballPlayer subOn) {
        this.subOn = subOn;
    }

    public FootballPlayer getSubOffPlayer() {
        return subOff;
    }

    public FootballPlayer getSubOnPlayer() {
        return subOn;
    }

    public String getDisplaySubTime() {
        return subTime;
    }

    public void setDisplaySubTime(String time) {
        this.subTime = time;
    }

    public void addHighLight(Highlight highlight) {
        highlightList.add(highlight);
    }

    /**
     * Returns the live list, so a caller that adds to it changes this player's highlights.
     */
    public List<Highlight> getHighlights() {
        return highlightList;
    }
}
