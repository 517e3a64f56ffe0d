/*
 * Bundles a match with its ad, recent form and stats, passing match.item to HomeUI.
 */
package com.cylario.home.home.models

data class HomePreMatchDataUi(
    val match: PreMatchUi,
    val homePreMatchAdUi: HomePreMatchAdUi?,
    val homeRecentMatches: TeamRecentMatches,
    val awayRecentMatches: TeamRecentMatches,
    val stat: HomePrematchStatUi,
    val matchProgramUrl: String?,
    val isHomeMatch: Boolean,
    val isContentEnabled: Boolean
) : HomeUI(match.item) {
    /**
     * True only for home matches whose program URL is non-empty.
     */
    val displayMatchProgram = !matchProgramUrl.isNullOrEmpty() && isHomeMatch
}
