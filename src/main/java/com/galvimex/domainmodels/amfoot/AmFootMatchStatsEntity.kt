/*
 * Groups one match's American football statistics into a single serializable value.
 */
package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * Any stat may be null when it is absent; ratios such as yards per play or per attempt use the
 * float stats type, while counts and totals use the common one.
 */
data class AmFootMatchStatsEntity(
    val possession: AmFootCommonStatsEntity?,
    val plays: AmFootCommonStatsEntity?,
    val totalYards: AmFootCommonStatsEntity?,
    val yardsPerPlay: AmFootCommonStatsFloatEntity?,
    val passingYards: AmFootCommonStatsEntity?,
    val passingYardsPerAttempt: AmFootCommonStatsFloatEntity?,
    val passCompleted: AmFootCommonStatsEntity?,
    val passAttempts: AmFootCommonStatsEntity?,
    val rushYards: AmFootCommonStatsEntity?,
    val rushYardsPerAttempt: AmFootCommonStatsFloatEntity?,
    val rushAttempts: AmFootCommonStatsEntity?,
    val fumbles: AmFootCommonStatsEntity?,
    val interceptions: AmFootCommonStatsEntity?,
) : Serializable
