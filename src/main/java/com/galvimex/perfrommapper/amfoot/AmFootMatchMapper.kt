/*
 * Turns a provider American-football match into a domain AmFootMatchEntity. Both teams go through
 * AmFootTeamMapper. Status, scores and competition go through MatchCommonMapper, and quarter and
 * overtime detail is built in mapMatchDetails. The result is null when either team fails to map or
 * the date and time cannot be parsed. Other missing fields fall back to empty strings, zero or
 * null.
 */
package com.galvimex.perfrommapper.amfoot

import com.galvimex.domainmodels.amfoot.AmFootMatchDetailsEntity
import com.galvimex.domainmodels.amfoot.AmFootMatchEntity
import com.galvimex.domainmodels.amfoot.AmFootVenueEntity
import com.galvimex.domainmodels.utils.hasScore
import com.galvimex.domainmodels.utils.parseDate
import com.galvimex.perform.amfoot.AmFootMatch
import com.galvimex.perform.soccer.MatchDetails
import com.galvimex.perfrommapper.common.MatchCommonMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AmFootMatchMapper(
    private val teamMapper: AmFootTeamMapper,
    private val matchCommonMapper: MatchCommonMapper
) {

    /**
     * Both the date part and the time part end in a literal Z, and the zone is set to UTC so
     * parsed times are read as UTC. This one formatter instance is shared by every call on the
     * mapper.
     */
    private val performDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'Z' HH:mm:ss'Z'", Locale.ENGLISH).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }

    fun mapMatch(match: AmFootMatch): AmFootMatchEntity? {
        // With no venue the entity is null. A missing id becomes an empty string, and attendance
        // text that is not a whole number becomes null.
        val venueEntity = match.matchInfo?.venue?.let {
            AmFootVenueEntity(
                id = it.id ?: "",
                name = it.shortName,
                attendance = match.liveData?.matchDetails?.matchDetailsExtra?.attendance?.toIntOrNull()
            )
        }
        // These early returns mean a match without both teams mapped produces null before any date
        // parsing.
        val homeTeamEntity = teamMapper.mapTeam(match.matchInfo?.homeTeam) ?: return null
        val awayTeamEntity = teamMapper.mapTeam(match.matchInfo?.awayTeam) ?: return null
        val total = match.liveData?.matchDetails?.scores?.total
        val statusEntity = matchCommonMapper.mapMatchStatus(match.liveData?.matchDetails?.matchStatus)
        // A score is attached only when the mapped status has one, so totals sent for a match
        // whose status has no score are dropped.
        val scoreEntity = if (statusEntity.hasScore()) {
            matchCommonMapper.mapMatchScore(total)
        } else {
            null
        }
        // A missing time becomes midnight UTC, while a missing date becomes the text null, which
        // this pattern cannot parse.
        val dateString = "${match.matchInfo?.date} ${match.matchInfo?.time ?: "00:00:00Z"}"
        val date = performDateFormat.parseDate(dateString) ?: return null
        return AmFootMatchEntity(
            id = match.matchInfo?.id ?: "",
            homeTeam = homeTeamEntity,
            awayTeam = awayTeamEntity,
            round = match.matchInfo?.intWeek ?: 0,
            date = date,
            status = statusEntity,
            score = scoreEntity,
            venue = venueEntity,
            details = mapMatchDetails(match.liveData?.matchDetails),
            competition = matchCommonMapper.mapCompetition(match.competition),
            null
        )
    }

    /**
     * Each quarter score is mapped separately. Overtime scores that map to null are dropped by
     * mapNotNull, and an absent overtime list gives null rather than an empty list.
     */
    private fun mapMatchDetails(matchDetails: MatchDetails?): AmFootMatchDetailsEntity? {
        if (matchDetails == null) {
            return null
        }
        return AmFootMatchDetailsEntity(
            minutes = matchDetails.matchTimeMin,
            seconds = matchDetails.matchTimeSec,
            qScore1 = matchCommonMapper.mapMatchScore(matchDetails.scores?.q1),
            qScore2 = matchCommonMapper.mapMatchScore(matchDetails.scores?.q2),
            qScore3 = matchCommonMapper.mapMatchScore(matchDetails.scores?.q3),
            qScore4 = matchCommonMapper.mapMatchScore(matchDetails.scores?.q4),
            null,
            otScores = matchDetails.scores?.ot?.mapNotNull {
                matchCommonMapper.mapMatchScore(it)
            },
            null,
            null
        )
    }

}
