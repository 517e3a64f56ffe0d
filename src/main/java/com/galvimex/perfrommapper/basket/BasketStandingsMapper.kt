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

        // A missing ranking list becomes empty, so the conference is still returned with its id
        // and title.
        val standings = conference.ranking?.map {
            mapStadingsItem(it, BasketStandingsType.CONFERENCE)
        }

        return BasketConferenceEntity(
                id = conference.id ?: "",
                title = conference.title,
                rankings = standings ?: emptyList()
        )
    }

    fun mapDivision(division: BasketballDivision?): BasketDivisionEntity? {
        division ?: return null

        val standings = division.ranking?.map {
            mapStadingsItem(it, BasketStandingsType.DIVISION)
        }

        return BasketDivisionEntity(
                id = division.id ?: "",
                title = division.title,
                conferenceId = division.conference,
                rankings = standings ?: emptyList()
        )
    }

    /**
     * Ranking rows carry only the club id and name, so the other team fields stay null. Both
     * position and realPosition take the same rank.
     */
    fun mapStadingsItem(item: BasketballRankingItem, type: BasketStandingsType): BasketStandingsEntity {
        val team = BasketTeamEntity(
                id = item.contestantId ?: "",
                imageUrl = null,
                name = item.contestantClubName,
                shortName = null,
                code = null
        )
        return BasketStandingsEntity(
                position = item.rank.toIntOrZero(),
                realPosition = item.rank.toIntOrZero(),
                type = type,
                team = team,
                played = item.matchesPlayed.toIntOrZero(),
                won = item.matchesWon.toIntOrZero(),
                lost = item.matchesLost.toIntOrZero(),
                winningPercentage = item.winPercentage.toFloatOrZero(),
                pointsFor = item.pointsScored.toIntOrZero(),
                pointsAgainst = item.pointsConceded.toIntOrZero(),
                gameBack = item.gamesBack?.toFloatOrNull()
        )
    }

    /**
     * Null or non-numeric text counts as 0, so a bad value cannot be told apart from a real zero.
     */
    private fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

    private fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0.0f
}
