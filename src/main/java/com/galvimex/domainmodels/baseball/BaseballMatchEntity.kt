package com.galvimex.domainmodels.baseball

import com.galvimex.domainmodels.common.CommonCompetitionEntity
import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.io.Serializable
import java.util.Date

/**
 * Matches
 */
data class BaseballMatchEntity(
    val id: String,
    val homeTeam: BaseballTeamEntity,
    val awayTeam: BaseballTeamEntity,
    val date: Date,
    val matchStatus: MatchStatusEntity,
    val score: ScoreEntity?,
    val venue: BaseballVenueEntity?,
    val competition: CommonCompetitionEntity?,
) : Serializable
