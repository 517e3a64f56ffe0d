/*
 * Turns a match and an optional stadium location into display cells: always one info cell, then a
 * map cell only when a location is given. Every empty text field shows as a dash.
 */
package com.cylario.squad.matchcenter.info

import com.cylario.core.repositories.kentico.LocationEntity
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.info.cell.MatchCenterInfoCell
import com.cylario.squad.matchcenter.info.cell.MatchInfoUI
import com.cylario.squad.matchcenter.info.cell.MatchMapCell
import com.cylario.squad.matchcenter.info.cell.MatchMapUI
import com.google.android.gms.maps.model.LatLng
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterInfoMapper {

    fun mapFrom(item: MatchItem?, location: LocationEntity?): List<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            // Attendance is shown in thousands: "12500" becomes 12.5 and then "12.5"; a missing or
            // non-numeric value becomes empty and later a dash.
            val attendance = item?.matchInfo?.attendance.orEmpty().toFloatOrNull()?.div(1000)?.toString().orEmpty()

            val id = item?.matchId.orEmpty()
            val stadium = getName(item?.venue.orEmpty())
            val attendanceString = getName(attendance)
            val referee = getName(item?.matchInfo?.refereeName.orEmpty())
            val linesMan1 = getName(item?.matchInfo?.linesmen1.orEmpty())
            val linesMan2 = getName(item?.matchInfo?.linesmen2.orEmpty())
            val fourthMan = getName(item?.matchInfo?.fourthRef.orEmpty())
            val varMan = getName(item?.matchInfo?.goalRef.orEmpty())
            val info = MatchInfoUI(id, stadium, attendanceString, referee,
                    linesMan1, linesMan2, fourthMan, varMan)
            add(MatchCenterInfoCell(info))
            // With a null location the list holds the info cell alone; with a null item the map
            // cell gets an empty match id.
            location?.let {
                val matchId = item?.matchId.orEmpty()
                val latitude = it.latitude
                val longitude = it.longitude
                val location = LatLng(latitude, longitude)
                val mapInfo = MatchMapUI(matchId, location)
                add(MatchMapCell(mapInfo))
            }
        }
    }

    /**
     * Only the empty string is replaced; whitespace-only names pass through unchanged.
     */
    private fun getName(name: String) = if (name.isEmpty()) DEFAULT_NAME else name

    companion object {

        private val DEFAULT_NAME = "-"
    }
}
