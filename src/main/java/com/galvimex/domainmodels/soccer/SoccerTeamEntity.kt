/*
 * Identifies a team by id; logo URL, names and abbreviation default to null, so callers can omit
 * them.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerTeamEntity(
    val teamId: String,
    val logoImageUrl: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val abbreviation: String? = null
) : Serializable
