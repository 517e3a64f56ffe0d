/*
 * Holds one row of a ranking table read by Gson, with JSON keys matching the property names.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null, yet Gson skips this constructor, so an absent string key can still
 * leave null and an absent Int key leaves 0.
 */
data class Ranking (
    @field:SerializedName("personId")
    val personId: String,
    @field:SerializedName("firstName")
    val firstName: String,
    @field:SerializedName("lastName")
    val lastName: String,
    @field:SerializedName("matchName")
    val matchName: String,
    @field:SerializedName("nationalityId")
    val nationalityId: String,
    @field:SerializedName("nationality")
    val nationality: String,
    @field:SerializedName("position")
    val position: Int,
    @field:SerializedName("previousPosition")
    val previousPosition: Int,
    @field:SerializedName("eventsPlayed")
    val eventsPlayed: Int,
    @field:SerializedName("tournamentsWon")
    val tournamentsWon: Int,
    @field:SerializedName("moneyEarned")
    val moneyEarned: Int,
    @field:SerializedName("currency")
    val currency: String

)
