/*
 * Leaderboard body pairing a last-update string with an optional tournament.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class LeaderBoard(
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("tournament")
    val tournament: Tournament?
)
