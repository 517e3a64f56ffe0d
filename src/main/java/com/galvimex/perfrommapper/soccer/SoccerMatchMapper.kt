/*
 * Builds the domain match entity from a feed match. mapMatchEntity first requires match info, both
 * mapped teams and a parsable kick-off date, and returns null if any is missing. It then reads the
 * status from the live data and passes it to mapMatchInfoEntity, which uses it to decide whether
 * scores are filled in. Match time and live data come from the injected time and detail mappers,
 * and the round type comes from the stage name and week through mapRoundType.
 */
package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.SoccerMatchCompetitionEntity
import com.galvimex.domainmodels.soccer.SoccerMatchEntity
import com.galvimex.domainmodels.soccer.SoccerMatchInfoEntity
import com.galvimex.domainmodels.soccer.SoccerRoundEntity
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity
import com.galvimex.domainmodels.soccer.SoccerVenueEntity
import com.galvimex.domainmodels.utils.hasScore
import com.galvimex.domainmodels.utils.parseDate
import com.galvimex.perform.soccer.SoccerMatch
import com.galvimex.perfrommapper.common.MatchCommonMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Builds domain soccer match entities from Stats Perform matches, the Perform counterpart of the
 * Opta SoccerMatchMapper.
 */
class SoccerMatchMapper(
    private val teamMapper: SoccerMatchTeamMapper,
    private val timeMapper: SoccerMatchTimeMapper,
    private val commonMapper: MatchCommonMapper,
    private val detailMapper: SoccerMatchDetailMapper
) {

    /**
     * Date and time are sent as "2020-09-13Z" and "17:20:00Z", read as UTC. Not thread-safe.
     */
    private val performDateFormat = SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'", Locale.ENGLISH).apply {
        // The pattern's Z letters are quoted literals, not zones. Without this zone the text would
        // be read in the device's default zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Returns null when either team is missing or the date does not parse. A missing time falls
     * back to midnight UTC.
     */
    fun mapMatchEntity(match: SoccerMatch): SoccerMatchEntity? {
        val matchInfo = match.matchInfo ?: return null
        // Each team goes through teamMapper, and a null from it for either team drops the whole
        // match.
        val homeTeam = teamMapper.mapSoccerTeam(matchInfo.homeTeam) ?: return null
        val awayTeam = teamMapper.mapSoccerTeam(matchInfo.awayTeam) ?: return null
        // Date and time are joined with one space to fit the pattern: "2020-09-13Z" with a null
        // time becomes "2020-09-13Z 00:00:00Z".
        val date = performDateFormat.parseDate("${matchInfo.date} ${matchInfo.time ?: "00:00:00Z"}") ?: return null
        // The status comes from the live data's match details and is reused below for the info
        // entity.
        val matchStatus = commonMapper.mapMatchStatus(match.liveData?.matchDetails?.matchStatus)

        // A missing match id becomes an empty string. tbcType is always null here.
        return SoccerMatchEntity(
            matchId = matchInfo.id ?: "",
            homeTeam = homeTeam,
            awayTeam = awayTeam,
            date = date,
            matchStatus = matchStatus,
            matchInfo = mapMatchInfoEntity(match, matchStatus),
            matchTime = timeMapper.mapFrom(match),
            liveData = detailMapper.mapMatchDetails(match),
            tbcType = null
        )
    }

    private fun mapMatchInfoEntity(match: SoccerMatch, matchStatus: MatchStatusEntity): SoccerMatchInfoEntity {
        val matchInfo = match.matchInfo
        val scores = match.liveData?.matchDetails?.scores
        // Scores only for statuses that carry one, as in the Opta mapper.
        val score: ScoreEntity?
        val penaltyScore: ScoreEntity?
        if (matchStatus.hasScore()) {
            // The total score is preferred; the full-time score is used when total is null.
            score = commonMapper.mapMatchScore(scores?.total ?: scores?.ft)
            penaltyScore = commonMapper.mapMatchScore(scores?.pen)
        } else {
            score = null
            penaltyScore = null
        }
        // intWeek gives the round number, while roundId keeps the raw week text or an empty
        // string.
        val week = matchInfo?.intWeek
        val stageName = matchInfo?.stage?.name
        // A missing week reaches mapRoundType as 0, so a league stage without a week becomes
        // UNKNOWN.
        return SoccerMatchInfoEntity(
            round = SoccerRoundEntity(
                roundId = matchInfo?.week ?: "",
                roundName = stageName,
                roundNumber = week,
                roundType = mapRoundType(stageName, week ?: 0)
            ),
            venue = matchInfo?.venue?.let {
                // The long name is preferred as the display name, with the short name filling in
                // when it is null.
                SoccerVenueEntity(id = it.id ?: "", name = it.longName ?: it.shortName, shortName = it.shortName)
            },
            competition = matchInfo?.competition?.let {
                // A competition without an id or name gets empty strings; the country name may
                // stay null.
                SoccerMatchCompetitionEntity(id = it.id ?: "", name = it.name ?: "", countryName = it.country?.name)
            },
            series = null,
            score = score,
            penaltyScore = penaltyScore
        )
    }

    /**
     * A league stage (or no stage) is a match day when the week is positive; knockout stages are
     * recognised by name, ignoring case.
     */
    fun mapRoundType(stageName: String?, week: Int): SoccerRoundTypeEntity {
        // Lowercasing under English keeps the result independent of the device locale;
        // "Semi-Finals" becomes "semi-finals".
        val name = stageName?.lowercase(Locale.ENGLISH)
        return when {
            // For example, no stage with week 3 gives MATCH_DAY, and "Regular Season" with week 0
            // gives UNKNOWN.
            name.isNullOrEmpty() || name == STAGE_REGULAR_SEASON ->
                if (week > 0) SoccerRoundTypeEntity.MATCH_DAY else SoccerRoundTypeEntity.UNKNOWN
            // Only the exact name "final" is a final; longer names such as "final round" fall to
            // ROUND.
            name == STAGE_FINAL -> SoccerRoundTypeEntity.FINAL
            // Semi- and quarter-finals match by prefix, so "semi-finals" and "quarter-final 1"
            // also match. "quarter final" without the hyphen does not, and becomes ROUND.
            name.startsWith(STAGE_SEMI_FINAL) -> SoccerRoundTypeEntity.SEMI_FINAL
            name.startsWith(STAGE_QUARTER_FINAL) -> SoccerRoundTypeEntity.QUARTER_FINAL
            // Two spellings name the round of sixteen.
            name == STAGE_ROUND_16 || name == STAGE_8TH_FINALS -> SoccerRoundTypeEntity.STAGE_ROUND_16
            name == STAGE_ROUND_32 -> SoccerRoundTypeEntity.STAGE_ROUND_32
            else -> SoccerRoundTypeEntity.ROUND
        }
    }

    /**
     * The stage names are lowercase because they are compared after lowercasing.
     */
    companion object {
        private const val STAGE_REGULAR_SEASON = "regular season"
        private const val STAGE_FINAL = "final"
        private const val STAGE_SEMI_FINAL = "semi-final"
        private const val STAGE_QUARTER_FINAL = "quarter-final"
        private const val STAGE_ROUND_16 = "round of 16"
        private const val STAGE_8TH_FINALS = "8th finals"
        private const val STAGE_ROUND_32 = "round of 32"
    }
}
