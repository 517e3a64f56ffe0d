/*
 * One team's recent form: the MatchData of its earlier games plus an optional form summary string.
 * MatchPreview picks the instance for each side by team id after commit. Then setEntityTeams fills
 * in the home and away names of each match from the entity list.
 */
package com.galvimex.models.opta.f2;

import com.galvimex.models.opta.MatchData;
import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings("unused")
@Root(strict = false)
public class TeamPreviousMatches implements Serializable {

    @Attribute(name = "uID", required = false)
    private String teamId;

    @ElementList(entry = "MatchData", inline = true, required = false)
    private List<MatchData> matches;

    @Element(name = "FormText", required = false)
    private FormText formText;

    /**
     * Transient, so Java serialization drops it; the names it supplies have already been copied
     * into the MatchData entries.
     */
    private transient List<PreviewEntities.EntityTeam> entityTeams;

    /**
     * Normalises uID for matching in MatchPreview and swaps an absent match list for an empty one,
     * so getMatches does not return null after commit.
     */
    @Commit
    protected void commit() {
        this.teamId = SportsUtils.extractId(this.teamId);
        if (this.matches == null) {
            this.matches = Collections.emptyList();
        }
    }

    public String getTeamId() {
        return teamId;
    }

    public List<MatchData> getMatches() {
        return matches;
    }

    public String getFormText() {
        return formText != null ? formText.getFormText() : null;
    }

    /**
     * A null list, or an id absent from it, sets that name to null.
     */
    public void setEntityTeams(List<PreviewEntities.EntityTeam> entityTeams) {
        this.entityTeams = entityTeams;

        if (this.matches != null) {
            for (MatchData matchData : this.matches) {
                matchData.setHomeTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getHomeTeamId()));
                matchData.setAwayTeamName(MatchPreviewContainer.getTeamNameById(entityTeams, matchData.getAwayTeamId()));
            }
        }
    }

    /**
     * Holds the text of the FormText element; getFormText returns null when the element or its
     * text is absent.
     */
    @Root(strict = false)
    private static class FormText implements Serializable {
        @Text(required = false)
        private String formText;

        public String getFormText() {
            return formText;
        }
    }
}
