package com.galvimex.domainmodels.baseball

import java.io.Serializable

/**
 * Venues
 * Baseball Venues (ex. Oracle Park)
 */
data class BaseballVenueEntity(
    val id: String,
    val name: String?,
) : Serializable
