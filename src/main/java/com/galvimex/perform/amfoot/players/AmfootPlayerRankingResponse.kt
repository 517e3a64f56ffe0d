/*
 * Gson target for a player ranking payload whose playerRanking object holds a type string and a
 * list of AmfootPlayer entries.
 */
package com.galvimex.perform.amfoot.players

import com.google.gson.annotations.SerializedName

class AmfootPlayerRankingResponse {

    @SerializedName("playerRanking")
    val playerRanking: AmfootPlayerRanking? = null

    class AmfootPlayerRanking {

        @SerializedName("type")
        val type: String? = null

        @SerializedName("player")
        val player: List<AmfootPlayer>? = null
    }

    companion object {

        /**
         * Known strings for comparing against AmfootPlayerRanking.type.
         */
        const val TYPE_PASSING = "passing"
        const val TYPE_RECEIVING = "receiving"
        const val TYPE_RUSHING = "rushing"
    }
}
