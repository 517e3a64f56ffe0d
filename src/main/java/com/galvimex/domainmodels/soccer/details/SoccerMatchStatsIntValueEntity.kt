/*
 * Pairs one whole-number statistic for the home side with the away side's.
 */
package com.galvimex.domainmodels.soccer.details

import java.io.Serializable

data class SoccerMatchStatsIntValueEntity(val homeValue: Int, val awayValue: Int) : Serializable
