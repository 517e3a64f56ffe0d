/*
 * Maps squad types to an ApiType: men's and women's squads share OPTA, youth squads use PERFORM.
 */
package com.cylario.core.di

import com.cylario.core.SquadType

class ApiQualifiersMapper {
    fun mapFrom(squadType: SquadType): ApiType {
        return when (squadType) {
            SquadType.MEN -> ApiType.OPTA
            SquadType.WOMEN -> ApiType.OPTA
            SquadType.YOUTH -> ApiType.PERFORM
        }
    }
}
