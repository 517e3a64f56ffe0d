/*
 * Goal kinds with their feed codes, which match the goal type strings in MatchEvent.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

enum class GoalType(val value: String) {
    @SerializedName("G")
    GOAL("G"),
    @SerializedName("OG")
    OWN_GOAL("OG"),
    @SerializedName("PG")
    PENALTY_GOAL("PG")
}
