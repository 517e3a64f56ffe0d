/*
 * Turns a parsed stadium location reply into location entities, keeping only entries whose id and
 * both coordinates can be read.
 */
package com.cylario.data.features.kentico.models.location

import com.cylario.core.repositories.kentico.LocationEntity
import com.galvimex.utils.SportsUtils

internal class KenticoStadiumLocationMapper {

    /**
     * Entries that fail to map are dropped, and a missing items list gives an empty list rather
     * than null.
     */
    fun mapStadiums(stadiumLocationResponse: StadiumLocationResponse): List<LocationEntity> {
        return stadiumLocationResponse.items?.mapNotNull {
            mapLocation(it)
        } ?: listOf()
    }

    private fun mapLocation(locationItem: StadiumLocationItem): LocationEntity? {
        val elements = locationItem.elements
        return if (elements != null) {
            // A null id from the helper makes the whole entry be skipped by the check below.
            val stadiumId = SportsUtils.extractId(elements.venueOptaId?.value)
            // Coordinates arrive as text: "48.85" parses to 48.85, while text that cannot be
            // parsed becomes null and drops the entry.
            val latitude = elements.latitude?.value?.toDoubleOrNull()
            val longitude = elements.longitude?.value?.toDoubleOrNull()
            if (stadiumId != null && latitude != null && longitude != null) {
                LocationEntity(stadiumId, latitude, longitude)
            } else {
                null
            }
        } else {
            null
        }
    }

}
