/*
 * Converts basketball ranking groups from the feed into conference and division entities, each
 * holding one standings row per ranking item. mapConference and mapDivision differ only in the
 * type tag given to rows and the division's extra conference field; both return null for a null
 * group and an empty standings list when the group has no ranking. mapStadingsItem fills numeric
 * fields leniently through the private string helpers.
 */
package com.galvimex.perfrommapper.basket

import com.galvimex.domainmodels.basket.BasketTeamEntity
import com.galvimex.domainmodels.basket.standings.BasketConferenceEntity
import com.galvimex.domainmodels.basket.standings.BasketDivisionEntity
import com.galvimex.domainmodels.basket.standings.BasketStandingsEntity
import com.galvimex.domainmodels.basket.standings.BasketStandingsType
import com.galvimex.perform.basketball.standing.BasketballDivision
import com.galvimex.perform.basketball.standing.BasketballRankingItem

internal class BasketStandingsMapper {

    fun mapConference(conference: BasketballDivision?): BasketConferenceEntity? {
        conference ?: return null

        val standings = conference.getRanking()?.map {
            mapStadingsItem(it, BasketStandingsType.CONFERENCE)
        }

        return BasketConferenceEntity(
                id = conference.id ?: "",
                name = conference.title,
                standings = standings ?: emptyList()
        )
    }

    fun mapDivision(division: BasketballDivision?): BasketDivisionEntity? {
        division ?: return null

        val standings = division.getRanking()?.map {
            mapStadingsItem(it, BasketStandingsType.DIVISION)
        }

        return BasketDivisionEntity(
                id = division.id ?: "",
                name = division.title,
                conference = division.conference,
                standings = standings ?: emptyList()
        )
    }

    fun mapStadingsItem(item: BasketballRankingItem, type: BasketStandingsType): BasketStandingsEntity {
        // The ranking item carries only an id and club name, so image, short name and code are
        // left null, and a missing id becomes an empty string.
        val team = BasketTeamEntity(
                id = item.contestantId ?: "",
                imageUrl = null,
                name = item.contestantClubName,
                shortName = null,
                code = null
        )
        // Missing or unparsable numbers become 0, so a row never lacks rank or counts, e.g. a win
        // percentage of "0.625" gives 0.625f and "abc" gives 0; only gamesBack stays null when
        // missing or unparsable.
        return BasketStandingsEntity(
                rank = item.rank.toIntOrZero(),
                seed = item.rank.toIntOrZero(),
                rankType = type,
                team = team,
                matchesPlayed = item.matchesPlayed.toIntOrZero(),
                matchesWon = item.matchesWon.toIntOrZero(),
                matchesLost = item.matchesLost.toIntOrZero(),
                percentage = item.winPercentage.toFloatOrZero(),
                pointsScored = item.pointsScored.toIntOrZero(),
                pointsConceded = item.pointsConceded.toIntOrZero(),
                gamesBack = item.gamesBack?.toFloatOrNull()
        )
    }

    private fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

    private fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0.0f
}
