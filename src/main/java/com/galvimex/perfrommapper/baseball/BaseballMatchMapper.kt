/*
 * Turns a feed match into a baseball match entity. It uses the team mapper for both sides and the
 * common mapper for status, score and competition. It returns null when either team or the date
 * can't be built, and it maps the score only when the status reports one.
 */
package com.galvimex.perfrommapper.baseball

import com.galvimex.domainmodels.baseball.BaseballMatchEntity
import com.galvimex.domainmodels.baseball.BaseballVenueEntity
import com.galvimex.domainmodels.utils.hasScore
import com.galvimex.domainmodels.utils.parseDate
import com.galvimex.perform.soccer.SoccerMatch
import com.galvimex.perfrommapper.common.MatchCommonMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BaseballMatchMapper(
    private val matchCommonMapper: MatchCommonMapper,
    private val teamMapper: BaseballTeamMapper
) {

    /**
     * The pattern expects the date, a literal Z, a space, the time and another literal Z, which
     * matches the string built below. Parsing runs in UTC because the Z characters are matched as
     * text, not read as an offset.
     */
    private val performDateFormat =
        SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun mapMatch(match: SoccerMatch): BaseballMatchEntity? {
        val venue = match.matchInfo?.venue?.run {
            BaseballVenueEntity(
                id = id ?: "",
                name = shortName
            )
        }
        // If either team is missing, the whole match is discarded.
        val homeTeamEntity = teamMapper.mapTeam(match.matchInfo?.homeTeam) ?: return null
        val awayTeamEntity = teamMapper.mapTeam(match.matchInfo?.awayTeam) ?: return null
        val score = match.liveData?.matchDetails?.scores?.total
        val status = matchCommonMapper.mapMatchStatus(match.liveData?.matchDetails?.matchStatus)
        val scoreEntity = if (status.hasScore()) matchCommonMapper.mapMatchScore(score) else null
        // A missing time defaults to midnight. A missing date turns into the text null, which
        // can't match the pattern.
        val dateAsString = "${match.matchInfo?.date} ${match.matchInfo?.time ?: "00:00:00Z"}"
        // If the combined date and time can't be parsed, the match is dropped.
        val date = performDateFormat.parseDate(dateAsString) ?: return null
        return BaseballMatchEntity(
            id = match.matchInfo?.id ?: "",
            homeTeam = homeTeamEntity,
            awayTeam = awayTeamEntity,
            date = date,
            matchStatus = status,
            score = scoreEntity,
            venue = venue,
            competition = matchCommonMapper.mapCompetition(match.competition)
        )
    }
}
