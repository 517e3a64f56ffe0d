/*
 * Represents one statistic of a player in a match as a pair of strings, a type and a value, read
 * from JSON. The companion constants are the type strings that callers can compare type against.
 */
package com.galvimex.perform.soccer.topperfromer

import com.google.gson.annotations.SerializedName

class MatchPlayerStat {
    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("value")
    var value: String? = null
        private set

    companion object {
        const val GOALS = "goals"
        const val OWN_GOALS = "ownGoals"
        const val SECOND_CARD = "secondYellow"
        const val YELLOW_CARD = "yellowCard"
        const val RED_CARD = "redCard"
        const val GOAL_ASSISTS = "goalAssist"
        const val MINUTES_PLAYED = "minsPlayed"
        const val FORMATION_PLACE = "formationPlace"
    }
}
