package com.galvimex.domainmodels.amfoot

import com.galvimex.domainmodels.common.ScoreEntity
import java.io.Serializable

/**
 * Match clock, the score of each quarter and of each overtime, plus optional stats, drives and
 * play-by-play.
 */
data class AmFootMatchDetailsEntity(
    val minutes: Int,
    val seconds: Int,
    val qScore1: ScoreEntity?,
    val qScore2: ScoreEntity?,
    val qScore3: ScoreEntity?,
    val qScore4: ScoreEntity?,
    val contentStats: AmFootMatchStatsEntity?,
    val otScores: List<ScoreEntity>?,
    val drivesList: List<AmFootMatchDriveEntity>?,
    val playByPlayItems: List<AmFootPlayByPlayEntity>?
) : Serializable
