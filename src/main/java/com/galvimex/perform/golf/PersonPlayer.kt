/*
 * Holds one golfer's entry as read from JSON by Gson, where each @field:SerializedName puts the
 * key on the backing field that Gson fills.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null; strokes and status come
 * in pairs for rounds one to four, and callers must null-check before arithmetic.
 */
data class PersonPlayer(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("matchName")
    val matchName: String?,
    @field:SerializedName("firstName")
    val firstName: String?,
    @field:SerializedName("lastName")
    val lastName: String?,
    @field:SerializedName("nationalityId")
    val nationalityId: String?,
    @field:SerializedName("nationality")
    val nationality: String?,
    @field:SerializedName("score")
    val score: Int?,
    @field:SerializedName("strokesTotal")
    val strokesTotal: Int?,
    @field:SerializedName("position")
    val position: Int?,
    @field:SerializedName("strokesRound1")
    val strokesRound1: Int?,
    @field:SerializedName("statusRound1")
    val statusRound1: String?,
    @field:SerializedName("strokesRound2")
    val strokesRound2: Int?,
    @field:SerializedName("statusRound2")
    val statusRound2: String?,
    @field:SerializedName("strokesRound3")
    val strokesRound3: Int?,
    @field:SerializedName("statusRound3")
    val statusRound3: String?,
    @field:SerializedName("strokesRound4")
    val strokesRound4: Int?,
    @field:SerializedName("statusRound4")
    val statusRound4: String?
)
