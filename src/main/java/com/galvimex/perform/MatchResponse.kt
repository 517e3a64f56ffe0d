package com.galvimex.perform

import com.galvimex.perform.soccer.SoccerMatch
import com.google.gson.annotations.SerializedName

/**
 * Body of the soccer match list endpoint.
 */
class MatchResponse {
    /**
     * Null, not an empty list, when the body has no match array.
     */
    @SerializedName("match")
    val matches: List<SoccerMatch>? = null
}
