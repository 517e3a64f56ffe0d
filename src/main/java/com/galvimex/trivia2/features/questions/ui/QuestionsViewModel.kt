package com.galvimex.trivia2.features.questions.ui

import android.content.Intent
import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.commonui.cell.TriviaButtonCell
import com.galvimex.trivia2.base.commonui.cell.TriviaEmptyCell
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.base.coreui.viewmodel.MutableLiveValue
import com.galvimex.trivia2.base.coreui.viewmodel.StateViewModel
import com.galvimex.trivia2.features.gifts.ui.cell.TriviaGiftCell
import com.galvimex.trivia2.features.questions.ui.cell.TriviaQuestionsResultsCell
import com.galvimex.trivia2.features.questions.ui.share.TriviaShareHelper
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaRankingsEllipsisCell
import com.galvimex.trivia2.features.rankings.ui.cell.TriviaScoreRankingCell
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.galvimex.trivia2.shared.uppercased
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow

/**
 * Adapts the questions store to a UI model: each store state becomes a StateUI whose scene carries
 * ready-made cells and click callbacks that send intents back to the store.
 */
class QuestionsViewModel constructor(
    private val mapper: QuestionsDecorationFactory,
    internal val shareManager: TriviaShareHelper,
    internal val bgDispatcher: CoroutineDispatcher,
    store: Store<QuestionsFeature.State, QuestionsFeature.Event, QuestionsFeature.Intent>
) : BaseViewModel2<QuestionsFeature.State, QuestionsFeature.Event, QuestionsFeature.Intent>(store), StateViewModel<QuestionsViewModel.StateUI> {

    override fun stateFlow(): Flow<StateUI> {
        return uiStates
    }

    /**
     * Handlers are created once per view model and reused by every rebuilt cell, so cells built
     * from different states hold the same callback instances.
     */
    private val onSeeDetailsClicked = {
        store.proceed(QuestionsFeature.Intent.SeeDetails)
    }
    private val onSeeRankingsClicked = {
        store.proceed(QuestionsFeature.Intent.NavigateToRanking)
    }
    private val onNewGameClicked = {
        store.proceed(QuestionsFeature.Intent.StartNewGame)
    }
    private val onShareClicked = {
        store.proceed(QuestionsFeature.Intent.ShareGame)
    }
    private val onGiftsClicked = { entity: TriviaGiftsPopupEntity ->
        store.proceed(QuestionsFeature.Intent.OpenGiftsWindow(entity))
    }
    private val onParticipateClicked = {
        store.proceed(QuestionsFeature.Intent.Participate)
    }
    /**
     * Receives the checkbox value of the gifts popup play button and forwards it with the play
     * intent.
     */
    private val onPlayInGiftsPopupClicked = { checked: Boolean ->
        store.proceed(QuestionsFeature.Intent.PlayInTheGiftsPopup(checked))
    }

    /**
     * Share intents are pushed through here rather than through StateUI, so they are delivered
     * apart from the scene states.
     */
    val shareIntents = MutableLiveValue<Intent>()

    private val flow = state.asStateFlow()

    // Maps every store state to the UI model of its current scene
    private val uiStates: Flow<StateUI> = object : Flow<StateUI> {
        override suspend fun collect(collector: FlowCollector<StateUI>) {
            // Every state the store exposes produces exactly one StateUI emission; the Results
            // cell list is rebuilt in full each time rather than diffed here.
            flow.collect { state ->
                collector.emit(
                    StateUI(
                        state = state,
                        scene = when (val scene = state.scene) {
                            is QuestionsFeature.Scene.Loader -> Scene.Loader(scene)
                            is QuestionsFeature.Scene.Question -> Scene.Question(scene)
                            is QuestionsFeature.Scene.Closed -> Scene.Closed(scene)
                            is QuestionsFeature.Scene.Results -> Scene.Results(
                                scene,
                                buildList {
                                    // The results header is always the first cell, so the list is
                                    // never empty even when rankings are hidden and no buttons
                                    // apply.
                                    add(
                                        TriviaQuestionsResultsCell(
                                            scene.results,
                                            mapper.headerDecoration,
                                            onSeeDetailsClicked,
                                            onShareClicked,
                                            onGiftsClicked
                                        )
                                    )
                                    // Participate and Start a new game are mutually exclusive:
                                    // this block and the one at the end test the same flag with
                                    // opposite results, so exactly one big button is added, using
                                    // the last decoration.
                                    if (scene.canParticipate) {
                                        add(
                                            TriviaButtonCell(
                                                mapper.buttonUIMapper.createEntity(
                                                    uniqueId = "TriviaQuestionsResultsParticipate",
                                                    text = mapper.stringResourceProvider.questionsResultsParticipate().uppercased(),
                                                    type = ActionWithColors.ButtonColors.BIG,
                                                    value = onParticipateClicked
                                                ),
                                                mapper.lastDecoration
                                            )
                                        )
                                    }
                                    if (scene.showRankings) {
                                        // A null rankings list is treated like an empty one, so it
                                        // shows the no-rankings cell instead of the ranking rows
                                        // and the see-the-rankings button.
                                        val rankings = scene.results.rankings.orEmpty()
                                        if (rankings.isNotEmpty()) {
                                            // Rows keep the order of the rankings list; score and
                                            // ellipsis items get fixed decorations regardless of
                                            // their position.
                                            addAll(
                                                rankings.mapIndexed { index, item ->
                                                    when (item) {
                                                        is RankingItem.Ranking -> TriviaRankingCell(
                                                            item.ranking,
                                                            if (index == 0) {
                                                                // Only the first row gets the my-rank or other-rank
                                                                // decoration; every later ranking row uses the gap
                                                                // decoration, whatever user it belongs to.
                                                                if (item.ranking.contestant.isMe)
                                                                    mapper.myRankDecoration else
                                                                    mapper.otherRankDecoration
                                                            } else mapper.gapDecoration
                                                        )
                                                        is RankingItem.Score -> TriviaScoreRankingCell(
                                                            mapper.scoreRankingUIMapper.toUiModel(item.score),
                                                            mapper.myRankBackgroundDecoration
                                                        )
                                                        is RankingItem.Ellipsis -> TriviaRankingsEllipsisCell(
                                                            item, mapper.footerDecoration
                                                        )
                                                    }
                                                }
                                            )
                                            // The see-the-rankings button only appears when at
                                            // least one ranking item exists.
                                            add(
                                                TriviaButtonCell(
                                                    mapper.buttonUIMapper.createEntity(
                                                        uniqueId = "TriviaQuestionsResultsSeeTheRankings",
                                                        text = mapper.stringResourceProvider.questionsResultsSeeTheRankings(),
                                                        type = ActionWithColors.ButtonColors.DEFAULT,
                                                        value = onSeeRankingsClicked
                                                    ),
                                                    mapper.gridDecoration
                                                )
                                            )
                                        } else {
                                            add(
                                                TriviaEmptyCell(
                                                    uniqueId = "TriviaRankingsNoRankings",
                                                    data = mapper.stringResourceProvider.rankingsNoRankings().uppercased(),
                                                    decoration = mapper.cellDecoration
                                                )
                                            )
                                        }
                                    }
                                    // Added after the rankings block, so when participation is not
                                    // possible the new game button sits below the rankings,
                                    // whereas the participate button sits above them.
                                    if (!scene.canParticipate) {
                                        add(
                                            TriviaButtonCell(
                                                mapper.buttonUIMapper.createEntity(
                                                    uniqueId = "TriviaQuestionsResultsStartANewGame",
                                                    text = mapper.stringResourceProvider.questionsResultsStartANewGame().uppercased(),
                                                    type = ActionWithColors.ButtonColors.BIG,
                                                    value = onNewGameClicked
                                                ),
                                                mapper.lastDecoration
                                            )
                                        )
                                    }
                                }
                            )
                            is QuestionsFeature.Scene.GiftsPopup -> Scene.GiftsPopup(
                                scene,
                                mapper.giftsMapper.toCells(scene.giftsPopup.gifts),
                                mapper.giftsMapper.buttonUIMapper.createEntity(
                                    uniqueId = "PlayButton",
                                    text = scene.giftsPopup.playText,
                                    type = ActionWithColors.ButtonColors.POPUP,
                                    value = onPlayInGiftsPopupClicked
                                )
                            )
                        }
                    )
                )
            }
        }
    }

    data class StateUI(
        val state: QuestionsFeature.State,
        val scene: Scene
    )

    /**
     * Each UI scene wraps the matching store scene, so a view can still read the raw store data
     * beside any prepared cells.
     */
    sealed class Scene {

        abstract val scene: QuestionsFeature.Scene

        data class Loader(override val scene: QuestionsFeature.Scene.Loader) : Scene()
        data class Closed(override val scene: QuestionsFeature.Scene.Closed) : Scene()
        data class Question(override val scene: QuestionsFeature.Scene.Question) : Scene()
        /**
         * Cells are prebuilt in the order header, optional participate button, rankings or empty
         * cell, optional new game button.
         */
        data class Results(
            override val scene: QuestionsFeature.Scene.Results,
            val cells: List<Cell<*>>
        ) : Scene()

        /**
         * The play button callback takes a Boolean, unlike the other buttons here, because the
         * popup reports a checked state with it.
         */
        data class GiftsPopup(
            override val scene: QuestionsFeature.Scene.GiftsPopup,
            val gifts: List<TriviaGiftCell>,
            val button: ActionWithColors<(Boolean) -> Unit>
        ) : Scene()
    }

    /**
     * Closing the gifts popup shown before the quiz starts the quiz, like Play without "do not
     * show this again"; outside that scene the store ignores it.
     */
    fun onGiftsPopupClosed() {
        dispatch(QuestionsFeature.Intent.PlayInTheGiftsPopup(false))
    }

    /**
     * The gifts popup opened from the results ("show me the gifts") changes nothing when closed.
     */
    fun onManualGiftsPopupClosed() = Unit

    private var job: Job? = null
}
