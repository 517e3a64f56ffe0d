package com.galvimex.perform.soccer.standing

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one row in a standings table. Setters are private, so rows are filled only by
 * deserialization and read-only to callers.
 */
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
     * Equality uses contestantId alone, so two rows for the same contestant compare equal even
     * when rank, points or goals differ.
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
     * The hash mixes rank, names and all the counters, not just contestantId. Two rows equal by
     * contestantId but with different points can therefore hash differently, which matters for
     * hash sets and map keys.
     */
    override fun hashCode(): Int {
        var result = rank
        result = 31 * result + (contestantId?.hashCode() ?: 0)
        result = 31 * result + (contestantName?.hashCode() ?: 0)
        result = 31 * result + (contestantShortName?.hashCode() ?: 0)
        // goaldifference is read as a String, not an Int, so it takes part in the hash as text.
        result = 31 * result + (goaldifference?.hashCode() ?: 0)
        result = 31 * result + matchesPlayed
        result = 31 * result + matchesWon
        result = 31 * result + matchesDrawn
        result = 31 * result + matchesLost
        result = 31 * result + goalsFor
        result = 31 * result + goalsAgainst
        result = 31 * result + points
        return result
    }
}
