/*
 * Read-only, serializable view of a booking card: which kind it is, the player, and when it
 * happened.
 */
package com.galvimex.models.sport;

import java.io.Serializable;

public interface Card extends Serializable {
    boolean isYellow();

    boolean isSecondYellow();

    boolean isStraightRed();

    String getPlayerId();

    String getTimeStamp();

    String getTime();

    boolean isFirsTime();
}
