/*
 * Carries the data shown before one match: identifiers, competition, round, venue, home and away
 * team details and form, plus head-to-head counts.
 */
package com.cylario.core.repositories.squad

/**
 * Only matchDate and previousMeetingResults are non-null, so readers must handle every other field
 * being absent.
 */
data class PreMatchEntity(
    val matchId: String?,
    val seasonId: String?,
    val competitionId: String?,
    val competitionName: String?,
    val roundName: String?,
    val isPlayoff: Boolean?,
    val matchDate: Long,
    val venueName: String?,
    val homeTeamId: String?,
    val awayTeamId: String?,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeTeamName: String?,
    val homeTeamShortName: String?,
    val awayTeamName: String?,
    val awayTeamShortName: String?,
    val homeForm: String?,
    val awayForm: String?,
    val previousMeetingResults: PreviousMeetingResults,
)
