/*
 * Converts the nullable stat record into six defensive counts as strings. Each count is read
 * through getAsInt, which is called on a nullable receiver, so a missing record still yields a
 * value.
 */
package com.cylario.squad.players.details.stats.models

import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.squad.utils.getAsInt

data class PlayerDetailsDefenceStatUI(val playerStat: PlayerStatEntity?) {

    val tackles = playerStat?.tackles.getAsInt().toString()
    val clearances = playerStat?.clearances.getAsInt().toString()
    val blocks = playerStat?.blocks.getAsInt().toString()
    val ballsRecovery = playerStat?.ballsRecovery.getAsInt().toString()
    val foulsCommited = playerStat?.foulsCommited.getAsInt().toString()
    val foulsSustained = playerStat?.foulsSustained.getAsInt().toString()
}
