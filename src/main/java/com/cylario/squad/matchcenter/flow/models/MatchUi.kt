/*
 * Defines a match's preformatted display fields. Scores, date, time and minute are strings, so
 * pre-match entries can leave them empty, while short names and logos may be null.
 */
package com.cylario.squad.matchcenter.flow.models

interface MatchUi {
    val id: String
    val homeTeamScore: String
    val homeTeamPenaltyScore: String
    val homeTeamName: String
    val awayTeamName: String
    val homeTeamShortName: String?
    val awayTeamShortName: String?
    val awayTeamScore: String
    val awayTeamPenaltyScore: String
    val homeTeamLogo: String?
    val awayTeamLogo: String?
    val date: String
    val time: String
    val venue: String
    val competitionInfo: String
    val matchMinute: String
    val isPenaltyVisible: Boolean
    val isHomeTeamWon: Boolean
    val isAwayTeamWon: Boolean
    val penaltyResult: String
    val isPreMatch: Boolean
    val isLive: Boolean
    val isTBA: Boolean
}
