/*
 * Represents one line-up entry. It is filled from XML attributes and stats, then completed by
 * other classes: a name from a separate player list, match events from the team data, and a field
 * position from the line-up. Its commit passes the raw PlayerRef through SportsUtils.extractId,
 * and later id matches use that form. Status decides which attribute the role checks read:
 * subPosition for substitutes, position for everyone else.
 */
package com.galvimex.models.opta.f9;

import android.util.Log;

import com.galvimex.models.opta.PersonName;
import com.galvimex.models.opta.Stat;
import com.galvimex.models.sport.Card;
import com.galvimex.models.sport.Goal;
import com.galvimex.models.sport.Player;
import com.galvimex.models.sport.Substitution;
import com.galvimex.utils.SportsUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class MatchPlayer implements Player {

    private static final String START = "Start";
    private static final String SUB = "Sub";
    private static final String GOALKEEPER = "Goalkeeper";
    private static final String DEFENDER = "Defender";
    private static final String MIDFIELDER = "Midfielder";
    private static final String STRIKER = "Striker";
    private static final String FORWARD = "Forward";
    @Attribute(name = "Position", required = false)
    private String position;

    @ElementList(entry = "Stat", inline = true, required = false)
    private List<Stat> stats;

    @Attribute(name = "SubPosition", required = false)
    private String subPosition;
    @Attribute(name = "Status", required = false)
    private String status;

    @Attribute(name = "ShirtNumber", required = false)
    private String shirtNumber;

    @Attribute(name = "PlayerRef", required = false)
    private String playerId;

    /**
     * Coordinates in the 0..1 range, set by PlayerLineUp; they stay 0 for substitutes and when no
     * usable formation was given.
     */
    private float fieldPositionX;
    private float fieldPositionY;
    /**
     * Not read from this element; only commitFromParent sets it, and the name getters return null
     * until then.
     */
    private PersonName personName;

    /**
     * These lists stay null until the team data assigns them; each setter copies the given
     * collection into a new list.
     */
    private List<Card> bookings;
    public List<Goal> goals;
    public List<Goal> ownGoals;
    private List<Substitution> substitutions;

    @Commit
    protected void commit() {
        this.playerId = SportsUtils.extractId(playerId);
    }

    public void commitFromParent(PersonName personName) {
        this.personName = personName;
    }

    public void setGoals(Collection<F9Goal> goals) {
        this.goals = new ArrayList<>();
        this.goals.addAll(goals);
    }

    public void setOwnGoals(Collection<F9Goal> goals) {
        ownGoals = new ArrayList<>();
        ownGoals.addAll(goals);
    }

    public void setBookings(Collection<Booking> bookings) {
        this.bookings = new ArrayList<>();
        this.bookings.addAll(bookings);
    }

    public void setSubstitutions(Collection<F9Substitution> subs) {
        this.substitutions = new ArrayList<>();
        this.substitutions.addAll(subs);
    }


    /**
     * Returns the first stat whose type matches case-insensitively, parsed as an int. A value that
     * fails to parse is logged, and the search goes on to later stats of the same type. The result
     * is 0 when the stats, the name or a parsable match is missing.
     */
    public int getStatInt(String statName) {
        if (stats != null && statName != null) {
            for (Stat stat : stats) {
                if (statName.equalsIgnoreCase(stat.getType())) {
                    try {
                        return Integer.parseInt(stat.getValue());
                    } catch (Exception e) {
                        Log.e("opta xml", "error parse int", e);
                    }
                }
            }
        }
        return 0;
    }

    public List<Stat> getStats() {
        return stats;
    }

    public void setFieldPositionX(float fieldPositionX) {
        this.fieldPositionX = fieldPositionX;
    }

    public void setFieldPositionY(float fieldPositionY) {
        this.fieldPositionY = fieldPositionY;
    }

    @Override
    public String getId() {
        return playerId;
    }

    /**
     * Gives an initial and surname, for example "J. Smith"; gives the surname alone on an empty or
     * null first name.
     */
    @Override
    public String getName() {
        if (personName != null) {
            String firstName = personName.getFirstName();
            if (firstName == null || firstName.isEmpty()) {
                return personName.getLastName();
            }
            // Only the first character of the first name is kept; a null last name appears as the
            // text "null".
            return firstName.substring(0, 1) + ". " + personName.getLastName();
        }
        return null;
    }

    public String getLastName() {
        if (personName != null) {
            return personName.getLastName();
        }
        return null;
    }

    public String getFirstName() {
        if (personName != null) {
            return personName.getFirstName();
        }
        return null;
    }

    /**
     * Falls back to the initial-and-surname form of getName when the known name is null or empty.
     */
    public String getKnowName() {
        if (personName != null) {
            if (personName.getKnownName() == null || personName.getKnownName().equals("")) {
                return getName();
            }
            return personName.getKnownName();
        }
        return null;
    }

    /**
     * Joins the names as "first-last"; a missing part appears as "null".
     */
    public String getFullName() {
        if (personName != null) {
            return personName.getFirstName() + "-" + personName.getLastName();
        }
        return null;
    }

    @Override
    public String getShirtNumber() {
        return shirtNumber;
    }

    /**
     * Returns the raw Position attribute even for substitutes, unlike getPosition.
     */
    @Override
    public String getValue() {
        return position;
    }

    @Override
    public boolean isDefender() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(DEFENDER);
        }
        return position != null && position.equals(DEFENDER);
    }

    @Override
    public boolean isMidfielder() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(MIDFIELDER);
        }
        return position != null && position.equals(MIDFIELDER);
    }

    /**
     * A starter counts as a forward for either Forward or Striker, a substitute only for a
     * SubPosition of Forward.
     */
    @Override
    public boolean isForward() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(FORWARD);
        }
        return position != null && (position.equals(FORWARD) || position.equals(STRIKER));
    }

    @Override
    public boolean isGoalkeeper() {
        if (isSubstitute()) {
            return subPosition != null && subPosition.equals(GOALKEEPER);
        }
        return position != null && position.equals(GOALKEEPER);
    }

    /**
     * Status is compared exactly, so any other value makes the player neither substitute nor
     * starter, and the checks then read position.
     */
    @Override
    public boolean isSubstitute() {
        return status != null && status.equals(SUB);
    }

    @Override
    public boolean isStart() {
        return status != null && status.equals(START);
    }

    @Override
    public List<Goal> getGoals() {
        return goals;
    }


    @Override
    public List<Substitution> getSubstitutions() {
        return substitutions;
    }


    @Override
    public List<Card> getCards() {
        return bookings;
    }

    public String getPosition() {
        return isSubstitute() ? subPosition : position;
    }

    /**
     * Taken from the formation_place stat; an absent or unparsable stat gives 0, which
     * PlayerLineUp passes to FormationHelper as it is.
     */
    @Override
    public int getFormationPlace() {
        return getStatInt("formation_place");
    }

    @Override
    public float getFieldPositionX() {
        return fieldPositionX;
    }

    @Override
    public float getFieldPositionY() {
        return fieldPositionY;
    }

    @Override
    public String getKnown() {
        return getKnowName();
    }
}
