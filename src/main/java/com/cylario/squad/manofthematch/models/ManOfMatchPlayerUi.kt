/*
 * Holds one votable player for a list row, combining the voting entity with optional match stats
 * and the current vote state. Every derived field is computed once, at construction.
 */
package com.cylario.squad.manofthematch.models

import com.cylario.core.repositories.man_of_match.ManOfMatchPlayerEntity
import com.cylario.core.repositories.squad.PlayerItem
import com.cylario.squad.R
import java.io.Serializable

data class ManOfMatchPlayerUi(val matchId: String, val player: ManOfMatchPlayerEntity, val matchPlayer: PlayerItem?, val isVoted: Boolean): Serializable {
    val id = player.id
    val image = player.mediumImage ?: ""
    /**
     * With no matchPlayer, the stats fall back to an empty shirt number and zero minutes, goals
     * and assists, so a player missing from the match data still renders.
     */
    val number = matchPlayer?.shirtNumber ?: ""
    val firstName = player.firstName
    val lastName = player.lastName
    val knownName = player.knownName
    val minutes = matchPlayer?.minutesPlayed ?: 0
    val goals = matchPlayer?.goals ?: 0
    val assists = matchPlayer?.assists ?: 0
    val placeholder = R.drawable.player_placeholder_medium
}
