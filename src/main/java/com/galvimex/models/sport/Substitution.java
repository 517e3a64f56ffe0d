/*
 * Serializable read-only record of a substitution: incoming and outgoing player ids, timing and
 * event id.
 */
package com.galvimex.models.sport;

import java.io.Serializable;

public interface Substitution extends Serializable {
    String getPlayerOnId();

    String getPlayerOffId();

    String getTimeStamp();

    int getTime();

    boolean isFirsTime();

    long getEventId();
}
