/*
 * Gson model of one goal, with scorer, assist, team, period, minute, home and away score values
 * and the goal kind mapped onto GoalType. Each string field is null when the feed leaves it out.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Goal {

    @SerializedName("assistPlayerId")
    val assistPlayerId: String? = null

    @SerializedName("assistPlayerName")
    val assistPlayerName: String? = null

    @SerializedName("contestantId")
    val contestantId: String? = null

    @SerializedName("lastUpdated")
    val lastUpdated: String? = null

    @SerializedName("ocAssistPlayerId")
    val ocAssistPlayerId: String? = null

    @SerializedName("ocContestantId")
    val ocContestantId: String? = null

    @SerializedName("ocScorerId")
    val ocScorerId: String? = null

    @SerializedName("opAssistPlayerId")
    val opAssistPlayerId: String? = null

    @SerializedName("opContestantId")
    val opContestantId: String? = null

    @SerializedName("opScorerId")
    val opScorerId: String? = null

    @SerializedName("optaEventId")
    val optaEventId: String? = null

    @SerializedName("scorerId")
    val scorerId: String? = null

    @SerializedName("scorerName")
    val scorerName: String? = null

    /**
     * Like periodId, these stay 0 when the key is absent but keep an explicit JSON null, so
     * readers must handle both.
     */
    @SerializedName("awayScore")
    val awayScore: Int? = 0

    @SerializedName("homeScore")
    val homeScore: Int? = 0

    @SerializedName("periodId")
    val periodId: Int? = 0

    @SerializedName("timeMin")
    val timeMin: String? = null

    @SerializedName("timeMinSec")
    val timeMinSec: String? = null

    /**
     * A code not listed in GoalType gives null here rather than an error.
     */
    @SerializedName("type")
    val type: GoalType? = null
}
