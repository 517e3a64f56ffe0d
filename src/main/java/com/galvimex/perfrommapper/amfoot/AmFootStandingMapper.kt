/*
 * Converts American football standings from the feed into domain entities. One feed division
 * object can become either a conference or a division entity, and each of its ranking items
 * becomes a standing tagged with the matching standings type. A null input gives a null result, a
 * missing ranking list gives empty standings, and ranking items that are null are dropped. Numeric
 * text fields fall back to zero when they are absent or can't be parsed.
 */
package com.galvimex.perfrommapper.amfoot

import com.galvimex.domainmodels.amfoot.AmFootTeamEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootConferenceEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootDivisionEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootStandingsEntity
import com.galvimex.domainmodels.amfoot.standings.AmFootStandingsType
import com.galvimex.perform.amfoot.standing.AmfootDivision
import com.galvimex.perform.amfoot.standing.AmfootRankingItem

class AmFootStandingMapper {

    /**
     * Conference and division mapping read the same source type. They differ only in the entity
     * built and the standings type, and only the division version copies the conference field.
     */
    fun mapConference(conference: AmfootDivision?) = conference?.run {
        AmFootConferenceEntity(
            id = id ?: "",
            name = title,
            standings = ranking?.mapNotNull { mapStanding(it, AmFootStandingsType.CONFERENCE) }.orEmpty()
        )
    }

    fun mapDivision(division: AmfootDivision?) = division?.run {
        AmFootDivisionEntity(
            id = id ?: "",
            name = title,
            conference = conference,
            standings = ranking?.mapNotNull { mapStanding(it, AmFootStandingsType.DIVISION) }.orEmpty()
        )
    }

    /**
     * Rank and seed are both parsed from the same rank string, so they always match. For example,
     * "3" gives 3 for both, and "T3" gives 0 for both. Tied matches and the points fields are
     * copied without parsing.
     */
    fun mapStanding(item: AmfootRankingItem?, type: AmFootStandingsType) = item?.run {
        AmFootStandingsEntity(
                rank = rank.mapNullableInt(),
                seed = rank.mapNullableInt(),
                rankType = type,
                team = AmFootTeamEntity(
                        contestantId ?: "",
                        null,
                        contestantName,
                        null,
                        null
                ),
                matchesPlayed = matchesPlayed.mapNullableInt(),
                matchesWon = matchesWon.mapNullableInt(),
                matchesLost = matchesLost.mapNullableInt(),
                matchesTied = matchesTied,
                pointsScored = pointsScored,
                pointsConceded = pointsConceded,
                pointsDifference = netPoints,
                winPercentage = winPercentage.mapNullableFloat()
        )
    }

    /**
     * Null or non-numeric text becomes 0. For example, "12" gives 12 and "abc" gives 0.
     */
    private fun String?.mapNullableInt() = this?.toIntOrNull() ?: 0

    /**
     * For example, "0.625" gives 0.625F, and null gives 0F.
     */
    private fun String?.mapNullableFloat() = this?.toFloatOrNull() ?: 0F
}
