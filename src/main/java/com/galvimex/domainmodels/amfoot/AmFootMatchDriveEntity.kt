package com.galvimex.domainmodels.amfoot

import com.galvimex.domainmodels.common.ScoreEntity
import java.io.Serializable

/**
 * A drive: one side's series of plays, with the score after it.
 */
data class AmFootMatchDriveEntity(
    val id: String,
    val teamId: String?,
    val homePts: String?,
    val yardsToEndzone: Int,
    val yardsGained: Int,
    val numPlays: Int,
    val resultText: String?,
    val score: ScoreEntity?,
    val plays: List<AmFootPlayByPlayEntity>
) : Serializable
