package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * Only id is required; the logo, names and abbreviation may be missing.
 */
data class AmFootTeamEntity(
    val id: String,
    val logo: String?,
    val name: String?,
    val shortName: String?,
    val abbreviation: String?
) : Serializable
