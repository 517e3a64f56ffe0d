/*
 * Position of a venue, given as latitude and longitude doubles.
 */
package com.cylario.core.repositories.kentico

data class LocationEntity(
    val venueId: String,
    val latitude: Double,
    val longitude: Double)
