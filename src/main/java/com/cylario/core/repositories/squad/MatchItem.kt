/*
 * Describes one match as a serializable home-feed entry, covering teams, scores, events, status,
 * venue and optional details, with helpers that check whether a player or team takes part.
 */
package com.cylario.core.repositories.squad

import com.cylario.core.repositories.home.HomeItemEntity
import java.io.Serializable
import java.util.Date

data class MatchItem(
    val matchId: String,
    val competitionId: String,
    val competitionName: String,
    val homeTeam: Team,
    val awayTeam: Team,
    val events: List<EventItem>,
    val homeScore: Score,
    val awayScore: Score,
    val matchStatus: MatchStatus,
    val date: Date,
    val roundName: String?,
    val isPlayoff: Boolean?,
    val roundId: String,
    val venue: String,
    val venueId: String,
    val matchWinner: String?,
    val matchDay: Int?,
    val matchTime: MatchTime,
    val matchInfo: MatchInfo?,
    val matchStats: List<MatchStatEntity>?,
    val isTba: Boolean
) : Serializable, HomeItemEntity {

    /**
     * Computed once at construction, but matchStatus is a val, so these flags stay consistent with
     * it.
     */
    val isPreMatch: Boolean = matchStatus == MatchStatus.PRE_MATCH
    val isFinished: Boolean = matchStatus == MatchStatus.FINISHED
    val isLive: Boolean = matchStatus == MatchStatus.LIVE
    val isPostponed: Boolean = matchStatus == MatchStatus.POSTPONED

    /**
     * False when the home team's players list is null or no playerId equals playerRef; isAway
     * works the same for the away team.
     */
    fun isHome(playerRef: String?): Boolean =
        homeTeam.players?.find { it.playerId == playerRef } != null

    fun isAway(playerRef: String?): Boolean =
        awayTeam.players?.find { it.playerId == playerRef } != null

    fun hasTeam(teamId: String): Boolean =
        homeTeam.teamId == teamId || awayTeam.teamId == teamId
}
