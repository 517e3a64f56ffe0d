/*
 * Reads a player element of the squad feed: the uID attribute, the Position and Name child
 * elements and any Stat children. After parsing, commit replaces the raw uID with the result of
 * SportsUtils.extractId, so getId returns the processed value.
 */
package com.galvimex.models.opta.f40;

import com.galvimex.models.opta.Stat;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F40Player implements Serializable {

    @Attribute(name = "uID", required = false)
    private String playerId;
    @Element(name = "Position", required = false)
    private String position;
    @Element(name = "Name", required = false)
    private String name;
    @ElementList(entry = "Stat", inline = true, required = false)
    private List<Stat> stats;

    @Commit
    protected void commit() {
        playerId = SportsUtils.extractId(playerId);
    }

    /**
     * Gives an empty immutable list when the element had no Stat children.
     */
    public List<Stat> getStats() {
        if (stats != null) {
            return stats;
        }
        return Collections.emptyList();
    }

    public String getId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

}
