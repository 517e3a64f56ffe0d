/*
 * Pairs home and away lineups for a match, and either side may be null.
 */
package com.galvimex.domainmodels.basket

import java.io.Serializable

data class BasketMatchLineupEntity(
    val homeTeamLineup: BasketMatchTeamLineupEntity?,
    val awayTeamLineup: BasketMatchTeamLineupEntity?
) : Serializable
