/*
 * Maps one F24 game element, read by the Simple XML framework, to match metadata plus the game's
 * events in document order. The framework sets each field, and the class only exposes them through
 * getters with no conversion, so dates and period start times stay as the feed's raw strings.
 * Unknown attributes are ignored because the root is non-strict.
 */
package com.galvimex.models.opta.f24;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F24Game implements Serializable {

    @Attribute(name = "id", required = false)
    private String id;
    @Attribute(name = "away_team_id", required = false)
    private String awayTeamId;
    @Attribute(name = "away_team_name", required = false)
    private String awayTeamName;

    @Attribute(name = "competition_id", required = false)
    private String competitionId;
    @Attribute(name = "competition_name", required = false)
    private String competitionName;
    /**
     * The attributes keep the feed's numbered names, period_1_start and period_2_start, while the
     * fields spell the period out; each field is null when its attribute is absent.
     */
    @Attribute(name = "period_1_start", required = false)
    private String periodFirstStart;
    @Attribute(name = "period_2_start", required = false)
    private String periodSecondstart;

    @Attribute(name = "game_date", required = false)
    private String gameDate;

    /**
     * Event children are inline, directly under the game element. Unlike every other member here,
     * this list keeps Simple's default of required, so the framework treats a game with no Event
     * children as an error instead of leaving the list null.
     */
    @ElementList(entry = "Event", inline = true)
    private List<F24Event> events;

    @Attribute(name = "home_team_id", required = false)
    private String homeTeamId;
    @Attribute(name = "home_team_name", required = false)
    private String homeTeamName;

    @Attribute(name = "season_id", required = false)
    private String seasonId;
    @Attribute(name = "season_name", required = false)
    private String seasonName;

    @Attribute(name = "matchday", required = false)
    private String matchday;

    public String getId() {
        return id;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getGameDate() {
        return gameDate;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getMatchday() {
        return matchday;
    }

    public String getPeriodFirstStart() {
        return periodFirstStart;
    }

    public String getPeriodSecondstart() {
        return periodSecondstart;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public List<F24Event> getEvents() {
        return events;
    }
}
