/*
 * Gson wrapper around the league-wide Ranking list, read by BaseballStandingResponse.league.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class League {

    @SerializedName("ranking")
    var ranking: List<Ranking>? = null

}
