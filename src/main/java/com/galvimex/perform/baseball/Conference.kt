/*
 * A baseball conference as Gson reads it: id, title and ranking rows, each nullable.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Conference {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("ranking")
    var ranking: List<Ranking>? = null
}
