/*
 * Holds one competition together with its standing stage as an immutable pair.
 */
package com.cylario.squad.rankings.standings

import com.cylario.core.repositories.config.CompetitionEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity

internal data class StandingData(
    val competition: CompetitionEntity,
    val standing: SoccerStandingStageEntity
)
