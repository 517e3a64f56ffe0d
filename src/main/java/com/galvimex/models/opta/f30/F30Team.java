/*
 * Parses a team element of the season statistics feed, holding the team stats and the team's
 * players. Its commit runs after the element is read. It indexes the team stats by type and stamps
 * each player with this team's id and name.
 */
package com.galvimex.models.opta.f30;

import com.galvimex.models.opta.Team;
import com.galvimex.utils.SportsUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F30Team extends Team {

    @Attribute(name = "name", required = false)
    private String name;
    @Attribute(name = "id", required = false)
    private String id;
    /**
     * Required, unlike the player list, so a team without Stat children fails to parse.
     */
    @ElementList(entry = "Stat", inline = true)
    private List<F30Stat> stats;
    @ElementList(entry = "Player", inline = true, required = false)
    private List<F30Player> players;
    private Map<String, F30Stat> mappedStats = new HashMap<>();

    /**
     * The id is passed through SportsUtils.extractId before the player loop, so players receive
     * the processed id rather than the raw attribute.
     */
    @Commit
    @Override
    protected void commit() {
        super.commit();
        id = SportsUtils.extractId(id);
        if (stats != null) {
            for (F30Stat stat : stats) {
                mappedStats.put(stat.getType(), stat);
            }
        }
        if (players != null) {
            for (F30Player player : players) {
                player.setTeam(this);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTeamId() {
        return id;
    }

    public List<F30Stat> getStats() {
        return stats;
    }

    /**
     * Returns an empty immutable list when no Player elements were present, so callers can loop
     * without a null check.
     */
    public List<F30Player> getPlayers() {
        if (players != null) {
            return players;
        }
        return Collections.emptyList();
    }

    public int getStatIntValue(String type) {
        final F30Stat stat = mappedStats.get(type);
        if (stat != null) {
            return stat.getValueAsInt();
        }
        return 0;
    }
}
