/*
 * Summarizes the head-to-head record: win, draw and goal totals for the home and away contestants
 * plus the meetings listed under the JSON key "match". The counts stay 0 when absent.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class PreviousMatchData {
    @SerializedName("awayContestantGoals")
    val awayContestantGoals: Int = 0
    @SerializedName("awayContestantWins")
    val awayContestantWins: Int = 0
    @SerializedName("draws")
    val draws: Int = 0
    @SerializedName("homeContestantGoals")
    val homeContestantGoals: Int = 0
    @SerializedName("homeContestantWins")
    val homeContestantWins: Int = 0
    @SerializedName("match")
    val matches: List<PreviousMatch>? = null
}
