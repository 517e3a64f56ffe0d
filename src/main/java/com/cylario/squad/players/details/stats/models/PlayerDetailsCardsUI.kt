/*
 * Exposes yellow and red card counts as strings, "0" when the record or count is missing.
 */
package com.cylario.squad.players.details.stats.models

import com.cylario.core.repositories.squad.players.PlayerStatEntity

data class PlayerDetailsCardsUI(private val playerStat: PlayerStatEntity?) {

    val yellowCards = playerStat?.cards?.yellowCards?.toString() ?: "0"
    val redCards = playerStat?.cards?.redCards?.toString() ?: "0"
}
