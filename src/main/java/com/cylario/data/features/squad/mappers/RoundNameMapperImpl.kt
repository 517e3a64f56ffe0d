package com.cylario.data.features.squad.mappers

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.squad.mappers.RoundNameMapper
import com.cylario.data.R
import com.galvimex.domainmodels.soccer.SoccerRoundTypeEntity

/**
 * Round labels: league rounds read "Matchday N" in the app language, knock-out rounds keep the
 * feed's round name (e.g. "Quarter-Finals").
 */
class RoundNameMapperImpl(private val application: Application) : RoundNameMapper {

    private companion object {
        const val MATCH_TYPE_REGULAR = "Regular"
    }

    /**
     * Any Opta match type other than a regular league match (legs, replays, finals) is a play-off.
     */
    override fun mapPlayOff(matchType: String): Boolean =
        matchType.isNotEmpty() && matchType != MATCH_TYPE_REGULAR

    /**
     * Other rounds use a non-empty round name first, then the match day, else "".
     */
    override fun mapFrom(roundType: SoccerRoundTypeEntity, roundName: String?, matchDay: Int?, squadType: SquadType?): String =
        when (roundType) {
            // League rounds always show the number, and a missing match day shows as matchday 0.
            SoccerRoundTypeEntity.MATCH_DAY -> matchDayName(matchDay ?: 0)
            else -> roundName?.ifEmpty { null } ?: matchDay?.let { matchDayName(it) } ?: ""
        }

    /**
     * A regular match always shows the match day, even when a round name is given.
     */
    override fun mapFrom(matchType: String?, roundName: String?, matchDay: Int): String =
        if (matchType == MATCH_TYPE_REGULAR || roundName.isNullOrEmpty()) matchDayName(matchDay) else roundName

    /**
     * True for knock-out stages.
     */
    override fun mapFrom(roundType: SoccerRoundTypeEntity): Boolean = when (roundType) {
        // Round of 32 through the final. Every other round type, league match days included, is
        // false.
        SoccerRoundTypeEntity.STAGE_ROUND_32,
        SoccerRoundTypeEntity.STAGE_ROUND_16,
        SoccerRoundTypeEntity.QUARTER_FINAL,
        SoccerRoundTypeEntity.SEMI_FINAL,
        SoccerRoundTypeEntity.FINAL -> true
        else -> false
    }

    private fun matchDayName(matchDay: Int) = application.getString(R.string.data_round_matchday, matchDay)
}
