/*
 * Gson model of one booking in a soccer match: who received it, for which side, in which period
 * and minute, and which kind of card, mapped onto CardType.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Card {

    @SerializedName("contestantId")
    val contestantId: String? = null

    @SerializedName("lastUpdated")
    val lastUpdated: String? = null

    @SerializedName("ocContestantId")
    val ocContestantId: String? = null

    @SerializedName("ocPlayerId")
    val ocPlayerId: String? = null

    @SerializedName("opContestantId")
    val opContestantId: String? = null

    @SerializedName("opPlayerId")
    val opPlayerId: String? = null

    @SerializedName("optaEventId")
    val optaEventId: String? = null

    @SerializedName("playerId")
    val playerId: String? = null

    /**
     * Stays 0 when the JSON has no periodId, because Gson builds the object with its no-arg
     * constructor, but an explicit JSON null is stored as null.
     */
    @SerializedName("periodId")
    val periodId: Int? = 0

    @SerializedName("playerName")
    val playerName: String? = null

    @SerializedName("timeMin")
    val timeMin: String? = null

    @SerializedName("timeMinSec")
    val timeMinSec: String? = null

    /**
     * Read through the SerializedName codes on CardType, so a code not listed there gives null
     * here instead of failing the parse.
     */
    @SerializedName("type")
    val type: CardType? = null
}
