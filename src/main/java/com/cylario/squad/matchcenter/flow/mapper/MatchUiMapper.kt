/*
 * Builds the display model for a match from either a full match item or a pre-match entity,
 * formatting dates and times in the language chosen in settings. Both mapFrom overloads share the
 * two date formatters. The match-item path routes an optional custom status through mapDate and
 * mapStatus, where a non-empty status replaces the time and blanks the date. The pre-match path
 * leaves scores and minute empty and fixes the flags for a match not yet started.
 */
package com.cylario.squad.matchcenter.flow.mapper

import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.PreMatchEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.squad.R
import com.cylario.squad.matchcenter.flow.models.MatchUiImpl
import com.cylario.squad.utils.formatCompetitionInfo
import com.cylario.squad.utils.formatMinute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchUiMapper(
    settingsRepository: SettingsRepository,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The locale comes from the language read once when the mapper is created, so a later language
     * change does not reach this instance.
     */
    private val sdfMatchDate = SimpleDateFormat("dd MMMM yyyy", Locale(settingsRepository.currentLanguage))
    private val sdfMatchTime = SimpleDateFormat("HH:mm", Locale(settingsRepository.currentLanguage))

    fun mapFrom(
        matchItem: MatchItem,
        customStatus: String?
    ) = with(matchItem) {
        MatchUiImpl(
            matchId,
            homeScore.score.toString(),
            homeScore.penaltyScore.toString(),
            homeTeam.name,
            homeTeam.shortName,
            awayScore.score.toString(),
            awayScore.penaltyScore.toString(),
            awayTeam.name,
            awayTeam.shortName,
            homeTeam.logo,
            awayTeam.logo,
            formatCompetitionInfo(matchItem),
            venue,
            mapDate(matchItem, customStatus),
            mapStatus(matchItem, customStatus),
            formatMinute(matchItem),
            !isPreMatch && (homeScore.penaltyScore != 0 || awayScore.penaltyScore != 0),
            matchWinner == homeTeam.teamId,
            matchWinner == awayTeam.teamId,
            "(${homeScore.penaltyScore} - ${awayScore.penaltyScore})",
            isPreMatch,
            isLive,
            isTba
        )
    }

    /**
     * A non-empty custom status blanks the date, because the status takes the schedule's place;
     * otherwise the full day, month and year are shown.
     */
    private fun mapDate(matchItem: MatchItem, customStatus: String?): String {
        return if (!customStatus.isNullOrEmpty()) {
            ""
        } else {
            with(matchItem) {
                formatMatchDate(date)
            }
        }
    }

    /**
     * The order decides which text wins: a non-empty custom status first, then the to-be-confirmed
     * text for TBA matches, then the kick-off time as HH:mm.
     */
    private fun mapStatus(matchItem: MatchItem, customStatus: String?): String {
        return when {
            !customStatus.isNullOrEmpty() -> customStatus
            matchItem.isTba -> resourceProvider.getString(R.string.calendar_time_tbc)
            else -> {
                with(matchItem) {
                    formatMatchTime(date)
                }
            }
        }
    }

    /**
     * A missing id, missing names and a missing venue become empty strings, while short names and
     * logos stay nullable.
     */
    fun mapFrom(preMatch: PreMatchEntity): MatchUiImpl =
        with(preMatch) {
            val newMatchId = matchId.orEmpty()
            val homeDisplayName = homeTeamName.orEmpty()
            val homeDisplayShortName = homeTeamShortName
            val awayDisplayName = awayTeamName.orEmpty()
            val awayDisplayShortName = awayTeamShortName
            val homeLogo = homeTeamLogo
            val awayLogo = awayTeamLogo
            // Only non-empty parts are joined. A competition "Cup" with no round gives "Cup", and
            // with a round "Round 1" it gives "Cup - Round 1".
            val competition =
                listOf(this.competitionName, this.roundName).asSequence()
                    .filter { !it.isNullOrEmpty() }
                    .joinToString(" - ")
            val venue = venueName.orEmpty()
            // Date(long) reads matchDate as epoch milliseconds, and date and time are both taken
            // from that same instant.
            val date = formatMatchDate(Date(matchDate))
            val time = formatMatchTime(Date(matchDate))

            MatchUiImpl(
                newMatchId,
                "",
                "",
                homeDisplayName,
                homeDisplayShortName,
                "",
                "",
                awayDisplayName,
                awayDisplayShortName,
                homeLogo,
                awayLogo,
                competition,
                venue,
                date,
                time,
                "",
                isPenaltyVisible = false,
                isHomeTeamWon = false,
                isAwayTeamWon = false,
                penaltyResult = "",
                isPreMatch = true,
                isLive = false,
                isTBA = false
            )
        }

    private fun formatMatchDate(date: Date): String {
        return sdfMatchDate.format(date).orEmpty()
    }

    private fun formatMatchTime(date: Date): String {
        return sdfMatchTime.format(date).orEmpty()
    }

}
