/*
 * One shooting statistic of a match for both sides, home first.
 */
package com.galvimex.domainmodels.basket

import java.io.Serializable

data class BasketTeamGoalsStatsEntity(
    val homeTeamGoals: BasketGoalsStatsEntity,
    val awayTeamGoals: BasketGoalsStatsEntity
) : Serializable
