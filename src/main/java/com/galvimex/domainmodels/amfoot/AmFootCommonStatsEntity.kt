package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * One whole-number statistic for both sides, home first.
 */
data class AmFootCommonStatsEntity(val home: Int, val away: Int) : Serializable
