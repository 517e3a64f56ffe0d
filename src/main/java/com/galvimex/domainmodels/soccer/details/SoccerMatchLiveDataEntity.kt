/*
 * Holds the in-play state of one soccer match: scores, lineup, goal, card and substitution events,
 * match statistics and penalty shots. It implements Serializable so it can be written with Java
 * serialization.
 */
package com.galvimex.domainmodels.soccer.details

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCardEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventGoalEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventSubstituteEntity
import java.io.Serializable

/**
 * Each score, the lineup and the stats may be null. The goal, card and substitution lists are
 * non-nullable, while penaltyShot may be null as well as empty.
 */
data class SoccerMatchLiveDataEntity(
    val score: ScoreEntity?,
    val halfTimeScore: ScoreEntity?,
    val penaltyScore: ScoreEntity?,
    val lineup: SoccerMatchLineupEntity?,
    val goals: List<SoccerEventGoalEntity>,
    val cards: List<SoccerEventCardEntity>,
    val substitutions: List<SoccerEventSubstituteEntity>,
    val matchStats: SoccerMatchStatsEntity?,
    val penaltyShot: List<SoccerMatchPenaltyShotEntity>?
) : Serializable
