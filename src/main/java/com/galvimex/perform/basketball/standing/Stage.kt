/*
 * One stage of standings, grouping divisions, conferences and an optional league table. All of
 * these are BasketballDivision objects filled by Gson. BasketballStandingResponse reads them and
 * commits each.
 */
package com.galvimex.perform.basketball.standing

import com.google.gson.annotations.SerializedName

class Stage {
    @SerializedName("division")
    private var division: List<BasketballDivision>? = null

    @SerializedName("conference")
    private var conference: List<BasketballDivision>? = null

    @SerializedName("league")
    private var league: BasketballDivision? = null

    fun getDivision(): List<BasketballDivision>? {
        return division
    }

    fun getConference(): List<BasketballDivision>? {
        return conference
    }

    fun getLeague(): BasketballDivision? {
        return league
    }
}
