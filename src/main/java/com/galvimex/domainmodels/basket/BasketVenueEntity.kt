package com.galvimex.domainmodels.basket

import java.io.Serializable

/**
 * Capacity and attendance are separate optional counts.
 */
data class BasketVenueEntity(
    val id: String,
    val name: String?,
    val capacity: Int? = null,
    val attendance: Int? = null
) : Serializable
