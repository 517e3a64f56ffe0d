/*
 * Adapts RankingsCellMapper.buildCells to the function type that SceneMapper's data delegate
 * expects.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui

import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.quizzes.rankings.ui.RankingsFeature
import com.originsdigital.compositeadapter.cell.Cell

class RankingsStateMapper(
    private val mapper: RankingsCellMapper,
    private val rankingsState: RankingsFeature.State
) : (RankingsFeature.State, LoadState.Data<*>) -> List<Cell<*>?> {

    /**
     * The state argument is ignored. Cells are always built from the state captured at
     * construction.
     */
    override fun invoke(
        state: RankingsFeature.State,
        scene: LoadState.Data<*>
    ): List<Cell<*>?> = RankingsCellMapper.buildCells(mapper, rankingsState, scene)
}
