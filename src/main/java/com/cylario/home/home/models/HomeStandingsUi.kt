/*
 * Pairs a home standings entity and its content state with the standings rows to show, as one
 * HomeUI item.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.squad.rankings.standings.models.StandingsUI

data class HomeStandingsUi(
    val item: HomeStandingsEntity,
    val contentState: ContentState,
    val standings: List<StandingsUI>
) : HomeUI(item)
