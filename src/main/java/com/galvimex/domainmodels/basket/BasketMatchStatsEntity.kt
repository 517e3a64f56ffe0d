package com.galvimex.domainmodels.basket

import java.io.Serializable

/**
 * Team stats of both sides; a stat is null when either side lacks it.
 */
data class BasketMatchStatsEntity(
    val fieldGoalsStats: BasketTeamGoalsStatsEntity?,
    val freeThrowsStats: BasketTeamGoalsStatsEntity?,
    val threePointStats: BasketTeamGoalsStatsEntity?,
    val totalRebounds: BasketCommonStatsEntity?,
    val offensiveRebounds: BasketCommonStatsEntity?,
    val defensiveRebounds: BasketCommonStatsEntity?,
    val assists: BasketCommonStatsEntity?,
    val turnovers: BasketCommonStatsEntity?,
    val steals: BasketCommonStatsEntity?,
    val blocks: BasketCommonStatsEntity?,
    val personalFouls: BasketCommonStatsEntity?
) : Serializable
