/*
 * Describes one American football match as an immutable serializable value; teams, round, date and
 * status are always set, while score, venue, details, competition and lineup may be null.
 */
package com.galvimex.domainmodels.amfoot

import com.galvimex.domainmodels.common.CommonCompetitionEntity
import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import java.io.Serializable
import java.util.Date

data class AmFootMatchEntity(
    val id: String,
    val homeTeam: AmFootTeamEntity,
    val awayTeam: AmFootTeamEntity,
    val round: Int,
    val date: Date,
    val status: MatchStatusEntity,
    val score: ScoreEntity?,
    val venue: AmFootVenueEntity?,
    val details: AmFootMatchDetailsEntity?,
    val competition: CommonCompetitionEntity?,
    val lineup: AmFootLineupEntity?,
) : Serializable
