/*
 * Holds home and away players, with each side given as a list of player lists.
 */
package com.cylario.squad.matchcenter.lineups

import com.cylario.core.repositories.squad.PlayerItem

data class MatchCenterLineupsFieldUi(val homePlayers: List<List<PlayerItem>>, val awayPlayers: List<List<PlayerItem>>)
