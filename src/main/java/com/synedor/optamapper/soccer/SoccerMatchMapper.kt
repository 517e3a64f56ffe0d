/*
 * Converts Opta match feeds into soccer domain entities: full matches, optionally refined by an
 * F26 live result, and match previews with head-to-head summaries. mapMatchEntity resolves both
 * teams through SoccerMatchTeamMapper and the clock through SoccerMatchTimeMapper. It then derives
 * a status, and that status decides whether MatchCommonMapper is asked for the regular and penalty
 * scores. When an F26Result is supplied, it takes precedence over the base feed for both time and
 * status. mapMatchPreview builds the teams, venue and form strings, then turns the previous
 * meetings into win/draw/loss stats and small match lists. The only state is the three injected
 * mappers.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerMatchCompetitionEntity
import com.galvimex.domainmodels.soccer.SoccerMatchEntity
import com.galvimex.domainmodels.soccer.SoccerMatchInfoEntity
import com.galvimex.domainmodels.soccer.SoccerRoundEntity
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.SoccerVenueEntity
import com.galvimex.domainmodels.soccer.TbcType
import com.galvimex.domainmodels.soccer.preview.SoccerMatchPreviewEntity
import com.galvimex.domainmodels.soccer.preview.SoccerSmallMatchEntity
import com.galvimex.domainmodels.soccer.preview.SoccerTeamFormValue
import com.galvimex.domainmodels.soccer.preview.SoccerTeamPreviousResultStatsEntity
import com.galvimex.domainmodels.utils.hasScore
import com.galvimex.models.opta.BaseMatchOpta
import com.galvimex.models.opta.MatchData
import com.galvimex.models.opta.f2.MatchPreview
import com.galvimex.models.opta.f26.F26Result
import com.galvimex.models.opta.f9.F9MatchData
import com.galvimex.models.sport.Match
import java.util.Date

class SoccerMatchMapper(
    private val teamMapper: SoccerMatchTeamMapper,
    private val timeMapper: SoccerMatchTimeMapper,
    private val matchCommonMapper: MatchCommonMapper
) {

    /**
     * These strings are compared exactly and case-sensitively with the feed's matchType and
     * roundName in mapRoundType, so "Round of 16" matches but "round of 16" falls through to
     * UNKNOWN.
     */
    companion object {
        const val STAGE_ROUND = "Round"
        const val MATCH_TYPE_REGULAR = "Regular"
        private const val STAGE_FINAL = "Final"
        private const val STAGE_SEMI_FINAL = "Semi-Finals"
        private const val STAGE_QUARTER_FINAL = "Quarter-Finals"
        private const val STAGE_ROUND_16 = "Round of 16"
        private const val STAGE_ROUND_32 = "Round of 32"
    }

    /**
     * Returns null when either team is missing, so a match is never built with only one side.
     */
    fun mapMatchEntity(match: BaseMatchOpta, f26Result: F26Result?): SoccerMatchEntity? {
        val homeTeam = teamMapper.mapSoccerTeam(match.homeTeam) ?: return null
        val awayTeam = teamMapper.mapSoccerTeam(match.awayTeam) ?: return null
        // Both branches stamp the mapping with the current wall-clock time, and the F26 result is
        // preferred whenever it is present.
        val timeEntity = if (f26Result != null) {
            timeMapper.mapFrom(f26Result, System.currentTimeMillis())
        } else {
            timeMapper.mapFrom(match, System.currentTimeMillis())
        }

        val matchStatus = getMatchStatus(match, f26Result)

        // A missing match id becomes "", and liveData is always null from this mapper.
        return SoccerMatchEntity(
            matchId = match.id ?: "",
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            date = Date(match.date),
            matchStatus = matchStatus,
            matchInfo = mapMatchInfoEntity(match, matchStatus, f26Result),
            matchTime = timeEntity,
            liveData = null,
            tbcType = mapTbcType(match.tbcType)
        )
    }

    /**
     * Only the codes 1, 2 and 3 map to a TbcType, and every other code, including 0, gives null.
     */
    private fun mapTbcType(type: Int): TbcType? {
        return when (type) {
            1 -> TbcType.DATE_TIME
            2 -> TbcType.TIME
            3 -> TbcType.DATE
            else -> null
        }
    }

    private fun mapMatchInfoEntity(
        matchData: BaseMatchOpta,
        matchStatus: MatchStatusEntity,
        f26Result: F26Result?
    ): SoccerMatchInfoEntity {
        val competition = SoccerMatchCompetitionEntity(
            id = matchData.competitionId ?: "",
            name = matchData.competitionName ?: ""
        )

        // The scores are requested only when the status reports a score, so a match without one
        // carries null for both the score and the penalty score, whatever the feed holds.
        val homeTeamScore: ScoreEntity?
        val penaltyScore: ScoreEntity?

        if (matchStatus.hasScore()) {
            homeTeamScore = matchCommonMapper.mapMatchScore(matchData, f26Result)
            penaltyScore = matchCommonMapper.mapMatchPenaltyScore(matchData, f26Result)
        } else {
            homeTeamScore = null
            penaltyScore = null
        }

        // MatchData keeps its match day inside matchInfo, and every other feed type falls back to
        // gameWeek.
        val matchDay = when (matchData) {
            is MatchData -> matchData.matchInfo.matchDay
            else -> matchData.gameWeek
        }

        // Feed types other than MatchData and F9MatchData have no match type and get "", which
        // mapRoundType treats like any non-regular type.
        val matchType = when (matchData) {
            is MatchData -> matchData.matchInfo.matchType
            is F9MatchData -> matchData.matchInfo.matchType
            else -> ""
        }

        // The round id is just the match day as text, so match day 0 gives roundId "0".
        val round = SoccerRoundEntity(
            roundId = matchDay.toString(),
            roundName = matchData.roundName,
            roundNumber = matchDay,
            roundType = mapRoundType(matchType ?: "", matchData.roundName, matchDay)
        )

        return SoccerMatchInfoEntity(
            round = round,
            venue = mapVenue(matchData),
            competition = competition,
            series = null,
            score = homeTeamScore,
            penaltyScore = penaltyScore
        )
    }

    /**
     * Attendance is read only from F9MatchData, and a value that does not parse as an integer
     * becomes null.
     */
    private fun mapVenue(matchData: BaseMatchOpta?): SoccerVenueEntity? {
        if (matchData == null) return null

        return SoccerVenueEntity(
            id = matchData.venueId ?: "",
            name = matchData.venueName,
            cityName = matchData.city,
            attendance = (matchData as? F9MatchData)?.attendance?.toIntOrNull()
        )
    }

    /**
     * A regular match type or an empty round name ignores the name. For example, ("Regular",
     * "Final", 5) gives MATCH_DAY, and (null, null, 0) gives UNKNOWN.
     */
    fun mapRoundType(matchType: String?, roundName: String?, matchDay: Int): SoccerRoundTypeEntity {
        return if (roundName.isNullOrEmpty() || MATCH_TYPE_REGULAR == matchType) {
            if (matchDay > 0) {
                SoccerRoundTypeEntity.MATCH_DAY
            } else {
                SoccerRoundTypeEntity.UNKNOWN
            }
        } else when (roundName) {
            STAGE_ROUND_32 -> SoccerRoundTypeEntity.STAGE_ROUND_32
            STAGE_ROUND_16 -> SoccerRoundTypeEntity.STAGE_ROUND_16
            STAGE_QUARTER_FINAL -> SoccerRoundTypeEntity.QUARTER_FINAL
            STAGE_SEMI_FINAL -> SoccerRoundTypeEntity.SEMI_FINAL
            STAGE_FINAL -> SoccerRoundTypeEntity.FINAL
            STAGE_ROUND -> SoccerRoundTypeEntity.ROUND
            else -> SoccerRoundTypeEntity.UNKNOWN
        }
    }

    /**
     * An F26 result overrides the feed's own status completely. Any Opta status not listed below
     * becomes ABANDONED.
     */
    private fun getMatchStatus(matchData: BaseMatchOpta, result: F26Result?): MatchStatusEntity {
        return if (result != null) {
            mapF26Status(result)
        } else when (matchData.status) {
            Match.Status.PREMATCH -> MatchStatusEntity.PRE_MATCH
            Match.Status.LIVE -> MatchStatusEntity.LIVE
            Match.Status.POSTMATCH -> MatchStatusEntity.FINISHED
            Match.Status.POSTPONED -> MatchStatusEntity.POSTPONED
            else -> MatchStatusEntity.ABANDONED
        }
    }

    /**
     * The branch order matters. A "PreMatch" period wins even over a "FULL" status, and any
     * unrecognised status falls back to PRE_MATCH.
     */
    private fun mapF26Status(result: F26Result): MatchStatusEntity {
        return when {
            result.period == "PreMatch" -> MatchStatusEntity.PRE_MATCH
            result.matchStatus == "FULL" -> MatchStatusEntity.FINISHED
            result.matchStatus == "LIVE"
                    || result.matchStatus == "HALFTIME"
                    || result.matchStatus == "HALF-TIME" -> MatchStatusEntity.LIVE
            result.matchStatus == "POSTPONED" -> MatchStatusEntity.POSTPONED
            else -> MatchStatusEntity.PRE_MATCH
        }
    }

    /**
     * Returns null for a missing preview, a missing team, a date of zero or less, or missing
     * matchData.
     */
    fun mapMatchPreview(match: MatchPreview?): SoccerMatchPreviewEntity? {
        if (match == null) {
            return null
        }
        val homeTeam = teamMapper.mapSoccerTeam(match, isHome = true) ?: return null
        val awayTeam = teamMapper.mapSoccerTeam(match, isHome = false) ?: return null
        if (match.date <= 0) {
            return null
        }

        val matchData = match.matchData ?: return null

        // The preview feed's competition name is not used, so the name is always empty here.
        val competition = SoccerMatchCompetitionEntity(
            id = matchData.competitionId ?: "",
            name = ""
        )

        // Meetings from the same competition come first in the combined list, followed by meetings
        // from other competitions.
        val previousMatchesSameCompetition = match.previousMeetings ?: emptyList()
        val previousMatchesOtherComps = match.previousMeetingsOtherComps ?: emptyList()
        val previousMatches = previousMatchesSameCompetition + previousMatchesOtherComps

        return SoccerMatchPreviewEntity(
            id = match.id ?: "",
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            date = Date(match.date),
            competition = competition,
            round = null,
            venue = mapVenue(matchData),
            homeTeamForm = mapFormText(match.homePrevMatches?.formText),
            awayTeamForm = mapFormText(match.awayPrevMatches?.formText),
            currentCompetitionPreviousResult = mapCompetitionPreviousResults(
                previousMatchesSameCompetition,
                homeTeam.teamId
            ),
            allCompetitionsPreviousResult = mapCompetitionPreviousResults(
                previousMatches,
                homeTeam.teamId
            ),
            currentCompetitionPreviousMatches = previousMatchesSameCompetition.mapNotNull {
                mapPreviousMatch(it)
            },
            anyCompetitionPreviousMatches = previousMatches.mapNotNull { mapPreviousMatch(it) }
        )
    }

    /**
     * Only a negative date drops a meeting here, so a date of 0 is kept. The score is copied as
     * given by the feed.
     */
    fun mapPreviousMatch(matchData: MatchData): SoccerSmallMatchEntity? {
        if (matchData.date < 0) {
            return null
        }
        val homeTeam = SoccerTeamEntity(
            teamId = matchData.homeTeamId ?: "",
            name = matchData.homeTeamName
        )
        val awayTeam = SoccerTeamEntity(
            teamId = matchData.awayTeamId ?: "",
            name = matchData.awayTeamName
        )
        val competition = SoccerMatchCompetitionEntity(
            id = matchData.competitionId ?: "",
            name = matchData.competitionName ?: ""
        )
        return SoccerSmallMatchEntity(
            matchId = matchData.id ?: "",
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            date = Date(matchData.date),
            score = ScoreEntity(
                homeScore = matchData.homeTeamScore,
                awayScore = matchData.awayTeamScore,
            ),
            competition = competition
        )
    }

    // Wins, draws, losses and goals are counted from the point of view of the team with homeTeamId
    private fun mapCompetitionPreviousResults(
        allMatches: List<MatchData>,
        homeTeamId: String
    ): SoccerTeamPreviousResultStatsEntity {
        var homeWins = 0
        var awayWins = 0
        var draws = 0
        var homeGoals = 0
        var awayGoals = 0
        // Every meeting in the list is counted, including any that mapPreviousMatch would drop.
        // For example, with homeTeamId "A", a 1–3 match where "A" was away counts as a homeWin.
        for (matchData in allMatches) {
            when {
                matchData.homeTeamScore > matchData.awayTeamScore -> {
                    if (matchData.homeTeamId == homeTeamId) {
                        homeWins++
                    } else {
                        awayWins++
                    }
                }
                matchData.homeTeamScore < matchData.awayTeamScore -> {
                    if (matchData.homeTeamId == homeTeamId) {
                        awayWins++
                    } else {
                        homeWins++
                    }
                }
                else -> {
                    draws++
                }
            }
            // Goals are also oriented to homeTeamId. In that 1–3 example, homeGoals grows by 3 and
            // awayGoals by 1.
            if (matchData.homeTeamId == homeTeamId) {
                homeGoals += matchData.homeTeamScore
                awayGoals += matchData.awayTeamScore
            } else {
                homeGoals += matchData.awayTeamScore
                awayGoals += matchData.homeTeamScore
            }
        }

        // The arguments are positional, in the order wins, draws, losses, goals for, goals
        // against.
        return SoccerTeamPreviousResultStatsEntity(
            homeWins,
            draws,
            awayWins,
            homeGoals,
            awayGoals
        )
    }

    /**
     * Unknown letters are skipped, so "WDXL" gives [WIN, DRAW, LOSE]. A null form text stays null.
     */
    private fun mapFormText(formText: String?): List<SoccerTeamFormValue>? {
        return formText?.mapNotNull {
            when (it) {
                'W' -> SoccerTeamFormValue.WIN
                'D' -> SoccerTeamFormValue.DRAW
                'L' -> SoccerTeamFormValue.LOSE
                else -> null
            }
        }
    }

}
