/*
 * Turns a repository MatchItem into the screen's ManOfMatchUi, which pairs a display-ready
 * MatchUiImpl with the original item. Scores become strings. Date and time are both formatted from
 * the same Date, using patterns localized to the language read from settings. Competition info and
 * match minute come from shared helpers. The winner flags compare matchWinner with each team's id,
 * so a matchWinner equal to neither id leaves both false.
 */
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

class ManOfTheMatchMapper(settingsRepository: SettingsRepository) {

    /**
     * The locale is read only once, when the mapper is built, so month names follow the language
     * set at that moment. A later language change needs a new mapper.
     */
    private val sdfMatchDate = SimpleDateFormat("dd MMMM yyyy", Locale(settingsRepository.currentLanguage))
    private val sdfMatchTime = SimpleDateFormat("HH:mm", Locale(settingsRepository.currentLanguage))

    /**
     * Date and time both come from matchItem.date, so the two strings always describe the same
     * instant.
     */
    fun mapFrom(matchItem: MatchItem) =
        ManOfMatchUi(
            MatchUiImpl(
                id = matchItem.matchId,
                homeTeamScore = matchItem.homeScore.score.toString(),
                homeTeamPenaltyScore = matchItem.homeScore.penaltyScore.toString(),
                homeTeamName = matchItem.homeTeam.name,
                homeTeamShortName = matchItem.homeTeam.shortName,
                awayTeamScore = matchItem.awayScore.score.toString(),
                awayTeamPenaltyScore = matchItem.awayScore.penaltyScore.toString(),
                awayTeamName = matchItem.awayTeam.name,
                awayTeamShortName = matchItem.awayTeam.shortName,
                homeTeamLogo = matchItem.homeTeam.logo,
                awayTeamLogo = matchItem.awayTeam.logo,
                competitionInfo = formatCompetitionInfo(matchItem),
                venue = matchItem.venue,
                date = formatMatchDate(matchItem.date),
                time = formatMatchTime(matchItem.date),
                matchMinute = formatMinute(matchItem),
                isPenaltyVisible = if (matchItem.isPreMatch) false else matchItem.homeScore.penaltyScore != 0 || matchItem.awayScore.penaltyScore != 0,
                isHomeTeamWon = matchItem.matchWinner == matchItem.homeTeam.teamId,
                isAwayTeamWon = matchItem.matchWinner == matchItem.awayTeam.teamId,
                penaltyResult = "(${matchItem.homeScore.penaltyScore} - ${matchItem.awayScore.penaltyScore})",
                isPreMatch = matchItem.isPreMatch,
                isLive = matchItem.isLive,
                isTBA = matchItem.isTba
            ),
            matchItem
        )

    private fun formatMatchDate(date: Date): String = sdfMatchDate.format(date) ?: ""

    private fun formatMatchTime(date: Date): String = sdfMatchTime.format(date) ?: ""

}
