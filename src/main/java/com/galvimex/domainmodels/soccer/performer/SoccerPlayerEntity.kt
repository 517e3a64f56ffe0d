/*
 * A serializable player record with an id, optional name parts and the club team the player
 * belongs to.
 */
package com.galvimex.domainmodels.soccer.performer

import com.galvimex.domainmodels.soccer.SoccerTeamEntity
import java.io.Serializable

data class SoccerPlayerEntity(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val shortName: String?,
    val club: SoccerTeamEntity
) : Serializable
