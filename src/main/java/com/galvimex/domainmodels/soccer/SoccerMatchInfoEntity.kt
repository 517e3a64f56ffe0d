/*
 * Serializable match details where only the round is required; venue, competition, series, score
 * and penalty score are nullable without defaults, so callers must pass each one.
 */
package com.galvimex.domainmodels.soccer

import com.galvimex.domainmodels.common.ScoreEntity
import java.io.Serializable

data class SoccerMatchInfoEntity(val round: SoccerRoundEntity,
                                 val venue: SoccerVenueEntity?,
                                 val competition: SoccerMatchCompetitionEntity?,
                                 val series: SoccerMatchSeriesEntity?,
                                 val score: ScoreEntity?,
                                 val penaltyScore: ScoreEntity?) : Serializable
