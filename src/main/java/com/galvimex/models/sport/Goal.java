/*
 * Serializable read-only view of a scored goal event, with its kind flags, player, timing and
 * event identifiers.
 */
package com.galvimex.models.sport;

import java.io.Serializable;

public interface Goal extends Serializable {
    boolean isOwn();

    boolean isGoal();

    boolean isPenalty();

    String getPlayerId();

    int getTime();

    String getTimeStamp();

    boolean isFirsTime();

    long getEventId();

    String getEventNumber();
}
