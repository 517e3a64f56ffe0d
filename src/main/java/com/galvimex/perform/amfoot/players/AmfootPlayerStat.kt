/*
 * Gson target for one player statistic entry, holding its type, value and ranking as strings, so
 * numbers must be parsed before use.
 */
package com.galvimex.perform.amfoot.players

import com.google.gson.annotations.SerializedName

class AmfootPlayerStat {

    @SerializedName("type")
    val type: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("ranking")
    val ranking: String? = null

    companion object {

        /**
         * Known strings for comparing against type.
         */
        const val TYPE_TOTAL_PASSING_YARDS = "totalPassingYards"
        const val TYPE_YARDS_PER_RECEPTION = "yardsPerReception"
        const val TYPE_TOTAL_RUSHING_YARDS = "totalRushingYards"
    }
}
