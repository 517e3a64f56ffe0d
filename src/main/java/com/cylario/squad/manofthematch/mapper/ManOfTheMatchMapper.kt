package com.cylario.squad.manofthematch.mapper

import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.manofthematch.models.ManOfMatchUi
import com.cylario.squad.matchcenter.flow.models.MatchUiImpl
import com.cylario.squad.utils.formatCompetitionInfo
import com.cylario.squad.utils.formatMinute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both formatters take the app language once at construction, so a later language change needs a
 * new mapper.
 */
class ManOfTheMatchMapper(settingsRepository: SettingsRepository) {

    /**
     * SimpleDateFormat is not thread-safe, so a single mapper should not format from several
     * threads at once.
     */
    private val sdfMatchDate = SimpleDateFormat("dd MMMM yyyy", Locale(settingsRepository.currentLanguage))
    private val sdfMatchTime = SimpleDateFormat("HH:mm", Locale(settingsRepository.currentLanguage))

    fun mapFrom(matchItem: MatchItem) =
        ManOfMatchUi(
            MatchUiImpl(
                matchId = matchItem.matchId,
                homeScore = matchItem.homeScore.score.toString(),
                homePenaltyScore = matchItem.homeScore.penaltyScore.toString(),
                homeTeamName = matchItem.homeTeam.name,
                homeTeamNameShort = matchItem.homeTeam.shortName,
                awayScore = matchItem.awayScore.score.toString(),
                awayPenaltyScore = matchItem.awayScore.penaltyScore.toString(),
                awayTeamName = matchItem.awayTeam.name,
                awayTeamNameShort = matchItem.awayTeam.shortName,
                homeTeamLogo = matchItem.homeTeam.logo,
                awayTeamLogo = matchItem.awayTeam.logo,
                competitionInfo = formatCompetitionInfo(matchItem),
                stadiumName = matchItem.venue,
                matchDate = formatMatchDate(matchItem.date),
                matchTime = formatMatchTime(matchItem.date),
                minutes = formatMinute(matchItem),
                isPenalties = if (matchItem.isPreMatch) false else matchItem.homeScore.penaltyScore != 0 || matchItem.awayScore.penaltyScore != 0,
                isHomeWinner = matchItem.matchWinner == matchItem.homeTeam.teamId,
                isAwayWinner = matchItem.matchWinner == matchItem.awayTeam.teamId,
                penaltyScore = "(${matchItem.homeScore.penaltyScore} - ${matchItem.awayScore.penaltyScore})",
                isPreMatch = matchItem.isPreMatch,
                isLive = matchItem.isLive,
                isTba = matchItem.isTba
            ),
            matchItem
        )

    /**
     * format never returns null here; the elvis fallback to "" is not reached.
     */
    private fun formatMatchDate(date: Date): String = sdfMatchDate.format(date) ?: ""

    private fun formatMatchTime(date: Date): String = sdfMatchTime.format(date) ?: ""

}
