/*
 * Holds one team's side of a match as read from XML by the Simple framework, and attaches its
 * bookings, goals and substitutions to the matching players of its line-up. The Commit step does
 * this attaching after parsing. setPlayersFromParent and setManagersFromParent must then be called
 * to supply names, managers and field positions from separate lists. updateOpponentTeamData copies
 * the other team's goals onto this team's players as own goals. Absent lists read as empty through
 * the getters rather than null.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import com.galvimex.models.opta.Stat;
import com.galvimex.models.opta.TeamData;
import com.galvimex.utils.CollectionUtils;
import com.galvimex.utils.KeySelector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9TeamData extends TeamData implements Serializable {

    /**
     * Left null when the XML has no line-up; every method here checks for null before using it.
     */
    @Element(name = "PlayerLineUp", required = false)
    private PlayerLineUp playerLineUp;

    @ElementList(entry = "Booking", inline = true, required = false)
    private List<Booking> bookings;

    @ElementList(entry = "Goal", inline = true, required = false)
    private List<F9Goal> goals;

    @ElementList(entry = "Stat", inline = true, required = false)
    private List<Stat> stats;

    @ElementList(entry = "Substitution", inline = true, required = false)
    private List<F9Substitution> substitution;

    @ElementList(entry = "ShootOut", inline = true, required = false)
    private List<ShootOut> shootOuts;

    public List<MatchPlayer> getPlayers() {
        return playerLineUp != null ? playerLineUp.getPlayers() : Collections.<MatchPlayer>emptyList();
    }

    public List<F9Manager> getManagers() {
        return playerLineUp != null ? playerLineUp.getManagers() : Collections.<F9Manager>emptyList();
    }

    /**
     * The formation stat is read first, so getStatByName has already rewritten a "343d" value to
     * "31213" before the line-up uses it; with no stat the formation stays null and no field
     * positions are set.
     */
    public void setPlayersFromParent(List<F9Player> players) {
        String formation = null;
        Stat formationStat = getStatByName("formation_used");
        if (formationStat != null) {
            formation = formationStat.getValue();
        }
        if (playerLineUp != null) {
            playerLineUp.setPlayersFromParent(players, formation);
        }

        // Shoot-out takers are resolved against the same list, whether or not a line-up exists.
        if (shootOuts != null) {
            for (ShootOut shootOut : shootOuts
                    ) {
                shootOut.setPlayersFromParent(players);
            }
        }
    }

    public void setManagersFromParent(List<F9Manager> managers) {
        if (playerLineUp != null) {
            playerLineUp.setManagers(managers);
        }
    }

    @Override
    @Commit
    protected void commit() {
        super.commit();
        // PlayerLineUp.getPlayers returns a new list, but it holds the line-up's own MatchPlayer
        // objects, so the setters below change the parsed players.
        List<MatchPlayer> players = getPlayers();

        // With no players nothing is attached, and all event lists stay unset.
        if (players.isEmpty()) return;

        if (bookings != null) {
            // Bookings are grouped by player id; a player with no booking keeps a null card list,
            // not an empty one.
            Map<String, Collection<Booking>> bookedPlayers = CollectionUtils.toMultiMap(bookings,
                    new KeySelector<Booking, String>() {
                        @Override
                        public String getKey(Booking booking) {
                            return booking.getPlayerId();
                        }
                    });
            for (MatchPlayer player : players) {
                if (bookedPlayers.containsKey(player.getId())) {
                    player.setBookings(bookedPlayers.get(player.getId()));
                }
            }
        }

        if (goals != null) {
            // Goals are grouped by scorer id in the same way; players with no goal keep null
            // goals.
            Map<String, Collection<F9Goal>> goalsPlayers = CollectionUtils.toMultiMap(goals,
                    new KeySelector<F9Goal, String>() {
                        @Override
                        public String getKey(F9Goal goal) {
                            return goal.getPlayerId();
                        }
                    });
            for (MatchPlayer player : players) {
                if (goalsPlayers.containsKey(player.getId())) {
                    player.setGoals(goalsPlayers.get(player.getId()));
                }
            }
        }

        if (substitution != null) {
            // Each substitution is indexed twice, by the player coming on and by the one going
            // off, so both players get the same record.
            Map<String, Collection<F9Substitution>> subPLayersOn = CollectionUtils.toMultiMap(substitution,
                    new KeySelector<F9Substitution, String>() {
                        @Override
                        public String getKey(F9Substitution sub) {
                            return sub.getPlayerOnId();
                        }
                    });
            Map<String, Collection<F9Substitution>> subPLayersOff = CollectionUtils.toMultiMap(substitution,
                    new KeySelector<F9Substitution, String>() {
                        @Override
                        public String getKey(F9Substitution sub) {
                            return sub.getPlayerOffId();
                        }
                    });
            // Unlike bookings and goals, every player gets a list here, empty if they took no
            // part; coming-on entries come before going-off ones.
            for (MatchPlayer player : players) {
                List<F9Substitution> playersInOut = new ArrayList<>();
                if (subPLayersOn.containsKey(player.getId())) {
                    //substitution in
                    playersInOut.addAll(subPLayersOn.get(player.getId()));
                }
                if (subPLayersOff.containsKey(player.getId())) {
                    //substitution off
                    playersInOut.addAll(subPLayersOff.get(player.getId()));
                }
                player.setSubstitutions(playersInOut);
            }
        }


    }

    /**
     * Goals in the opponent's data are matched against this team's player ids. For example, an
     * opponent goal credited to id 17 lands in the ownGoals of this team's player 17. opponentData
     * must be non-null.
     */
    public void updateOpponentTeamData(F9TeamData opponentData) {
        Map<String, Collection<F9Goal>> ownGoalsPlayers = CollectionUtils.toMultiMap(opponentData.getGoals(),
                new KeySelector<F9Goal, String>() {
                    @Override
                    public String getKey(F9Goal goal) {
                        return goal.getPlayerId();
                    }
                });
        for (MatchPlayer player : getPlayers()) {
            if (ownGoalsPlayers.containsKey(player.getId())) {
                player.setOwnGoals(ownGoalsPlayers.get(player.getId()));
            }

        }
    }

    /**
     * Matches the type case-insensitively and returns the first hit, or null. Looking up exactly
     * "formation_used" also rewrites a stored "343d" in place, so later reads of that Stat see
     * "31213".
     */
    public Stat getStatByName(String name) {
        if (stats != null)
            for (Stat stat : stats) {
                if (stat.getType().equalsIgnoreCase(name)) {
                    if ("formation_used".equals(name) && "343d".equals(stat.getValue()))
                        stat.setValue("31213");// the "343d" formation is laid out as 31213
                    return stat;
                }
            }
        return null;
    }

    public List<Stat> getStats() {
        return stats != null ? stats : Collections.<Stat>emptyList();
    }

    public List<F9Goal> getGoals() {
        return goals != null ? goals : Collections.<F9Goal>emptyList();
    }

    public MatchPlayer getPlayerById(String id) {
        for (MatchPlayer player : getPlayers()) {
            // TextUtils.equals lets a null id match a player whose id is also null.
            if (TextUtils.equals(id, player.getId())) {
                return player;
            }
        }
        return null;
    }

    public List<F9Substitution> getSubstitutions() {
        return substitution != null ? substitution : Collections.<F9Substitution>emptyList();
    }

    public List<Booking> getBookings() {
        return bookings != null ? bookings : Collections.<Booking>emptyList();
    }

    /**
     * Only the first shoot-out is exposed; null when none were parsed.
     */
    public ShootOut getShoootOut() {
        if (shootOuts != null && !shootOuts.isEmpty()) {
            return shootOuts.get(0);
        }
        return null;
    }
}
