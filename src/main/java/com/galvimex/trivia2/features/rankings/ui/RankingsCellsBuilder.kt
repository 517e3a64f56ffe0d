/*
 * Turns the rankings feature state and its loaded block into the ordered cells of the rankings
 * list. A title cell always comes first. Next comes either one empty-message cell, or one cell per
 * ranking item followed by a see-all button. A start-new-game button always comes last. Texts,
 * mappers and decorations come from RankingsUiConfig, and the two constructor callbacks become the
 * button actions.
 */
package com.galvimex.trivia2.features.rankings.ui

import com.galvimex.trivia2.base.commonui.cell.TriviaButtonCell
import com.galvimex.trivia2.base.commonui.cell.TriviaEmptyCell
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingsEllipsisCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingsTitleCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaScoreRankingCell
import com.galvimex.trivia2.features.rankings.ui.entity.RankingsTitleUi
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity
import com.galvimex.trivia2.shared.features.rankings.ui.RankingsFeature
import com.galvimex.trivia2.shared.uppercased
import com.originsdigital.compositeadapter.cell.Cell

/**
 * It keeps no state beyond its constructor arguments, so each call builds a fresh list and places
 * the same callbacks in new button entities.
 */
class RankingsCellsBuilder(
    private val dependencies: RankingsUiConfig,
    private val onSeeAllRankings: () -> Unit,
    private val onStartNewGame: () -> Unit
) : (RankingsFeature.State, LoadState.Data<RankingsBlockEntity>) -> List<Cell<*>> {
    override fun invoke(
        dataState: RankingsFeature.State,
        scene: LoadState.Data<RankingsBlockEntity>
    ): List<Cell<*>> {
        // Only a loaded Data scene reaches this builder, so the rankings list is always present
        // here, though it may be empty.
        val items = scene.data.rankings

        return with(dependencies) {
            buildList {
                add(
                    TriviaRankingsTitleCell(
                        RankingsTitleUi(dataState.leaderboard, dataState.updates),
                        listDecoration
                    )
                )

                // With no rankings the list is title, uppercased no-rankings message, then start
                // button, three cells in all, and no see-all button.
                if (items.isEmpty()) {
                    add(
                        TriviaEmptyCell(
                            uniqueId = "TriviaRankingsNoRankings",
                            data = stringResourceProvider.rankingsNoRankings().uppercased(),
                            decoration = noRankingsDecoration
                        )
                    )
                } else {
                    addAll(
                        items.mapIndexed { index, item ->
                            when (item) {
                                is RankingItem.Ranking -> TriviaRankingCell(
                                    data = item.ranking,
                                    decoration = when {
                                        // Only the item at index 0 gets a top-icon decoration: the
                                        // highlighted one if it is the current user, otherwise the
                                        // plain one. The index test runs first, so a current-user
                                        // row at index 2 still gets regularItemDecoration.
                                        index != 0 -> regularItemDecoration
                                        item.ranking.contestant.isMe -> firstItemDecoration
                                        else -> otherItemDecoration
                                    }
                                )

                                is RankingItem.Score -> TriviaScoreRankingCell(
                                    data = scoreRankingUIMapper.toUiModel(item.score),
                                    decoration = myRankDecoration
                                )

                                is RankingItem.Ellipsis -> TriviaRankingsEllipsisCell(
                                    data = item,
                                    decoration = summaryDecoration
                                )
                            }
                        }
                    )
                    // The see-all button appears only when rankings exist, and unlike the other
                    // two texts its label is not uppercased.
                    add(
                        TriviaButtonCell(
                            data = buttonUIMapper.createEntity(
                                uniqueId = "TriviaRankingsSeeAllRankings",
                                text = stringResourceProvider.rankingsSeeAllRankings(),
                                type = ActionWithColors.ButtonColors.DEFAULT,
                                value = onSeeAllRankings
                            ),
                            decoration = seeAllDecoration
                        )
                    )
                }
                // This is added after either branch, so a non-empty list has at least four cells:
                // title, items, see-all, start.
                add(
                    TriviaButtonCell(
                        data = buttonUIMapper.createEntity(
                            uniqueId = "TriviaRankingsStartANewGame",
                            text = stringResourceProvider.rankingsStartANewGame().uppercased(),
                            type = ActionWithColors.ButtonColors.BIG,
                            value = onStartNewGame
                        ),
                        decoration = startNewGameDecoration
                    )
                )
            }
        }
    }
}
