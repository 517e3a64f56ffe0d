/*
 * Maps an F45 feed's stadiums to SoccerVenueEntity objects, copying id, name, city, capacity and
 * GPS; a missing stadium list gives an empty result.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.GpsLocationEntity
import com.galvimex.domainmodels.soccer.SoccerVenueEntity
import com.galvimex.models.opta.f45.F45SoccerFeed
import com.galvimex.models.opta.f45.F45Stadium

class SoccerStadiumMapper {

    fun mapStadiums(response: F45SoccerFeed): List<SoccerVenueEntity> {
        return (response.stadiums ?: return emptyList()).mapNotNull { mapStadium(it) }
    }

    private fun mapStadium(stadium: F45Stadium): SoccerVenueEntity {
        // Venues without GPS data get a null location.
        val gps = stadium.gps?.let { GpsLocationEntity(it.latitude, it.longitude) }
        return SoccerVenueEntity(stadium.id, stadium.name, null, stadium.address?.city,
                stadium.capacity, null, gps)
    }
}
