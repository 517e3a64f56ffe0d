/*
 * Maps a commentary feed root: game, competition, season and team attributes, plus a list of
 * message elements read as Event objects. After parsing, the commit hook rewrites the game and
 * team ids through SportsUtils.extractId and lowercases the sport name. Getters therefore return
 * those rewritten values rather than the raw attributes. getEvents gives an empty list when the
 * feed has no messages.
 */
package com.galvimex.models.opta.f13;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class CommentaryFeed implements Serializable {

    /**
     * Each message element becomes an Event. Inline means they sit directly under the root with no
     * wrapper element.
     */
    @ElementList(entry = "message", inline = true, required = false)
    private List<Event> events;
    @Attribute(name = "game_id", required = false)
    private String gameId;
    @Attribute(name = "competition", required = false)
    private String competition;
    @Attribute(name = "competition_id", required = false)
    private String competitionId;
    @Attribute(name = "season", required = false)
    private String season;
    @Attribute(name = "season_id", required = false)
    private String seasonId;
    @Attribute(name = "game_date", required = false)
    private String gameDate;
    @Attribute(name = "sport_name", required = false)
    private String sportName;
    @Attribute(name = "sport_id", required = false)
    private String sportId;
    @Attribute(name = "lang_id", required = false)
    private String langId;
    @Attribute(name = "home_team_name", required = false)
    private String homeTeamName;
    @Attribute(name = "home_team_id", required = false)
    private String homeTeamId;
    @Attribute(name = "away_team_name", required = false)
    private String awayTeamName;
    @Attribute(name = "away_team_id", required = false)
    private String awayTeamId;
    /**
     * Primitive ints keep 0 when the score attribute is absent, so a missing score reads the same
     * as a score of zero.
     */
    @Attribute(name = "home_score", required = false)
    private int homeScore;
    @Attribute(name = "away_score", required = false)
    private int awayScore;

    /**
     * Runs once after deserialization. Each id is replaced by the result of SportsUtils.extractId.
     * sportName is lowercased with the default locale and stays null when absent.
     */
    @Commit
    protected void commit() {
        homeTeamId = SportsUtils.extractId(homeTeamId);
        awayTeamId = SportsUtils.extractId(awayTeamId);
        gameId = SportsUtils.extractId(gameId);
        sportName = sportName != null ? sportName.toLowerCase() : null;
    }

    public List<Event> getEvents() {
        if (events != null) {
            return events;
        }
        return Collections.emptyList();
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getGameDate() {
        return gameDate;
    }

    public String getGameId() {
        return gameId;
    }

    public String getSeason() {
        return season;
    }

    public String getSeasonId() {
        return seasonId;
    }
}
