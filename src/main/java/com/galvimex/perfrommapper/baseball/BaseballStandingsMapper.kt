/*
 * Maps baseball conference and division feed objects into standings entities. Each ranking item
 * becomes a standing tagged with the conference or division type. Inputs here are non-null, and a
 * missing ranking list gives empty standings. Ranking fields are copied or converted with toFloat
 * rather than parsed with defaults.
 */
package com.galvimex.perfrommapper.baseball

import com.galvimex.domainmodels.baseball.BaseballTeamEntity
import com.galvimex.domainmodels.baseball.standings.BaseballConferenceEntity
import com.galvimex.domainmodels.baseball.standings.BaseballDivisionEntity
import com.galvimex.domainmodels.baseball.standings.BaseballStandingEntity
import com.galvimex.domainmodels.baseball.standings.BaseballStandingsType
import com.galvimex.perform.baseball.Conference
import com.galvimex.perform.baseball.Division
import com.galvimex.perform.baseball.Ranking

class BaseballStandingsMapper {

    /**
     * The conference id is converted with toString, while the division id falls back to an empty
     * string when it is null.
     */
    fun mapConference(conference: Conference) = conference.run {
        BaseballConferenceEntity(
            id = id.toString(),
            name = title,
            standings = conference.ranking?.map { mapStanding(it, BaseballStandingsType.CONFERENCE) }.orEmpty()
        )
    }

    /**
     * Division standings are tagged with the DIVISION standings type.
     */
    fun mapDivision(division: Division) = division.run {
        // The division title is stored in the division field, and the conference field is copied
        // from the source division.
        BaseballDivisionEntity(
            id = id ?: "",
            division = title,
            conference = conference,
            standings = ranking?.map { mapStanding(it, BaseballStandingsType.DIVISION) }.orEmpty()
        )
    }

    /**
     * Rank fills both rank and position. The team gets only an id and a name, and its other fields
     * are null.
     */
    fun mapStanding(item: Ranking, type: BaseballStandingsType) = item.run {
        BaseballStandingEntity(
            rank = rank,
            position = rank,
            standingsType = type,
            team = BaseballTeamEntity(
                contestantId ?: "",
                null,
                contestantName,
                null,
                null
            ),
            played = matchesPlayed,
            wins = matchesWon,
            losses = matchesLost,
            scoreFor = pointsScored,
            scoreAgainst = pointsConceded,
            gamesBack = gamesBack.toFloat(),
            winPct = winPercentage.toFloat()
        )
    }
}
