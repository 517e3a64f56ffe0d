/*
 * Describes one team's lineup for a match: contestant, formation, players, team official and team
 * stats. Both findStatsByType overloads scan stat in order and return the first entry whose type
 * equals the given text. The enum overload compares against type.textType.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class TeamLineUp {

    @SerializedName("contestantId")
    var contestantId: String? = null
    @SerializedName("formationUsed")
    var formationUsed: String? = null
    @SerializedName("player")
    var players: List<Player>? = null
    @SerializedName("teamOfficial")
    var teamOfficial: TeamOfficial? = null
    @SerializedName("stat")
    var stat: List<TeamStat>? = null

    /**
     * Returns null when stat is null or no entry matches; if a type appears twice, the first entry
     * wins.
     */
    fun findStatsByType(type: TeamStatType): TeamStat? {
        if (stat == null) return null
        for (current in stat!!) {
            if (current.type == type.textType) {
                return current
            }
        }
        return null
    }

    fun findStatsByType(textType: String): TeamStat? {
        if (stat == null) return null
        for (current in stat!!) {
            if (current.type == textType) {
                return current
            }
        }
        return null
    }
}
