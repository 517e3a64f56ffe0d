/*
 * Holds one contestant's row in a league table, filled by Gson from the JSON keys named in the
 * annotations, with private setters so values come only from parsing. Counts of matches, goals and
 * points are integers, but goaldifference and lastSix are kept as raw text. Equality and hashing
 * go by contestantId alone, so two rows for the same contestant are equal even when their rank or
 * points differ.
 */
package com.galvimex.perform.soccer.standing

import com.google.gson.annotations.SerializedName

class Standing {

    @SerializedName("rank")
    val rank = 0

    @SerializedName("contestantId")
    var contestantId: String? = null
        private set

    @SerializedName("contestantName")
    var contestantName: String? = null
        private set

    @SerializedName("contestantShortName")
    var contestantShortName: String? = null
        private set

    @SerializedName("contestantCode")
    var contestantCode: String? = null
        private set

    @SerializedName("contestantClubName")
    var contestantClubName: String? = null
        private set

    @SerializedName("matchesPlayed")
    var matchesPlayed = 0
        private set

    @SerializedName("matchesWon")
    var matchesWon = 0
        private set

    @SerializedName("matchesDrawn")
    var matchesDrawn = 0
        private set

    @SerializedName("matchesLost")
    var matchesLost = 0
        private set

    @SerializedName("goalsFor")
    var goalsFor = 0
        private set

    @SerializedName("goalsAgainst")
    var goalsAgainst = 0
        private set

    /**
     * Kept as a string, unlike goalsFor and goalsAgainst, so it is not derived from them here.
     */
    @SerializedName("goaldifference")
    var goaldifference: String? = null
        private set

    @SerializedName("points")
    var points = 0
        private set

    @SerializedName("lastSix")
    var lastSix: String? = null
        private set

    @SerializedName("lastRank")
    val lastRank = 0

    /**
     * Only contestantId is compared, and two rows that both lack an id are equal because null ==
     * null is true in Kotlin.
     */
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        if (other is Standing) {
            contestantId == other.contestantId
        } else {
            false
        }
    }

    /**
     * The hash is taken from contestantId alone, as equality is, so rows equal by contestant hash
     * alike in hash sets and map keys.
     */
    override fun hashCode(): Int = contestantId?.hashCode() ?: 0
}
