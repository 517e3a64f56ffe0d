/*
 * Root of a preview document, holding the Match and the Entities id-to-name table. Its commit runs
 * after the nested MatchPreview has committed, so the match's team ids are already extracted when
 * names are looked up. It then hands the whole team list to the match, so form and
 * previous-meeting entries get names too.
 */
package com.galvimex.models.opta.f2;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings("unused")
@Root(strict = false)
public class MatchPreviewContainer {
    @Element(name = "Match", required = false)
    private MatchPreview match;

    @Element(name = "Entities", required = false)
    private PreviewEntities entities;

    @Commit
    protected void commit() {
        if (this.match != null) {
            this.match.setHomeTeam(getTeamNameById(this.match.getHomeTeamId()));
            this.match.setAwayTeam(getTeamNameById(this.match.getAwayTeamId()));
            if (this.entities != null) {
                this.match.setEntityTeams(entities.getTeams());
            }
        }
    }

    /**
     * Returns the name of the first entity whose id equals teamId, or null when entities is
     * missing or no id matches.
     */
    private String getTeamNameById(String teamId) {
        if (this.entities != null && this.entities.getTeams() != null) {
            for (PreviewEntities.EntityTeam team : this.entities.getTeams()) {
                if (TextUtils.equals(teamId, team.getId())) {
                    return team.getName();
                }
            }
        }
        return null;
    }

    public MatchPreview getMatch() {
        return match;
    }

    /**
     * Used by MatchPreview and TeamPreviousMatches; a null list yields null for every id.
     */
    public static String getTeamNameById(List<PreviewEntities.EntityTeam> teams, String teamId) {
        if (teams != null) {
            for (PreviewEntities.EntityTeam team : teams) {
                if (TextUtils.equals(teamId, team.getId())) {
                    return team.getName();
                }
            }
        }
        return null;
    }
}
