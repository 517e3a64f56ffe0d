/*
 * Generic match event that keeps its kind as a raw string code and derives a display name from it.
 * isGoalEvent and isCardEvent classify the code against the companion constants, and name uses
 * them to pick scorerName for goals or playerName for cards.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class MatchEvent {

    @SerializedName("contestantId")
    val contestantId: String? = null
    @SerializedName("type")
    val type: String? = null
    @SerializedName("playerName")
    private val playerName: String? = null
    @SerializedName("scorerName")
    private val scorerName: String? = null
    /**
     * An Int here, unlike the String timeMin on Goal and Card; it stays 0 when absent.
     */
    @SerializedName("timeMin")
    val timeMin: Int = 0

    /**
     * The goal check runs first. For example, type "PG" returns scorerName, "YC" returns
     * playerName, and a null or unknown type returns null.
     */
    val name: String?
        get() {
            when {
                isGoalEvent -> return scorerName
                isCardEvent -> return playerName
            }
            return null
        }

    val isGoalEvent: Boolean
        get() = type == TYPE_GOAL || type == TYPE_OWN_GOAL || type == TYPE_PENALTY_GOAL

    val isCardEvent: Boolean
        get() = type == TYPE_YELLOW_CARD || type == TYPE_RED_CARD || type == TYPE_SECOND_YELLOW_CARD

    companion object {

        const val TYPE_GOAL = "G"
        const val TYPE_PENALTY_GOAL = "PG"
        const val TYPE_OWN_GOAL = "OG"

        const val TYPE_YELLOW_CARD = "YC"
        const val TYPE_RED_CARD = "RC"
        const val TYPE_SECOND_YELLOW_CARD = "Y2C"
    }
}
