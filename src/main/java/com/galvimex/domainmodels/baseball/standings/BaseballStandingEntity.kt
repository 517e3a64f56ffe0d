package com.galvimex.domainmodels.baseball.standings

import com.galvimex.domainmodels.baseball.BaseballTeamEntity
import java.io.Serializable

/**
 * One team's row in a baseball table.
 */
data class BaseballStandingEntity(
    val rank: Int,
    val position: Int,
    val standingsType: BaseballStandingsType,
    val team: BaseballTeamEntity,
    val played: Int,
    val wins: Int,
    val losses: Int,
    val scoreFor: Int,
    val scoreAgainst: Int,
    val gamesBack: Float,
    val winPct: Float
) : Serializable
