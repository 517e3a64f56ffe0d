/*
 * Describes one round: id and round type are required, while name and number may be null.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerRoundEntity(
    val roundId: String,
    val roundName: String?,
    val roundNumber: Int?,
    val roundType: SoccerRoundTypeEntity
) : Serializable
