/*
 * One lineups row that pairs a home player with an away player, each side carrying its own name,
 * shirt, icons, out and goalkeeper flags; the has-flags mark whether that side is filled at all.
 */
package com.cylario.squad.matchcenter.lineups

/**
 * Name and shirt can be null even when the matching has-flag is set.
 */
data class MatchCenterLineupsPlayersUI(
    val id: String,
    val hasHomePlayer: Boolean,
    val homePlayerName: String?,
    val homePlayerShirt: String?,
    val homePlayerIcons: List<Any>,
    val homeIcon: String?,
    val isHomePlayerOut: Boolean,
    val hasAwayPlayer: Boolean,
    val awayPlayerName: String?,
    val awayPlayerShirt: String?,
    val awayPlayerIcons: List<Any>,
    val awayIcon: String?,
    val isAwayPlayerOut: Boolean,
    val isMilanHome: Boolean,
    val isMenTeam: Boolean,
    val isHomePlayerGoalkeeper: Boolean,
    val isAwayPlayerGoalkeeper: Boolean
)
