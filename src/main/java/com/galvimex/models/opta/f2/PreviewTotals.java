/*
 * Wraps the per-team PreviewTeamStats entries of the Totals element, read inline as repeated Team
 * children.
 */
package com.galvimex.models.opta.f2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
@Root(strict = false)
class PreviewTotals implements Serializable {

    @ElementList(entry = "Team", inline = true, required = false)
    private List<PreviewTeamStats> teams;

    // Empty list instead of null, so the team-id search in MatchPreview needs no null check.
    public List<PreviewTeamStats> getTeams() {
        return teams != null ? teams : Collections.<PreviewTeamStats>emptyList();
    }

}
