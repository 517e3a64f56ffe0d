package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * One kick of a penalty shoot-out; outcome is the feed's text ("scored", "missed", "saved").
 */
class PenaltyShot {
    /**
     * The mapper numbers the kicks of each team separately, grouping them by this id.
     */
    @SerializedName("contestantId")
    val contestantId: String? = null

    @SerializedName("playerId")
    val playerId: String? = null

    @SerializedName("playerName")
    val playerName: String? = null

    @SerializedName("outcome")
    val outcome: String? = null

    @SerializedName("optaEventId")
    val optaEventId: String? = null
}
