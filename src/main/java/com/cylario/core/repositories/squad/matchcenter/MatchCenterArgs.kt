/*
 * Serializable bundle of a match id, competition id, optional starting tab, match center type and
 * source.
 */
package com.cylario.core.repositories.squad.matchcenter

import com.cylario.core.analytics.MatchCenterSource
import com.cylario.core.analytics.MatchCenterType

import java.io.Serializable

data class MatchCenterArgs(
    val matchId: String,
    val competitionId: String,
    val initialTab: MatchCenterTab.Type?,
    val matchCenterType: MatchCenterType,
    val source: MatchCenterSource
) : Serializable
