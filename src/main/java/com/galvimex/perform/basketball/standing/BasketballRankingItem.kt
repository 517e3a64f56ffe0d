/*
 * Holds one team's standings row, with every value kept as a raw string. The derived properties
 * turn those strings into numbers and display text. Won and lost counts feed matchesWinLostDiff,
 * which BasketballDivision uses to set gamesBackInt. Values from the data source are preferred,
 * with computed text used only when they are null.
 */
package com.galvimex.perform.basketball.standing

import com.google.gson.annotations.SerializedName

import java.util.Locale

class BasketballRankingItem {
    @SerializedName("rank")
    var rank: String? = null

    @SerializedName("contestantId")
    var contestantId: String? = null
        private set

    @SerializedName("contestantName")
    var contestantName: String? = null
        private set

    @SerializedName("winPercentage")
    var winPercentage: String? = null
        private set

    /**
     * Set by BasketballDivision.calculateGamesBackManually. It is shown through strGamesBack only
     * when gamesBack is null.
     */
    var gamesBackInt = 0f

    @SerializedName("gamesBack")
    var gamesBack: String? = null
        private set

    @SerializedName("matchesPlayed")
    var matchesPlayed: String? = null
        private set

    @SerializedName("matchesWon")
    var matchesWon: String? = null
        private set

    @SerializedName("matchesLost")
    var matchesLost: String? = null
        private set

    @SerializedName("pointsScored")
    var pointsScored: String? = null
        private set

    @SerializedName("pointsConceded")
    var pointsConceded: String? = null
        private set

    @SerializedName("contestantClubName")
    var contestantClubName: String? = null
        private set

    @SerializedName("streak")
    var streak: String? = null
        private set

    /**
     * Wins over games played, to three decimals: 7 of 12 gives "0.583". Locale.ENGLISH keeps the
     * decimal point a dot. With zero played the result is "0", which also avoids dividing by zero.
     */
    val winPercent: String
        get() = winPercentage ?: if (matchesPlayedCount > 0) {
            String.format(Locale.ENGLISH, "%.3f", matchesWonCount.toFloat() / matchesPlayedCount)
        } else {
            "0"
        }

    /**
     * With gamesBackInt at 3.0 this gives "3.0".
     */
    val strGamesBack: String
        get() = gamesBack ?: String.format(Locale.ENGLISH, "%.1f", gamesBackInt)

    /**
     * A null count fails the !! and a non-numeric one fails toInt. Both are caught, so either
     * reads as 0.
     */
    private val matchesWonCount: Int
        get() = try {
            matchesWon!!.toInt()
        } catch (ex: Exception) {
            0
        }

    private val matchesPlayedCount: Int
        get() = try {
            matchesPlayed!!.toInt()
        } catch (ex: Exception) {
            0
        }

    private val matchesLostCount: Int
        get() = try {
            matchesLost!!.toInt()
        } catch (ex: Exception) {
            0
        }

    /**
     * For example, 7 won and 5 lost gives 2. A missing count counts as 0.
     */
    val matchesWinLostDiff: Int
        get() = matchesWonCount - matchesLostCount

    /**
     * Rows are equal when their contestantId values match, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BasketballRankingItem) {
            return contestantId == other.contestantId
        }
        return false
    }

    /**
     * Mixes the listed fields using the 31-multiplier scheme. contestantClubName, pointsScored and
     * pointsConceded are left out.
     */
    override fun hashCode(): Int {
        var result = rank?.hashCode() ?: 0
        result = 31 * result + (contestantId?.hashCode() ?: 0)
        result = 31 * result + (contestantName?.hashCode() ?: 0)
        result = 31 * result + (winPercentage?.hashCode() ?: 0)
        result = 31 * result + gamesBackInt.hashCode()
        result = 31 * result + (gamesBack?.hashCode() ?: 0)
        result = 31 * result + (matchesPlayed?.hashCode() ?: 0)
        result = 31 * result + (matchesWon?.hashCode() ?: 0)
        result = 31 * result + (matchesLost?.hashCode() ?: 0)
        result = 31 * result + (streak?.hashCode() ?: 0)
        return result
    }
}
