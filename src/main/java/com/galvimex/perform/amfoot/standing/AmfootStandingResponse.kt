/*
 * Gson target for a standings response that may carry a flat ranking list, a division list or a
 * conference list; conferences reuse the AmfootDivision shape.
 */
package com.galvimex.perform.amfoot.standing

import com.google.gson.annotations.SerializedName

class AmfootStandingResponse {

    @SerializedName("ranking")
    val ranking: List<AmfootRankingItem>? = null

    @SerializedName("division")
    val division: List<AmfootDivision>? = null

    @SerializedName("conference")
    val conference: List<AmfootDivision>? = null
}
