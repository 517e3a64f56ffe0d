/*
 * Gson target for one team's row in a baseball standings table, with every field mutable.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Ranking {

    @SerializedName("contestantId")
    var contestantId: String? = null

    @SerializedName("contestantName")
    var contestantName: String? = null

    /**
     * Non-null fields default to 0 or 0.0, so a key absent from the JSON is indistinguishable from
     * a real zero; for example a missing pointsScored reads 0.
     */
    @SerializedName("pointsScored")
    var pointsScored: Int = 0

    @SerializedName("pointsConceded")
    var pointsConceded: Int = 0

    /**
     * Nullable fields stay null when absent, so callers can tell missing data from zero; netPoints
     * and the home, away, conference and division splits follow this rule.
     */
    @SerializedName("netPoints")
    var netPoints: Int? = null

    /**
     * gamesBack and winPercentage are Double, so fractional values such as 1.5 survive parsing.
     */
    @SerializedName("gamesBack")
    var gamesBack: Double = 0.toDouble()

    @SerializedName("matchesPlayed")
    var matchesPlayed: Int = 0

    @SerializedName("matchesWon")
    var matchesWon: Int = 0

    @SerializedName("matchesLost")
    var matchesLost: Int = 0

    @SerializedName("winPercentage")
    var winPercentage: Double = 0.toDouble()

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("homeWon")
    var homeWon: Int? = null

    @SerializedName("homeLost")
    var homeLost: Int? = null

    @SerializedName("awayWon")
    var awayWon: Int? = null

    @SerializedName("awayLost")
    var awayLost: Int? = null

    @SerializedName("conferenceWinPercentage")
    var conferenceWinPercentage: Double? = null

    @SerializedName("conferenceWon")
    var conferenceWon: Int? = null

    @SerializedName("conferenceLost")
    var conferenceLost: Int? = null

    @SerializedName("divisionWinPercentage")
    var divisionWinPercentage: Double? = null

    @SerializedName("divisionWon")
    var divisionWon: Int? = null

    @SerializedName("divisionLost")
    var divisionLost: Int? = null

}
