/*
 * Holds one basketball match as a serializable data class: two teams, a date and a status are
 * required, while score, venue, competition and details may be null.
 */
package com.galvimex.domainmodels.basket

import com.galvimex.domainmodels.common.CommonCompetitionEntity
import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.io.Serializable
import java.util.Date

/**
 * The status type is shared with the soccer package.
 */
data class BasketMatchEntity(
    val id: String,
    val homeTeam: BasketTeamEntity,
    val awayTeam: BasketTeamEntity,
    val date: Date,
    val status: MatchStatusEntity,
    val score: ScoreEntity?,
    val venue: BasketVenueEntity?,
    val competition: CommonCompetitionEntity?,
    val details: BasketMatchDetailsEntity?
) : Serializable
