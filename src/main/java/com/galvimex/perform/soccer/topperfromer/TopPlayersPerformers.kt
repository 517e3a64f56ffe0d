/*
 * Holds the player top-performer lists, each named by a category. Only getPerformerRankings gives
 * access to them.
 */
package com.galvimex.perform.soccer.topperfromer

import com.google.gson.annotations.SerializedName

class TopPlayersPerformers {

    @SerializedName("ranking")
    private var rankings: List<PerformerRankings>? = null

    /**
     * Returns the players of the first ranking whose name equals type. It returns null when
     * rankings is absent, no name matches, or the match has no player list. The companion
     * constants are the names to pass.
     */
    fun getPerformerRankings(type: String): List<PlayerStat>? {
        return rankings?.find { it.name == type }?.players
    }

    class PerformerRankings {
        @SerializedName("name")
        var name: String? = null
            private set
        @SerializedName("player")
        var players: List<PlayerStat>? = null
            private set
    }

    companion object {
        const val TYPE_TOTAL_GAMES = "TotalGames"
        const val TYPE_RED_CARDS = "RedCards"
        const val TYPE_YELLOW_CARDS = "YellowCards"
        const val TYPE_GOALS = "Goals"
        const val TYPE_ASSIST = "Assists"
    }
}
