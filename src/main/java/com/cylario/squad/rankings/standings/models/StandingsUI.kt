/*
 * Turns one standings entity into display strings for a row. Missing team texts become empty
 * strings, and the goal difference and evolution color are computed once, at construction.
 */
package com.cylario.squad.rankings.standings.models

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.cylario.squad.utils.formatStandingColor
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity

data class StandingsUI(
    private val competitionId: String,
    val standingItem: SoccerStandingsEntity,
    val isActivated: Boolean,
    @ColorRes
    val indicatorColorResId: Int?
) {
    val position = standingItem.rank.toString()
    /**
     * The id is space-separated, so competition "c1" with rank 3 gives "c1 3".
     */
    val id: String = "$competitionId $position"
    val name: String = standingItem.team.name ?: ""
    val shortName: String
        get() = if (standingItem.team.shortName.isNullOrEmpty()) name else standingItem.team.shortName ?: ""
    val logo: String = standingItem.team.logoImageUrl ?: ""
    val points: String = standingItem.points.toString()
    val played: String = standingItem.matchesPlayed.toString()
    val win: String = standingItem.matchesWon.toString()
    val draw: String = standingItem.matchesDrawn.toString()
    val lose: String = standingItem.matchesLost.toString()
    /**
     * For example, 20 goals for and 25 against give "-5"; positive values get no plus sign.
     */
    val goalDiff: String = (standingItem.goalsFor - standingItem.goalsAgainst).toString()
    @ColorInt
    val standingEvolutionColor = formatStandingColor(standingItem)
    val roundId = standingItem.roundId ?: ""
}
