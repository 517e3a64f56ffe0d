/*
 * A baseball conference table: id, optional name and its standing rows.
 */
package com.galvimex.domainmodels.baseball.standings

import java.io.Serializable

data class BaseballConferenceEntity(
    val id: String,
    val name: String?,
    val standings: List<BaseballStandingEntity>
) : Serializable
