/*
 * Summarizes one drive by plays, yards and duration in minutes plus seconds.
 */
package com.galvimex.domainmodels.amfoot.scoring

import java.io.Serializable

data class AmFootScoringDriveSummary(
    val driveId: String,
    val plays: Int,
    val yards: Int,
    val minutes: Int,
    val seconds: Int
) : Serializable
