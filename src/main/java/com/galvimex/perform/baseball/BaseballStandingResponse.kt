/*
 * Gson target whose only serialized field is teamStandings; the getter-only properties below
 * unwrap its nested wrappers and have no backing field, so Gson ignores them.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class BaseballStandingResponse {

    @SerializedName("teamStandings")
    val teamStandings: TeamStandings? = null

    /**
     * Yields null if teamStandings, divisions or the inner list is null.
     */
    val divisions: List<Division>?
        get() = teamStandings?.divisions?.division

    val conferences: List<Conference>?
        get() = teamStandings?.conferences?.conference

    val league: List<Ranking>?
        get() = teamStandings?.league?.ranking

}
