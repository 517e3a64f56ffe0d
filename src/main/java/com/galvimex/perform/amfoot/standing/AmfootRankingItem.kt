/*
 * Gson target for one team's standing row; a key missing from the JSON leaves its field at the
 * initial value.
 */
package com.galvimex.perform.amfoot.standing

import com.google.gson.annotations.SerializedName

class AmfootRankingItem {

    @SerializedName("contestantId")
    val contestantId: String? = null

    @SerializedName("contestantName")
    val contestantName: String? = null

    /**
     * These point totals and matchesTied default to 0, so an absent value reads the same as a real
     * zero.
     */
    @SerializedName("netPoints")
    val netPoints: Int = 0

    @SerializedName("pointsScored")
    val pointsScored: Int = 0

    @SerializedName("pointsConceded")
    val pointsConceded: Int = 0

    /**
     * The won, lost and played counts, rank and winPercentage arrive as strings and stay null when
     * absent.
     */
    @SerializedName("matchesWon")
    val matchesWon: String? = null

    @SerializedName("matchesTied")
    val matchesTied: Int = 0

    @SerializedName("matchesLost")
    val matchesLost: String? = null

    @SerializedName("matchesPlayed")
    val matchesPlayed: String? = null

    @SerializedName("rank")
    val rank: String? = null

    @SerializedName("winPercentage")
    val winPercentage: String? = null
}
