package com.galvimex.domainmodels.amfoot.standings

import java.io.Serializable

/**
 * Conferences
 */
data class AmFootConferenceEntity(
    val id: String,
    val name: String?,
    val standings: List<AmFootStandingsEntity>,
) : Serializable
