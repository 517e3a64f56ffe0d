package com.galvimex.domainmodels.baseball

import java.io.Serializable

/**
 * Teams
 */
data class BaseballTeamEntity(
    val id: String,
    val logo: String?,
    val name: String?,
    val shortName: String?,
    val abbreviation: String?,
) : Serializable
