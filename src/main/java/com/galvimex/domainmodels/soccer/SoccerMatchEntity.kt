/*
 * Serializable record of one match, bundling both teams, date, status, info, timing and optional
 * live data.
 */
package com.galvimex.domainmodels.soccer

import com.galvimex.domainmodels.soccer.details.SoccerMatchLiveDataEntity
import java.io.Serializable
import java.util.Date

data class SoccerMatchEntity(
        val matchId: String,
        val homeTeam: SoccerTeamEntity,
        val awayTeam: SoccerTeamEntity,
        val date: Date,
        val matchStatus: MatchStatusEntity,
        val matchInfo: SoccerMatchInfoEntity,
        val matchTime: SoccerMatchTimeEntity,
        val liveData: SoccerMatchLiveDataEntity?,
        val tbcType: TbcType?) : Serializable {
    /**
     * True when tbcType is set; as a body property it is left out of the generated equals,
     * hashCode and copy.
     */
    val isTba = tbcType != null
}
