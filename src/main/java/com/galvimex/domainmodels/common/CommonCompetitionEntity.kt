/*
 * Serializable value identifying a competition by id, with nullable full and short names.
 */
package com.galvimex.domainmodels.common

import java.io.Serializable

data class CommonCompetitionEntity(
    val id: String,
    val name: String?,
    val shortName: String?
) : Serializable
