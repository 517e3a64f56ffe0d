/*
 * Holds one standings header's labels. Its id concatenates competition id and round name, so "c1"
 * with "R2" gives "c1R2".
 */
package com.cylario.squad.rankings.standings.models

data class StandingHeaderUI(
    val competitionId: String,
    val roundName: String,
    val competitionName: String = "",
    val isCompetitionVisible: Boolean = false
) {
    val id = competitionId + roundName
    val hasRoundName = roundName.isNotEmpty()
}
