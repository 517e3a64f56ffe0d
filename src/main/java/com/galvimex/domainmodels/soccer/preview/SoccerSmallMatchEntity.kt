/*
 * Describes one match compactly with both teams, its date, its score and an optional competition.
 */
package com.galvimex.domainmodels.soccer.preview

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.SoccerMatchCompetitionEntity
import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so every referenced type must also be serializable.
 */
data class SoccerSmallMatchEntity(
    val matchId: String,
    val homeTeam: SoccerTeamEntity,
    val awayTeam: SoccerTeamEntity,
    val date: Date,
    val score: ScoreEntity,
    val competition: SoccerMatchCompetitionEntity?
) : Serializable
