/*
 * Gson model of one team official as the feed sends it: an id, a type text, and a first and last
 * name.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * The coach listed with a team's line-up.
 */
class TeamOfficial {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null
}
