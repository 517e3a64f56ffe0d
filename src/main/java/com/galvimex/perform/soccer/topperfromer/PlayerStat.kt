/*
 * Represents one ranked player in a top-performers list, parsed by Gson. The value field holds the
 * integer amount that the list ranks by.
 */
package com.galvimex.perform.soccer.topperfromer

import com.google.gson.annotations.SerializedName

class PlayerStat {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("rank")
    var rank = 0
        private set

    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("value")
    var value = 0
        private set

    @SerializedName("matchName")
    var matchName: String? = null
        private set

    @SerializedName("contestantId")
    var contestantId: String? = null
        private set

    @SerializedName("contestantName")
    var contestantName: String? = null
        private set

    /**
     * Example: rank 1, matchName Smith and value 12 give "1. Smith - 12". A missing matchName
     * prints as null.
     */
    override fun toString(): String {
        return "$rank. $matchName - $value"
    }
}
