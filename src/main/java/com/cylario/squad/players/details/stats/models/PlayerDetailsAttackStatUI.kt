/*
 * Turns one nullable player stat record into attack figures, all computed once when the object is
 * built. Plain counts become strings, falling back to "0" when the record or the field is missing.
 * Ratios pass a part and its total through the shared stat helpers, measured against either total
 * shots or total goals.
 */
package com.cylario.squad.players.details.stats.models

import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.squad.utils.calculateStatPercent
import com.cylario.squad.utils.calculateStatValue
import com.cylario.squad.utils.getAsInt
import com.galvimex.coreui.utils.extensions.spToPx

/**
 * Equality and hashing of this data class rest on playerStat alone, because every other property
 * is derived from it.
 */
data class PlayerDetailsAttackStatUI(val playerStat: PlayerStatEntity?) {

    val goals = playerStat?.goals?.goalsTotal?.toString() ?: "0"
    val rightFootGoals = playerStat?.goals?.rightFoot?.toString() ?: "0"
    val leftFootGoals = playerStat?.goals?.leftFoot?.toString() ?: "0"
    val headGoals = playerStat?.goals?.head?.toString() ?: "0"
    val shots = playerStat?.shots?.shotsTotal?.toString() ?: "0"
    /**
     * Shot accuracy compares on-target shots with total shots; its third argument is 10.spToPx(),
     * while pass accuracy uses 16.
     */
    val shotAccuracy = calculateStatPercent(playerStat?.shots?.onTarget.getAsInt(), playerStat?.shots?.shotsTotal.getAsInt(), 10.spToPx())
    val shotsOnTarget = calculateStatValue(playerStat?.shots?.onTarget.getAsInt(), playerStat?.shots?.shotsTotal.getAsInt())
    val shotsOffTarget = calculateStatValue(playerStat?.shots?.offTarget.getAsInt(), playerStat?.shots?.shotsTotal.getAsInt())
    val shotsBlocked = calculateStatValue(playerStat?.shots?.blocked.getAsInt(), playerStat?.shots?.shotsTotal.getAsInt())
    /**
     * Goals from inside and outside the box are split over goalsTotal, not over shots.
     */
    val goalsFromBox = calculateStatValue(playerStat?.goals?.fromTheBox.getAsInt(), playerStat?.goals?.goalsTotal.getAsInt())
    val goalsOutBox = calculateStatValue(playerStat?.goals?.outTheBox.getAsInt(), playerStat?.goals?.goalsTotal.getAsInt())
}
