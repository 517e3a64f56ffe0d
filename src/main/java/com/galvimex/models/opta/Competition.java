/*
 * Holds a competition record parsed from XML: its id attribute, name, a flat list of Stat entries
 * and an optional Round. After parsing, the commit hook rewrites the id through
 * SportsUtils.extractId, and the season getters look up fixed stat types in the stats list.
 */
package com.galvimex.models.opta;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class Competition implements Serializable {
    @Attribute(name = "uID", required = false)
    private String id;

    @Element(name = "Name", required = false)
    private String name;

    @ElementList(entry = "Stat", inline = true, required = false)
    private List<Stat> stats;

    @Element(name = "Round", required = false)
    private Round round;

    /**
     * Simple XML calls this once the object is deserialized, so getId returns the extracted form,
     * not the raw uID attribute.
     */
    @Commit
    private void commit() {
        this.id = SportsUtils.extractId(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Stat> getStats() {
        return stats;
    }

    public String getRoundName() {
        if (round != null) {
            return round.getRoundName();
        }
        return null;
    }

    /**
     * Returns the round's id string; null when no Round element was present.
     */
    public String getRoundNumber() {
        if (round != null) {
            return round.getRoundId();
        }
        return null;
    }

    public Stat getStatByName(final String name) {
        if (stats != null) {
            for (Stat stat : stats) {
                if (stat.getType().equalsIgnoreCase(name)) {
                    return stat;
                }
            }
        }
        return null;
    }

    public String getSeasonId() {
        if (stats != null) {
            for (Stat stat : stats) {
                // Comparing from the constant side means a stat with a null type is skipped; the
                // first season_id match wins.
                if ("season_id".equalsIgnoreCase(stat.getType())) {
                    return stat.getValue();
                }
            }
        }
        return null;
    }

    public String getSeasonName() {
        if (stats != null) {
            for (Stat stat : stats) {
                if ("season_name".equalsIgnoreCase(stat.getType())) {
                    return stat.getValue();
                }
            }
        }
        return null;
    }
}
