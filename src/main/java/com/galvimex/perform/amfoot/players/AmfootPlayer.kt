package com.galvimex.perform.amfoot.players

import com.google.gson.annotations.SerializedName

/**
 * One player of a ranking list, with his rank and the ranked value as sent.
 */
class AmfootPlayer {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null

    @SerializedName("matchName")
    val matchName: String? = null

    @SerializedName("contestantId")
    val contestantId: String? = null

    /**
     * 0 when the feed leaves out the rank.
     */
    @SerializedName("rank")
    val rank: Int = 0

    /**
     * The ranked value is kept as the feed's text; parse it where a number is needed.
     */
    @SerializedName("value")
    val value: String? = null
}
