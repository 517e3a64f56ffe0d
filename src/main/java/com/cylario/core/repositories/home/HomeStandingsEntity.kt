/*
 * A home list item pairing one competition with its standings rows and a content state.
 */
package com.cylario.core.repositories.home

import com.cylario.core.repositories.config.CompetitionEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity

data class HomeStandingsEntity(
    val competition: CompetitionEntity,
    val contentState: ContentState,
    val standings: List<SoccerStandingsEntity>
) : HomeItemEntity
