package com.galvimex.domainmodels.amfoot

import java.io.Serializable

/**
 * Capacity and attendance are separate optional counts.
 */
data class AmFootVenueEntity(
    val id: String,
    val name: String?,
    val capacity: Int? = null,
    val attendance: Int? = null
) : Serializable
