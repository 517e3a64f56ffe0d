/*
 * Gson target for one baseball division: id, title and conference as strings, plus its Ranking
 * entries, each null when absent.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Division {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("conference")
    var conference: String? = null

    @SerializedName("ranking")
    var ranking: List<Ranking>? = null

}
