/*
 * Each tab pairs a title string resource with the player positions its page lists. ALL takes every
 * PlayerPosition entry, so a new position shows up there without changes here.
 */
package com.cylario.squad.players

import androidx.annotation.StringRes
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.R

enum class SquadPositionsTab(@StringRes val title: Int, val positions: List<PlayerPosition>) {
    ALL(R.string.squad_positions_all, PlayerPosition.entries),
    GOALKEEPERS(R.string.squad_positions_goalkeepers, listOf(PlayerPosition.GOALKEEPER)),
    MIDFIELDERS(R.string.squad_positions_midfielders, listOf(PlayerPosition.MIDFIELDER)),
    DEFENDERS(R.string.squad_positions_defenders, listOf(PlayerPosition.DEFENDER)),
    FORWARDS(R.string.squad_positions_forwards, listOf(PlayerPosition.FORWARD))
}
