package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * One fractional statistic (a ratio such as yards per play) for both sides, home first.
 */
data class AmFootCommonStatsFloatEntity(val home: Float, val away: Float) : Serializable
