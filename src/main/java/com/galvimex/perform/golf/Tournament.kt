package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

/**
 * A golf tournament with its rounds and, in a leaderboard, its players.
 */
data class Tournament(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("rounds")
    val rounds: Rounds?,
    @SerializedName("person")
    val players: List<PersonPlayer>?
)
