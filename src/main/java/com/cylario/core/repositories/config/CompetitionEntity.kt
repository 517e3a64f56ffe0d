package com.cylario.core.repositories.config

import com.cylario.core.SquadType
import java.io.Serializable

/**
 * Both id and seasonId are computed once at construction from the constructor values, so they stay
 * fixed for the object's lifetime.
 */
data class CompetitionEntity(
    val optaId: String,
    val sdId: String,
    val optaSeasonId: String,
    val sdSeasonId: String,
    val isActive: Boolean,
    val isQualifiersMode: Boolean,
    val name: String,
    val type: CompetitionType,
    val liveTextFeed: LiveFeedType,
    val tag: String,
    val squadType: SquadType
) : Serializable {

    // Youth competitions are keyed by their SD season id, the others by Opta ids
    val id = if (squadType != SquadType.YOUTH) optaId else sdSeasonId
    /**
     * For youth, id and seasonId are both sdSeasonId, so the two values are always equal.
     */
    val seasonId = if (squadType != SquadType.YOUTH) optaSeasonId else sdSeasonId
}
