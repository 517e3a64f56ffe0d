/*
 * Holds one team's statistics block and indexes its Stat children by type on commit. Lookups then
 * go through getStatByType, because the parsed list is emptied once the index is built.
 */
package com.galvimex.models.opta.f2;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings("unused")
@Root(strict = false)
public class PreviewTeamStats implements Serializable {

    private static final ThreadLocal<SimpleDateFormat> FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        }
    };

    @Attribute(name = "uID", required = false)
    private String teamId;

    @ElementList(entry = "Stat", inline = true, required = false)
    private List<PreviewStat> stats;

    private Map<String, PreviewStat> statsMap;

    /**
     * Builds statsMap from the parsed list; a repeated type keeps the last entry. The list is then
     * replaced by an empty one, so getStats returns an empty list after commit. With no Stat
     * children the map stays empty and every lookup returns null.
     */
    @Commit
    protected void commit() {
        this.teamId = SportsUtils.extractId(this.teamId);
        statsMap = new HashMap<>();
        if (this.stats != null) {
            for (PreviewStat stat : this.stats) {
                statsMap.put(stat.getType(), stat);
            }
        }
        this.stats = Collections.emptyList();
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Returns null for a type that was not in the feed.
     */
    public PreviewStat getStatByType(String type) {
        return statsMap.get(type);
    }

    public List<PreviewStat> getStats() {
        return stats;
    }
}
