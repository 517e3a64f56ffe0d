/*
 * Gson target for one division: title, id and conference as strings, plus its ranking entries,
 * each null when absent.
 */
package com.galvimex.perform.amfoot.standing

import com.google.gson.annotations.SerializedName

class AmfootDivision {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("conference")
    val conference: String? = null

    @SerializedName("ranking")
    val ranking: List<AmfootRankingItem>? = null
}
