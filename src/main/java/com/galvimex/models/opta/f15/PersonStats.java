/*
 * Gives named stat lookup for a person, with numeric helpers built on getStatByName. Id-based
 * access maps an id to a key through StatsUtils.getStatKey, using isOpta.
 */
package com.galvimex.models.opta.f15;

import com.galvimex.models.opta.StatsUtils;

import java.io.Serializable;

public abstract class PersonStats implements Serializable {

    public abstract String getTeamId();

    public abstract String getPersonId();

    public abstract String getPersonName();

    public abstract String getStatByName(String name);

    public abstract String getNameWithInitials();

    public abstract boolean isOpta();

    /**
     * A missing stat reads as 0. A non-numeric value throws NumberFormatException.
     */
    public double getStatByNameAsDouble(String name) {
        if (getStatByName(name) != null) {
            return Double.parseDouble(getStatByName(name));
        }
        return 0;
    }

    /**
     * The cast truncates toward zero, so "7.9" gives 7.
     */
    public int getStatByNameAsInt(String name) {
        return (int) getStatByNameAsDouble(name);
    }

    public int getStatAsInt(int id) {
        return getStatByNameAsInt(StatsUtils.getStatKey(id, isOpta()));
    }

    public String getStat(int id) {
        return getStatByName(StatsUtils.getStatKey(id, isOpta()));
    }
}
