package com.galvimex.models.opta.f15;

import java.io.Serializable;

/**
 * A squad member as the squad screens read it, whatever feed it came from.
 */
public abstract class Person implements Serializable {

    public abstract String getId();

    public abstract String getName();

    public abstract String getShortName();

    public abstract String getTeamId();

    /**
     * A String, so a missing or non-numeric shirt number needs no special value.
     */
    public abstract String getShirtNumber();

    public abstract PersonStats getPersonStats();

    /**
     * Value shown next to the person in a list (a stat, for example); null when there is none.
     */
    public abstract String getValue();
}
