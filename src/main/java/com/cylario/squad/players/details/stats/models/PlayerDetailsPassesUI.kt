/*
 * Builds pass figures from one nullable stat record: a total count, the short and long pass
 * shares, and an accuracy figure. All of them are measured against passesTotal through the shared
 * stat helpers.
 */
package com.cylario.squad.players.details.stats.models

import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.squad.utils.calculateStatPercent
import com.cylario.squad.utils.calculateStatValue
import com.cylario.squad.utils.getAsInt
import com.galvimex.coreui.utils.extensions.spToPx

data class PlayerDetailsPassesUI(val playerStat: PlayerStatEntity?) {

    val passes = playerStat?.passes?.passesTotal.getAsInt().toString()
    val shortPasses = calculateStatValue(
        playerStat?.passes?.short.getAsInt(),
        playerStat?.passes?.passesTotal.getAsInt()
    )
    val longPasses = calculateStatValue(playerStat?.passes?.long.getAsInt(), playerStat?.passes?.passesTotal.getAsInt())
    /**
     * Accuracy passes 16.spToPx() as the third argument, where shot accuracy uses 10.
     */
    val passesAccuracy = calculateStatPercent(
        playerStat?.passes?.accurate.getAsInt(),
        playerStat?.passes?.passesTotal.getAsInt(),
        16.spToPx()
    )
}
