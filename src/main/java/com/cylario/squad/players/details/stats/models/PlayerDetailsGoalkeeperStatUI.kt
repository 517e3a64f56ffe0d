/*
 * Converts the nullable stat record into goalkeeper counts as strings through getAsInt. The record
 * stays private, so callers see only the formatted values.
 */
package com.cylario.squad.players.details.stats.models

import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.squad.utils.getAsInt

data class PlayerDetailsGoalkeeperStatUI(private val playerStat: PlayerStatEntity?) {

    val cleanSheets = playerStat?.cleanSheets.getAsInt().toString()
    /**
     * Goals conceded is read from the nested goals block, not from the top level.
     */
    val goalsConceded = playerStat?.goals?.goalsConceded.getAsInt().toString()
    val saves = playerStat?.saves.getAsInt().toString()
    val punches = playerStat?.punches.getAsInt().toString()
    val catches = playerStat?.catches.getAsInt().toString()
}
