/*
 * Holds a title resource id and a divider flag.
 */
package com.cylario.squad.matchcenter.lineups

data class MatchCenterLineupsTitleViewState(
    val titleId: Int,
    val withDivider: Boolean
)
