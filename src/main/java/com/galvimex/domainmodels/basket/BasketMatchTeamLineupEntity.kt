/*
 * One team's lineup in a basketball match, as its player list.
 */
package com.galvimex.domainmodels.basket

import java.io.Serializable

data class BasketMatchTeamLineupEntity(val players: List<BasketPlayerLineupEntity>) : Serializable
