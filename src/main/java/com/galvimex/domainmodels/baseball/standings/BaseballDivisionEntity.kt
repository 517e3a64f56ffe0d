package com.galvimex.domainmodels.baseball.standings

import java.io.Serializable

/**
 * A division table; conference is the name of the conference it belongs to.
 */
data class BaseballDivisionEntity(
    val id: String,
    val division: String?,
    val conference: String?,
    val standings: List<BaseballStandingEntity>
) : Serializable
