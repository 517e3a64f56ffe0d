/*
 * Groups pre-match data with optional standings for both sides, an optional sponsor logo and
 * program link, and one required player as a HomeItemEntity.
 */
package com.cylario.home.home.interactors.models

import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.squad.PreMatchEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity

/**
 * No field has a default, so every value, nulls included, must be passed.
 */
data class HomePreMatchEntity(
    val prematch: PreMatchEntity,
    val homeStandings: SoccerStandingsEntity?,
    val awayStanding: SoccerStandingsEntity?,
    val sponsorLogo: String?,
    val player: HomePlayerEntity,
    val matchProgramUrl: String?,
    val isContentEnabled: Boolean,
) : HomeItemEntity
