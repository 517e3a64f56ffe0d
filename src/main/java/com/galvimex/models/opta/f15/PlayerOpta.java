/*
 * Maps a Player element and serves it as a FootballPlayer: ids, position, shirt number, status,
 * names and a Stat list. Simple XML's commit normalises uID and PlayerRef. Later,
 * F15Team.commitFromParent sets the team link, the team id and a PersonStatsOpta built from the
 * short name and stats, so getTeam and getPersonStats return null until then. Line-up helpers read
 * stats such as formation_place and classify the role from Position or, for substitutes, from
 * SubPosition. Field coordinates are plain state set by callers.
 */
package com.galvimex.models.opta.f15;

import android.util.Log;

import com.galvimex.models.opta.PersonName;
import com.galvimex.models.opta.Stat;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class PlayerOpta extends FootballPlayer implements Serializable {

    private static final String SUB = "Sub";
    private static final String GOALKEEPER = "Goalkeeper";
    private static final String DEFENDER = "Defender";
    private static final String MIDFIELDER = "Midfielder";
    private static final String FORWARD = "Forward";
    private static final String STRIKER = "Striker";
    @Attribute(name = "uID", required = false)
    private String id;
    @Attribute(name = "Position", required = false)
    private String position;
    @Attribute(name = "SubPosition", required = false)
    private String subPosition;
    @Attribute(name = "ShirtNumber", required = false)
    private String shirtNumber;
    @Attribute(name = "Status", required = false)
    private String status;
    @Attribute(name = "PlayerRef", required = false)
    private String playerRef;
    @Element(name = "Name", required = false)
    private String name;
    @ElementList(entry = "Stat", required = false, inline = true)
    private List<Stat> stats;
    /**
     * Not read from the XML. It is filled from the parent team in commitFromParent or through
     * setTeamId.
     */
    private String teamId;
    @Element(name = "PersonName", required = false)
    private PersonName personName;
    /**
     * Built in commitFromParent; null before that call.
     */
    private PersonStatsOpta personStats;

    private F15Team team;
    private float fieldPositionX;
    private float fieldPositionY;

    /**
     * Prefers the Name element, then the known name, then first and last name joined by a space.
     * Returns null when neither Name nor PersonName is present.
     */
    @Override
    public String getName() {
        if (name != null) {
            return name;
        }

        if (personName != null) {
            if (personName.getKnownName() != null) {
                return personName.getKnownName();
            }
            return personName.getFirstName() + " " + personName.getLastName();
        }

        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null team leaves teamId as it was. The stats object captures getShortName at this moment,
     * so a later setPersonName or setName does not change the name it holds.
     */
    public void commitFromParent(F15Team team) {
        this.team = team;
        if (team != null) {
            this.teamId = team.getTeamId();
        }
        this.personStats = new PersonStatsOpta(getTeamId(), getId(), getShortName(), getStats());
    }

    @Commit
    public void commit() {
        playerRef = SportsUtils.extractId(playerRef);
        id = SportsUtils.extractId(id);
    }

    /**
     * Players match by id only, so a player with a null id equals no other object, itself
     * included.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PlayerOpta) {
            if (getId() != null) {
                return getId().equals(((PlayerOpta) o).getId());
            }
            return false;
        }
        return false;
    }

    /**
     * Falls back to PlayerRef when uID is absent; commit has normalised both.
     */
    @Override
    public String getId() {
        if (id != null) {
            return id;
        }
        return playerRef;
    }

    /**
     * Prefers the known name, then an initial with the surname, so first name "Alex" and last name
     * "Doe" give "A. Doe". An empty first name yields the surname alone. With no usable
     * PersonName, the Name element is returned.
     */
    @Override
    @Deprecated
    public String getShortName() {
        String result = null;
        if (personName != null) {
            if (personName.getKnownName() != null) {
                return personName.getKnownName();
            } else if(personName.getFirstName() != null && !personName.getFirstName().isEmpty() && personName.getLastName() != null) {
                return String.format(Locale.FRANCE, "%s. %s", personName.getFirstName().substring(0,1) , personName.getLastName());
            } else if(personName.getLastName() != null) {
                result = personName.getLastName();
            }
        }
        if (result == null) {
            result = this.name;
        }
        return result;
    }

    /**
     * The stored id passes through SportsUtils.extractId again on every read, so an id set through
     * setTeamId is treated the same way.
     */
    @Override
    public String getTeamId() {
        return SportsUtils.extractId(teamId);
    }

    @Override
    public String getShirtNumber() {
        return shirtNumber;
    }

    /**
     * Requires an exact, case-sensitive Status of "Sub". Any other or missing status counts as not
     * a substitute.
     */
    @Override
    public boolean isSubstitute() {
        return status != null && status.equals(SUB);
    }

    @Override
    public PersonStats getPersonStats() {
        return personStats;
    }

    public List<Stat> getStats() {
        return stats;
    }

    /**
     * Returns the first matching stat that parses as an int. A value that fails to parse is logged
     * and later matches are tried; 0 comes back when none works.
     */
    public int getStatInt(String name) {
        if (stats != null && name != null) {
            for (Stat statListItem : stats) {
                if (name.equalsIgnoreCase(statListItem.getType())) {
                    try {
                        return Integer.parseInt(statListItem.getValue());
                    } catch (Exception e) {
                        Log.e("opta xml", "error while parse int stat", e);
                    }
                }
            }
        }
        return 0;
    }

    public String getStat(String name) {
        if (stats != null && name != null) {
            for (Stat statListItem : stats) {
                if (name.equalsIgnoreCase(statListItem.getType())) {
                    return statListItem.getValue();
                }
            }
        }
        return null;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Reads the formation_place stat, so a player without it reports 0.
     */
    public int getFormationPlace() {
        return getStatInt("formation_place");
    }

    public void setFieldPositionX(float fieldPositionX) {
        this.fieldPositionX = fieldPositionX;
    }

    public void setFieldPositionY(float fieldPositionY) {
        this.fieldPositionY = fieldPositionY;
    }

    public float getFieldPositionX() {
        return fieldPositionX;
    }

    public float getFieldPositionY() {
        return fieldPositionY;
    }

    public PersonName getPersonName() {
        return this.personName;
    }

    public void setPersonName(PersonName personName) {
        this.personName = personName;
    }

    @Override
    public String getValue() {
        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getPlayerRef() {
        return playerRef;
    }

    /**
     * Substitutes are classified by SubPosition and all others by Position. The three role checks
     * below split the same way.
     */
    public boolean isDefender() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(DEFENDER);
        }
        return position != null && position.equals(DEFENDER);
    }

    public boolean isMidfielder() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(MIDFIELDER);
        }
        return position != null && position.equals(MIDFIELDER);
    }

    /**
     * Striker also counts as a forward, but only through Position, not through a substitute's
     * SubPosition.
     */
    public boolean isForward() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(FORWARD);
        }
        return position != null && (position.equals(FORWARD) || position.equals(STRIKER));
    }

    public boolean isGoalkeeper() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(GOALKEEPER);
        }
        return position != null && position.equals(GOALKEEPER);
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public F15Team getTeam() {
        return team;
    }
}
