/*
 * Bundles a match preview: both teams, the date, optional competition, round and venue, each
 * side's form, previous-result stats and two lists of previous matches. Equality and hashing are
 * written by hand over the same eleven fields and leave out both previous-match lists, so previews
 * that differ only in those lists compare equal and hash alike.
 */
package com.galvimex.domainmodels.soccer.preview

import com.galvimex.domainmodels.soccer.SoccerMatchCompetitionEntity
import com.galvimex.domainmodels.soccer.SoccerRoundEntity
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import com.galvimex.domainmodels.soccer.SoccerVenueEntity
import java.io.Serializable
import java.util.Date

data class SoccerMatchPreviewEntity(
    val id: String,
    val homeTeam: SoccerTeamEntity,
    val awayTeam: SoccerTeamEntity,
    val date: Date,
    val competition: SoccerMatchCompetitionEntity?,
    val round: SoccerRoundEntity?,
    val venue: SoccerVenueEntity?,
    val homeTeamForm: List<SoccerTeamFormValue>?,
    val awayTeamForm: List<SoccerTeamFormValue>?,
    val currentCompetitionPreviousResult: SoccerTeamPreviousResultStatsEntity?,
    val allCompetitionsPreviousResult: SoccerTeamPreviousResultStatsEntity?,
    val currentCompetitionPreviousMatches: List<SoccerSmallMatchEntity>,
    val anyCompetitionPreviousMatches: List<SoccerSmallMatchEntity>

) : Serializable {
    override fun hashCode(): Int {
        // Objects.hash accepts nulls and hashes them as 0, so the nullable fields need no checks;
        // keeping this field set the same as in equals keeps equal previews at equal hashes.
        return java.util.Objects.hash(id, homeTeam, awayTeam, date, competition, round, venue, homeTeamForm,
            awayTeamForm, currentCompetitionPreviousResult, allCompetitionsPreviousResult)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SoccerMatchPreviewEntity

        // Each field is compared with ==, which treats two nulls as equal for the nullable fields.
        if (id != other.id) return false
        if (homeTeam != other.homeTeam) return false
        if (awayTeam != other.awayTeam) return false
        if (date != other.date) return false
        if (competition != other.competition) return false
        if (round != other.round) return false
        if (venue != other.venue) return false
        if (homeTeamForm != other.homeTeamForm) return false
        if (awayTeamForm != other.awayTeamForm) return false
        if (currentCompetitionPreviousResult != other.currentCompetitionPreviousResult) return false
        if (allCompetitionsPreviousResult != other.allCompetitionsPreviousResult) return false

        return true
    }

}
