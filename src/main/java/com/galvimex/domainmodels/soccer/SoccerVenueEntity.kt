package com.galvimex.domainmodels.soccer

import java.io.Serializable

/**
 * Capacity and attendance are separate nullable counts; either, and the GPS location, may be
 * missing.
 */
data class SoccerVenueEntity(
    val id: String,
    val name: String?,
    val shortName: String?,
    val cityName: String?,
    val capacity: Int?,
    val attendance: Int?,
    val gps: GpsLocationEntity?
) : Serializable
