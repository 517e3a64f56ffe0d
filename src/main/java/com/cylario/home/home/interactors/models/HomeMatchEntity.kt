/*
 * Groups one match with its optional man-of-the-match result, both teams' standings and display
 * settings as a single HomeItemEntity.
 */
package com.cylario.home.home.interactors.models

import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.man_of_match.ManOfMatchResponseEntity
import com.cylario.core.repositories.squad.MatchItem
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity

/**
 * Only the logos and the report flag have defaults; manOfMatch and both standings are nullable but
 * must still be passed, even as null.
 */
data class HomeMatchEntity(
    val match: MatchItem,
    val manOfMatch: ManOfMatchResponseEntity?,
    val homeStanding: SoccerStandingsEntity?,
    val awayStanding: SoccerStandingsEntity?,
    val sponsorLogo: String? = null,
    val motmLogo: String? = null,
    val isMatchReportVisible: Boolean = false,
    val liveAudioUrl: LocalizedString
) : HomeItemEntity
