/*
 * Serves stats for one person from a Stat list handed over at construction. Stat types are matched
 * ignoring case, and a label with an initial and surname is built from the first name stat.
 */
package com.galvimex.models.opta.f15;

import android.text.TextUtils;
import android.util.Log;

import com.galvimex.models.opta.Stat;

import java.util.List;
import java.util.Locale;

public class PersonStatsOpta extends PersonStats {

    private static final String FIRST_NAME = "first name";
    private String teamId;
    private String personId;
    private String personName;
    private List<Stat> stats;

    public PersonStatsOpta(String teamId, String personId, String personName,
                           List<Stat> stats) {
        this.teamId = teamId;
        this.personId = personId;
        this.personName = personName;
        this.stats = stats;
    }

    @Override
    public String getTeamId() {
        return teamId;
    }

    @Override
    public String getPersonId() {
        return personId;
    }

    @Override
    public String getPersonName() {
        return personName;
    }

    /**
     * Returns the value of the first Stat whose type matches, ignoring case. If reading that value
     * throws, the error is logged and the loop moves on to later matches. A null stats list or a
     * null name gives null.
     */
    @Override
    public String getStatByName(String name) {
        if (stats != null && name != null) {
            for (Stat statListItem : stats) {
                if (name.equalsIgnoreCase(statListItem.getType())) {
                    try {
                        return statListItem.getValue();
                    } catch (Exception e) {
                        Log.e("opta xml", "error while get value", e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only a single-word personName gets an initial. With first name stat "Alex" and personName
     * "Doe", the result is "A. Doe". A name containing a space, or a missing first name, is
     * returned unchanged.
     */
    @Override
    public String getNameWithInitials() {
        String firstName = getStatByName(FIRST_NAME);
        if (personName != null && !personName.contains(" ") && firstName != null && !TextUtils.isEmpty(firstName)) {
            return String.format(Locale.FRANCE, "%s. %s", firstName.charAt(0), personName);
        }
        return personName;
    }

    @Override
    public boolean isOpta() {
        return true;
    }
}
