/*
 * Records one score: quarter, team, clock time split into minutes and seconds, the scorer and the
 * drive summary.
 */
package com.galvimex.domainmodels.amfoot.scoring

import com.galvimex.domainmodels.amfoot.AmFootPlayerLineupEntity
import java.io.Serializable

data class AmFootScoringEntity(
    val quarterId: Int,
    val teamId: String,
    val timeMinutes: Int,
    val timeSeconds: Int,
    val scoreTypeText: String?,
    val player: AmFootPlayerLineupEntity,
    val drive: AmFootScoringDriveSummary
) : Serializable
