/*
 * Holds one standings table parsed by Gson and fills in each team's games-back value from its won
 * and lost counts. After parsing, commit() passes the ranking list to calculateGamesBackManually.
 * That method finds the item with the largest won-minus-lost difference and sets gamesBackInt on
 * every item relative to it. Equality and hashCode use only id.
 */
package com.galvimex.perform.basketball.standing

import com.google.gson.annotations.SerializedName

class BasketballDivision {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("conference")
    var conference: String? = null
        private set

    @SerializedName("ranking")
    private var ranking: List<BasketballRankingItem>? = null

    fun getRanking(): List<BasketballRankingItem>? {
        return ranking
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is BasketballDivision) {
            return id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        @JvmStatic
        fun calculateGamesBackManually(rankings: List<BasketballRankingItem>) {
            // Games back is half the gap in won-minus-lost. A leader at 10-2 (diff 8) against a
            // team at 7-5 (diff 2) gives (8-2)/2 = 3.0. An empty list returns here and changes
            // nothing.
            val leader = rankings.sortedByDescending { it.matchesWinLostDiff }.firstOrNull() ?: return
            val leaderDiff = leader.matchesWinLostDiff
            for (ranking in rankings) {
                ranking.gamesBackInt = (leaderDiff - ranking.matchesWinLostDiff) / 2f
            }
        }
    }

    fun commit() {
        ranking?.let {
            calculateGamesBackManually(it)
        }
    }
}
