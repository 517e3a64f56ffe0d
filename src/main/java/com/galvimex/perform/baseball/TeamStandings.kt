/*
 * Gson target for the teamStandings object: metadata such as lastUpdated, competition, ruleset and
 * tournament calendar, plus optional rankings grouped by division, conference and whole league.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.soccer.Competition
import com.galvimex.perform.soccer.TournamentCalendar

class TeamStandings {

    @SerializedName("lastUpdated")
    var lastUpdated: String? = null

    /**
     * Competition and TournamentCalendar come from the soccer package, so edits there also change
     * how baseball standings parse.
     */
    @SerializedName("competition")
    var competition: Competition? = null

    @SerializedName("ruleset")
    var ruleset: Ruleset? = null

    @SerializedName("tournamentCalendar")
    var tournamentCalendar: TournamentCalendar? = null

    @SerializedName("divisions")
    var divisions: Divisions? = null

    @SerializedName("conferences")
    var conferences: Conferences? = null

    @SerializedName("league")
    var league: League? = null

}
