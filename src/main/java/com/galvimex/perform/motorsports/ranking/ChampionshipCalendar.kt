/*
 * Groups a championship's team and people rankings under one id and name, which Gson fills from
 * same-named JSON keys.
 */
package com.galvimex.perform.motorsports.ranking

import com.google.gson.annotations.SerializedName

data class ChampionshipCalendar(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("teamRanking") val teamRanking: List<TeamRanking>,
    @SerializedName("peopleRanking") val peopleRanking: List<PeopleRanking>
) {
    /**
     * The string form is the name alone.
     */
    override fun toString(): String {
        return name
    }
}
