/*
 * Serializable pair of non-null integer scores for the home and away sides.
 */
package com.galvimex.domainmodels.common

import java.io.Serializable

data class ScoreEntity(
    val homeScore: Int,
    val awayScore: Int
) : Serializable
