/*
 * Top-level live feed for one match, grouping goals, cards, line-ups, penalty shots, substitutions
 * and match details; each entry is null when the feed omits it.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class LiveData {

    /**
     * The JSON keys are singular while the properties are plural; renaming a property is harmless,
     * but changing an annotation breaks parsing.
     */
    @SerializedName("goal")
    val goals: List<Goal>? = null

    @SerializedName("card")
    val cards: List<Card>? = null

    @SerializedName("lineUp")
    val lineUps: List<TeamLineUp>? = null

    @SerializedName("matchDetails")
    val matchDetails: MatchDetails? = null

    @SerializedName("penaltyShot")
    val penaltyShot: List<PenaltyShot>? = null

    @SerializedName("substitute")
    val substitute: List<Substitute>? = null
}
