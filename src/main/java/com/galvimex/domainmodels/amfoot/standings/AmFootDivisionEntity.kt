package com.galvimex.domainmodels.amfoot.standings

import java.io.Serializable

/**
 * Divisions
 * Each division includes various teams
 */
data class AmFootDivisionEntity(
    val id: String,
    val name: String?,
    val conference: String?,
    val standings: List<AmFootStandingsEntity>,
) : Serializable
