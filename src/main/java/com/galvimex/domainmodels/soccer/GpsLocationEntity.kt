/*
 * Serializable value pair of latitude and longitude, compared by both coordinates.
 */
package com.galvimex.domainmodels.soccer

import java.io.Serializable

data class GpsLocationEntity(val latitude: Double, val longitude: Double) : Serializable
