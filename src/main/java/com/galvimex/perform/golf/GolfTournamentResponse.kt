/*
 * Tournament list response with a last-update string. The JSON key tournament maps onto
 * tournaments.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class GolfTournamentResponse(
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("tournament")
    val tournaments: List<Tournament>?
)
