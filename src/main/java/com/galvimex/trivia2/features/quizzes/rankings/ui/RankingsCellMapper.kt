/*
 * Turns a rankings feature state into the list of cells for the leaderboard screen. mapScene
 * passes the state to SceneMapper, and for a loaded scene SceneMapper calls back through a
 * RankingsStateMapper, which reaches buildCells in the companion. Null cells from buildCells are
 * dropped before the list is returned. The spacing and icon decorations are built once in init
 * from dp sizes, and every call shares them.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui

import android.app.Application
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.base.commonui.cell.TriviaEmptyCell
import com.galvimex.trivia2.base.commonui.mapper.SceneMapper
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingsTitleCell
import com.galvimex.trivia2.features.rankings.ui.decoration.TopIconDecoration
import com.galvimex.trivia2.features.rankings.ui.entity.RankingsTitleUi
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.SimpleTextStringKMM
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.uppercased
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.quizzes.rankings.ui.RankingsFeature
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.trivia.ActivityTracker
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration

@OptIn(ExperimentalStdlibApi::class)
class RankingsCellMapper(
    app: Application,
    contextHolder: ActivityTracker,
    sceneMapper: SceneMapper,
    stringResourceProvider: StringProvider,
    scoreRankingUIMapper: RankingScoreMapper
) {

    private val sceneMapper: SceneMapper = sceneMapper
    private val stringProvider: StringProvider = stringResourceProvider
    private val scoreMapper = scoreRankingUIMapper

    private val generalDecoration: SpaceItemDecoration<Cell<*>>
    private val highlightDecoration: TopIconDecoration
    private val normalDecoration: TopIconDecoration
    private val itemDecoration: SpaceItemDecoration<Cell<*>>
    private val emptyDecoration: SpaceItemDecoration<Cell<*>>

    init {
        // Each size is converted from dp to pixels for the app's display and truncated to Int, so
        // fractional pixels are lost.
        val verticalSpacePadding = dpToPx(app, 4f).toInt()
        val horizontalSpacePadding = dpToPx(app, 14f).toInt()
        val iconSize = dpToPx(app, 26f).toInt()
        // With 13dp plus the 14dp horizontal padding, this is 27dp. TopIconDecoration and
        // itemDecoration both use it, so the first row and later rows start at the same left
        // inset.
        val leftIconItemDecorWidth = dpToPx(app, 13f).toInt() + horizontalSpacePadding

        generalDecoration = SpaceItemDecoration(
            dpToPx(app, 20f).toInt(),
            topSpace = dpToPx(app, 17f).toInt(),
            bottomSpace = dpToPx(app, 17f).toInt()
        )
        // This local factory builds the highlighted and the normal decoration, which differ only
        // in the flag. The fifth argument is 14dp plus the icon size, which is 40dp with the 26dp
        // icon.
        fun decoration(highlight: Boolean) = TopIconDecoration(
            contextHolder,
            highlight,
            horizontalSpacePadding,
            iconSize,
            dpToPx(app, 14f).toInt() + iconSize,
            verticalSpacePadding,
            leftIconItemDecorWidth,
            verticalSpacePadding * 4
        )
        highlightDecoration = decoration(true)
        normalDecoration = decoration(false)
        itemDecoration = SpaceItemDecoration(
            verticalSpacePadding, verticalSpacePadding, leftIconItemDecorWidth, verticalSpacePadding * 4
        )
        // The empty-state cell gets 4dp × 15 = 60dp of space on every side.
        val emptySpace = verticalSpacePadding * 15
        emptyDecoration = SpaceItemDecoration(emptySpace, emptySpace, emptySpace, emptySpace)
    }

    /**
     * The leaderboard cells of the state's scene: a loader, an error with retry, or the rankings.
     */
    fun mapScene(state: RankingsFeature.State, onRetryClicked: () -> Unit): List<Cell<*>> =
        sceneMapper.mapScene(
            state,
            state.scene,
            onRetryClicked = onRetryClicked,
            dataDelegate = { scene -> RankingsStateMapper(this@RankingsCellMapper, state)(this, scene).filterNotNull() }
        )

    companion object {
        fun buildCells(
            mapper: RankingsCellMapper,
            state: RankingsFeature.State,
            scene: LoadState.Data<*>
        ): List<Cell<*>?> {
            // with(mapper) lets the companion read the mapper's private decorations and
            // stringProvider.
            with(mapper) {
                // This is an unchecked cast. The scene data must be a RankingsListEntity, or a
                // ClassCastException is thrown.
                val list = scene.data as RankingsListEntity
                // An empty ranking list yields only the empty-message cell, with no title cell.
                if (list.rankings.isEmpty()) {
                    return listOf(
                        TriviaEmptyCell(
                            "TriviaRankingsGeneralNoRankings",
                            stringProvider.rankingsNoRankings().uppercased(),
                            emptyDecoration
                        )
                    )
                }

                // The title cell comes first, followed by one cell per ranking in list order.
                val builder = listOf<Cell<*>?>(
                    createTitleCell(state)
                ).toMutableList()

                list.rankings.mapIndexed { index, it ->
                    TriviaRankingCell(
                        it, when (index) {
                            // Only the row at index 0 gets an icon decoration, and it is
                            // highlighted only when that contestant is the current user. If the
                            // user is second, row 0 gets normalDecoration and row 1 gets plain
                            // itemDecoration.
                            0 -> if (it.contestant.isMe) {
                                highlightDecoration
                            } else {
                                normalDecoration
                            }
                            else -> itemDecoration
                        }
                    )
                }.run { builder.addAll(this) }

                return builder
            }
        }

        // A null quiz name gives a null description. Otherwise the name is upper-cased with
        // Kotlin's locale-invariant uppercase().
        private fun RankingsCellMapper.createTitleCell(state: RankingsFeature.State) = TriviaRankingsTitleCell(
            data = RankingsTitleUi(
                title = state.leaderboard,
                description = state.quiz.name?.uppercase()?.let {
                    SimpleTextStringKMM(it)
                }
            ),
            decoration = generalDecoration
        )
    }
}
