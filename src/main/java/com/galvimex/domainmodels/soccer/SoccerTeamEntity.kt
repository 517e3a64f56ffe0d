package com.galvimex.domainmodels.soccer

import java.io.Serializable

/**
 * Only teamId is required; every display field, including the logo URL, may be null.
 */
data class SoccerTeamEntity(
    val teamId: String,
    val logoImageUrl: String?,
    val name: String?,
    val shortName: String?,
    val abbreviation: String?
) : Serializable
