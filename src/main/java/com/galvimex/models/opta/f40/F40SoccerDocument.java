/*
 * Holds the Team elements of one squad document. getTeams returns them, substituting an empty
 * immutable list when there were none.
 */
package com.galvimex.models.opta.f40;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F40SoccerDocument implements Serializable {

    @ElementList(entry = "Team", inline = true, required = false)
    private List<F40TeamData> teams;

    @Commit
    protected void commit() {
        Map<String, F40TeamData> map = new HashMap<String, F40TeamData>();
        if (teams != null) {
            for (F40TeamData data : teams) {
                if (data.getTeamId() != null) {
                    map.put(data.getTeamId(), data);
                }
            }
        }
    }

    public List<F40TeamData> getTeams() {
        if (teams != null) {
            return teams;
        }
        return Collections.emptyList();
    }
}
