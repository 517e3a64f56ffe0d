/*
 * Wraps the per-team PreviewAvgStats entries of the Averages element, read inline as repeated Team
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
public class PreviewAverages implements Serializable {

    @ElementList(entry = "Team", inline = true, required = false)
    private List<PreviewAvgStats> teams;

    // Never null: an absent list gives an empty one, so MatchPreview can loop without a check.
    public List<PreviewAvgStats> getTeams() {
        return teams != null ? teams : Collections.<PreviewAvgStats>emptyList();
    }

}
