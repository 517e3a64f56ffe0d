package com.galvimex.domainmodels.basket

import java.io.Serializable

/**
 * One whole-number statistic for both sides, home first.
 */
data class BasketCommonStatsEntity(val home: Int, val away: Int) : Serializable
