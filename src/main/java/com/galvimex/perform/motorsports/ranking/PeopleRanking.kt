/*
 * Describes one person's row in a ranking, which Gson reads from same-named JSON keys. Every
 * value, including position, points, wins and driver number, arrives as a String. Sorting or
 * summing them therefore needs parsing first, because string order puts "10" before "9".
 */
package com.galvimex.perform.motorsports.ranking

import com.google.gson.annotations.SerializedName

data class PeopleRanking(
    @SerializedName("position") val position: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("nationalityId") val nationalityId: String,
    @SerializedName("teamAreaId") val teamAreaId: String,
    @SerializedName("teamArea") val teamArea: String,
    @SerializedName("team") val team: String,
    @SerializedName("runnerUp") val runnerUp: String,
    @SerializedName("third") val third: String,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("id") val id: String,
    @SerializedName("driverNumber") val driverNumber: String,
    @SerializedName("racesWithPoints") val racesWithPoints: String,
    @SerializedName("nationality") val nationality: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("totalPoints") val totalPoints: String,
    @SerializedName("wins") val wins: String
) {
    /**
     * Returns only the last name.
     */
    override fun toString(): String {
        return lastName
    }
}
