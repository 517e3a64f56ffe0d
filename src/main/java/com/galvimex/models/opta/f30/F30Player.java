/*
 * Maps one player element of a season statistics feed, read by the Simple XML framework, into
 * plain fields plus a lookup of stats by name. After parsing, commit indexes the Stat list by type
 * so that getStatIntValue and getStatStringValue find a stat without scanning the list. A missing
 * stat reads as 0 or "0". Team id and name are not in the player element: they stay null until the
 * owning F30Team calls setTeam from its own commit. The two nested comparators order players by a
 * chosen stat or by shirt number.
 */
package com.galvimex.models.opta.f30;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F30Player implements Serializable {

    /**
     * Values the position attribute is expected to hold, for comparing with getPosition.
     */
    public static final String FORWARD = "Forward";
    public static final String DEFENDER = "Defender";
    public static final String GOALKEEPER = "Goalkeeper";
    public static final String MIDFIELDER = "Midfielder";

    @Attribute(name = "first_name", required = false)
    private String firstName;
    @Attribute(name = "last_name", required = false)
    private String lastName;
    @Attribute(name = "known_name", required = false)
    private String knownName;
    @Attribute(name = "shirtNumber", required = false)
    private String shirtNumber;
    @Attribute(name = "player_id", required = false)
    private String playerId;
    @Attribute(name = "position", required = false)
    private String position;
    @ElementList(entry = "Stat", inline = true, required = false)
    private List<F30Stat> stats;
    // Map for stats
    private Map<String, F30Stat> mappedStats = new HashMap<>();

    // Team data
    private String teamId;
    private String teamName;

    /**
     * Runs once parsing of this element finishes, when the stats list is filled. A later stat with
     * the same type replaces an earlier one in the map, and with no Stat children the map stays
     * empty.
     */
    @Commit
    protected void commit() {
        if (stats != null) {
            for (F30Stat stat : stats) {
                mappedStats.put(stat.getType(), stat);
            }
        }
    }

    public String getPosition() {
        return position;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getFullName() {
        return String.format(Locale.ENGLISH, "%s %s", getFirstName(), getLastName());
    }

    /**
     * Returns Known name or Full name (if no Known name available)
     */
    public String getName() {
        // A null known name and an empty known name are treated alike, falling back to the first
        // and last name joined by a space.
        if (getKnownName() == null || (getKnownName() != null && getKnownName().equals(""))) {
            return getFullName();
        }

        return getKnownName();
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Map<String, F30Stat> getMappedStats() {
        return mappedStats;
    }

    /**
     * For example, with a "Goals" stat whose text is "7" this returns 7, while with no such stat,
     * or text that is not an integer, it returns 0.
     */
    public int getStatIntValue(String type) {
        final F30Stat stat = mappedStats.get(type);
        if (stat != null) {
            return stat.getValueAsInt();
        }
        return 0;
    }

    /**
     * Returns the raw text, unlike getStatIntValue, so a missing stat gives the string "0" rather
     * than null.
     */
    public String getStatStringValue(String type) {
        final F30Stat stat = mappedStats.get(type);
        if (stat != null) {
            return stat.getValue();
        }
        return "0";
    }

    /**
     * Copies the two values instead of keeping the team object, so the player holds the id and
     * name as they stood at the moment of the call.
     */
    public void setTeam(F30Team team) {
        this.teamId = team.getTeamId();
        this.teamName = team.getName();
    }

    public List<F30Stat> getStats() {
        return stats;
    }

    /**
     * Puts players with the higher value of statType first: for values 5 and 9, compare returns 9
     * - 5 = 4, so the player with 9 sorts ahead. Players without the stat count as 0.
     */
    public static class DescOrderStatComparator implements Comparator<F30Player> {

        private String statType;

        public DescOrderStatComparator(String statType) {
            this.statType = statType;
        }

        @Override
        public int compare(F30Player p1, F30Player p2) {
            return p2.getStatIntValue(statType) - p1.getStatIntValue(statType);
        }
    }

    public static class DescOrderShirtNumberComparator implements Comparator<F30Player> {

        @Override
        public int compare(F30Player p1, F30Player p2) {
            return Integer.valueOf(p1.getShirtNumber())
                    .intValue() - Integer.valueOf(p2.getShirtNumber())
                    .intValue();
        }
    }
}
