/*
 * Fixed sample score and competition entities; each call builds a new instance with the same
 * values.
 */
package com.galvimex.domainmodels.utils

import com.galvimex.domainmodels.common.CommonCompetitionEntity
import com.galvimex.domainmodels.common.ScoreEntity

/**
 * Sample entities shared by the sport-specific generators.
 */
object CommonEntityGenerator {

    /**
     * A two to one score.
     */
    fun createScore() = ScoreEntity(2, 1)

    fun createCompetition() = CommonCompetitionEntity(
        id = "competitionId",
        name = "Competition",
        shortName = "Cmp"
    )
}
