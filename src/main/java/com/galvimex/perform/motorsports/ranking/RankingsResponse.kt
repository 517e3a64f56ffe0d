/*
 * Wraps one rankings reply. championshipCalendar and championship are nullable, so either can be
 * missing, while lastUpdated is declared non-null.
 */
package com.galvimex.perform.motorsports.ranking

import com.google.gson.annotations.SerializedName

data class RankingsResponse(
    @SerializedName("championshipCalendar") val championshipCalendar: ChampionshipCalendar? = null,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("championship") val championship: Championship? = null
)
