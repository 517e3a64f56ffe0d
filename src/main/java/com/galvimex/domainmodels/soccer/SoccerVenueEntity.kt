/*
 * Describes a venue by id; the name must be passed but may be null, while the other details
 * default to null.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class SoccerVenueEntity(
    val id: String,
    val name: String?,
    val shortName: String? = null,
    val cityName: String? = null,
    val capacity: Int? = null,
    val attendance: Int? = null,
    val gps: GpsLocationEntity? = null
) : Serializable
