/*
 * Gson model of one row in a team standings table, where every field, including position, wins and
 * points, stays a String that must be parsed before any sorting or arithmetic.
 */
package com.galvimex.perform.motorsports.ranking

import com.google.gson.annotations.SerializedName

data class TeamRanking(
    @SerializedName("position") val position: String,
    @SerializedName("id") val id: String,
    @SerializedName("racesWithPoints") val racesWithPoints: String,
    @SerializedName("podiums") val podiums: String,
    @SerializedName("area") val area: String,
    @SerializedName("team") val team: String,
    @SerializedName("areaId") val areaId: String,
    @SerializedName("wins") val wins: String,
    @SerializedName("totalPoints") val totalPoints: String
) {
    /**
     * Returns only the team name, so anything that shows this object through toString displays
     * just the name.
     */
    override fun toString() = team
}
