/*
 * One team's average statistics, split into overall, home-venue and away-venue PreviewTeamStats,
 * and keyed by the team id that MatchPreview matches against.
 */
package com.galvimex.models.opta.f2;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@SuppressWarnings("unused")
@Root(strict = false)
public class PreviewAvgStats implements Serializable {

    @Attribute(name = "uID", required = false)
    private String teamId;

    /**
     * Each split is null when its element is absent from the feed.
     */
    @Element(name = "Overall", required = false)
    private PreviewTeamStats overallStats;

    @Element(name = "Home", required = false)
    private PreviewTeamStats homeStats;

    @Element(name = "Away", required = false)
    private PreviewTeamStats awayStats;

    /**
     * Normalises the raw uID with extractId so it compares equal to MatchPreview's extracted home
     * and away ids.
     */
    @Commit
    protected void commit() {
        this.teamId = SportsUtils.extractId(this.teamId);
    }

    public String getTeamId() {
        return teamId;
    }

    public PreviewTeamStats getOverallStats() {
        return overallStats;
    }

    public PreviewTeamStats getHomeStats() {
        return homeStats;
    }

    public PreviewTeamStats getAwayStats() {
        return awayStats;
    }
}
