/*
 * Gson fills these fields by reflection; a key missing from the JSON keeps its null default.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * A referee or assistant of the match.
 */
class MatchOfficial {
    @SerializedName("id")
    val id: String? = null

    /**
     * Role as the feed's free text.
     */
    @SerializedName("type")
    val type: String? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null
}
