/*
 * Serializable read-only view of one squad member in a match lineup: identity, shirt number,
 * starter or substitute flags, position flags, pitch coordinates, formation place, and the
 * substitutions, goals and cards returned for that player.
 */
package com.galvimex.models.sport;

import java.io.Serializable;
import java.util.List;

public interface Player extends Serializable {

    public String getName();

    public String getId();

    public String getShirtNumber();

    boolean isStart();

    boolean isSubstitute();

    boolean isGoalkeeper();

    boolean isDefender();

    boolean isMidfielder();

    boolean isForward();

    float getFieldPositionX();

    float getFieldPositionY();

    public String getValue();

    public int getFormationPlace();

    public String getKnown();

    List<Substitution> getSubstitutions();

    List<Goal> getGoals();

    List<Card> getCards();
}
