/*
 * Holds one match's display values in an immutable data class that implements MatchUi through
 * constructor properties.
 */
package com.cylario.squad.matchcenter.flow.models

/**
 * Equality, hashCode and copy cover every constructor property, so matching texts and flags
 * compare equal; scores, dates and times are strings, and only short names and logos accept null.
 */
data class MatchUiImpl(
    override val id: String,
    override val homeTeamScore: String,
    override val homeTeamPenaltyScore: String,
    override val homeTeamName: String,
    override val homeTeamShortName: String?,
    override val awayTeamScore: String,
    override val awayTeamPenaltyScore: String,
    override val awayTeamName: String,
    override val awayTeamShortName: String?,
    override val homeTeamLogo: String?,
    override val awayTeamLogo: String?,
    override val competitionInfo: String,
    override val venue: String,
    override val date: String,
    override val time: String,
    override val matchMinute: String,
    override val isPenaltyVisible: Boolean,
    override val isHomeTeamWon: Boolean,
    override val isAwayTeamWon: Boolean,
    override val penaltyResult: String,
    override val isPreMatch: Boolean,
    override val isLive: Boolean,
    override val isTBA: Boolean
) : MatchUi
