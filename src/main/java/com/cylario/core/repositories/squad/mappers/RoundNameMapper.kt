/*
 * Declares round mapping: the two string overloads of mapFrom produce a round label, while
 * mapPlayOff and the entity-only mapFrom return a Boolean.
 */
package com.cylario.core.repositories.squad.mappers

import com.cylario.core.SquadType
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity

interface RoundNameMapper {
    fun mapPlayOff(matchType: String): Boolean
    fun mapFrom(roundType: SoccerRoundTypeEntity, roundName: String?, matchDay: Int?,
                        squadType: SquadType?): String
    /**
     * Unlike the entity-based label overload, matchDay here is non-null.
     */
    fun mapFrom(matchType: String?, roundName: String?, matchDay: Int): String
    fun mapFrom(roundType: SoccerRoundTypeEntity): Boolean
}
