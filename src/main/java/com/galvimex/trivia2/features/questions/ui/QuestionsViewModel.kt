/*
 * Turns the questions feature's store into the model of the questions screen, and sends the
 * screen's clicks back to the store as intents. Each store state goes through two steps. First,
 * uiStates pairs it with a Scene, building the cell lists for the results and gifts-popup scenes.
 * Then toState folds that pair into a State made of fixed Screen parts and one Content variant,
 * and stateFlow exposes the result. The click callbacks held in those cells, and
 * onGiftsPopupClosed, only send an intent, so whatever they change comes back as a new store state
 * along the same path. Sharing is the exception: it runs as a job on the main dispatcher.
 */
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
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.SimpleTextStringKMM
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaAnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionWithAnswersEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsFeature
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingItem
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.galvimex.trivia2.shared.uppercased
import com.originsdigital.compositeadapter.cell.Cell
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * shareManager and bgDispatcher are not used in this class's own code; being internal, they stay
 * reachable from elsewhere in the module, and shareResult is handed the whole view model.
 */
class QuestionsViewModel constructor(
    private val mapper: QuestionsDecorationFactory,
    internal val shareManager: TriviaShareHelper,
    internal val bgDispatcher: CoroutineDispatcher,
    store: Store<QuestionsFeature.State, QuestionsFeature.Event, QuestionsFeature.Intent>
) : BaseViewModel2<QuestionsFeature.State, QuestionsFeature.Event, QuestionsFeature.Intent>(store), StateViewModel<QuestionsViewModel.State> {

    /**
     * Cold flow: each collector starts its own collection of the store state and rebuilds every
     * Scene and State from scratch, with nothing cached between collectors.
     */
    override fun stateFlow(): Flow<State> {
        return uiStates.map(::toState)
    }

    /**
     * The click callbacks are fields rather than lambdas written in place, so every cell rebuilt
     * for a new state gets the same function instances; each one only forwards a single intent to
     * the store and never reads the current state.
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
    private val onPlayInGiftsPopupClicked = { checked: Boolean ->
        store.proceed(QuestionsFeature.Intent.PlayInTheGiftsPopup(checked))
    }

    /**
     * Public output for share intents; the class itself never posts to it, but shareResult
     * receives the whole view model and so can reach it.
     */
    val shareIntents = MutableLiveValue<Intent>()

    /**
     * Read-only StateFlow over the base class's state. It replays the latest store state to each
     * new collector and drops a value equal to the previous one, so an unchanged state builds no
     * new cells.
     */
    private val flow = state.asStateFlow()

    // Maps every store state to the UI model of its current scene
    private val uiStates: Flow<StateUI> = object : Flow<StateUI> {
        // Emitting suspends until the downstream collector is ready. Meanwhile the StateFlow keeps
        // only its newest value, so intermediate store states can be skipped rather than queued.
        override suspend fun collect(collector: FlowCollector<StateUI>) {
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
                                    // Cell order is screen order: the results card first, then the
                                    // participate button, then the rankings or their empty cell,
                                    // then the new game button.
                                    add(
                                        TriviaQuestionsResultsCell(
                                            scene.results,
                                            mapper.headerDecoration,
                                            onSeeDetailsClicked,
                                            onShareClicked,
                                            onGiftsClicked
                                        )
                                    )
                                    // canParticipate picks exactly one of the two BIG buttons,
                                    // never both: when true, Participate goes here above the
                                    // rankings; when false, Start a new game is added after them.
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
                                        // A null rankings list is treated like an empty one and
                                        // leads to the no-rankings cell instead of the list and
                                        // its button.
                                        val rankings = scene.results.rankings.orEmpty()
                                        if (rankings.isNotEmpty()) {
                                            addAll(
                                                rankings.mapIndexed { index, item ->
                                                    when (item) {
                                                        is RankingItem.Ranking -> TriviaRankingCell(
                                                            item.ranking,
                                                            if (index == 0) {
                                                                // Only the item at index 0 gets a leading
                                                                // decoration, chosen by whether it is the user;
                                                                // every later ranking gets gapDecoration, even the
                                                                // user's own. Example: [Ranking(other), Ranking(me),
                                                                // Ellipsis, Score] gives otherRankDecoration,
                                                                // gapDecoration, footerDecoration,
                                                                // myRankBackgroundDecoration.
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
                                            // The button leading to the full rankings follows the
                                            // list and is added only when at least one ranking
                                            // item exists.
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

    /**
     * Pairs a store state with the Scene built from that same state's scene, so scene.scene is
     * always state.scene and toState can read both the raw state and the prebuilt cells.
     */
    data class StateUI(
        val state: QuestionsFeature.State,
        val scene: Scene
    )

    /**
     * What the questions screen shows: the parts present whatever the content (quiz header, timer,
     * next button and their texts) and the content itself.
     */
    data class State(
        val screen: Screen,
        val content: Content
    )

    /**
     * Parts present in every scene. quiz is null until the store has one, next and timer are set
     * only from the question scene, and the texts are resource strings except quizClosedText,
     * which a Closed scene can supply.
     */
    data class Screen(
        val quiz: TriviaQuizEntity?,
        val next: TriviaAnswerState,
        val nextText: StringKMM,
        val timer: TriviaTimerState,
        val secondsText: StringKMM,
        val quizClosedText: StringKMM,
        val currentScoreText: StringKMM,
        val currentScorePostfixText: StringKMM
    )

    /**
     * Toolbar title, the texts under the quiz image and the current score, shown above any
     * content.
     */
    interface ContentState {
        val title: StringKMM
        val questionTitle: StringKMM?
        val questionText: StringKMM?
        val isScoresVisible: Boolean
        /**
         * Points shown on screen: in the question scene this is the scene's own score, elsewhere
         * it is the total over all answers in the state.
         */
        val score: Int
    }

    data class Header(
        override val title: StringKMM,
        override val questionTitle: StringKMM?,
        override val questionText: StringKMM?,
        override val isScoresVisible: Boolean,
        override val score: Int
    ) : ContentState

    /**
     * Delegates ContentState to header, so title, questionTitle, score and the rest are read from
     * the header this state was built with.
     */
    data class QuestionState(
        val header: Header,
        val question: TriviaQuestionWithAnswersEntity
    ) : ContentState by header

    data class GiftsState(
        val header: Header,
        val giftsPopup: TriviaGiftsPopupEntity
    ) : ContentState by header

    data class ResultsState(
        val header: Header,
        val isFinished: Boolean,
        val status: StringKMM
    ) : ContentState by header

    /**
     * One variant per scene; Loading and Closed carry only the header, while the others wrap it
     * together with their scene data.
     */
    sealed class Content {

        abstract val state: ContentState

        data class Loading(override val state: Header) : Content()
        data class Closed(override val state: Header) : Content()
        data class Question(override val state: QuestionState) : Content()

        /**
         * The gifts popup of a prize draw, shown before its first question; checkbox is the
         * popup's play button, which reports the "do not show this more" choice.
         */
        data class Gifts(
            override val state: GiftsState,
            val gifts: List<TriviaGiftCell>,
            val checkbox: ActionWithColors<(Boolean) -> Unit>
        ) : Content()

        data class Results(
            override val state: ResultsState,
            val results: List<Cell<*>>
        ) : Content()
    }

    /**
     * Pure mapping from StateUI to State: it sends no intents, keeps nothing between calls, and
     * fetches every string from the provider again on each call.
     */
    private fun toState(ui: StateUI): State {
        val strings = mapper.stringResourceProvider
        val state = ui.state
        val quiz = state.quiz
        val scene = ui.scene
        // Base header shared by all scenes. The title comes from the store and the quiz name fills
        // questionTitle. isScoresVisible is false when there is no quiz or its flag is not true.
        // The scene branches below override parts of it with copy.
        val header = Header(
            title = state.title,
            questionTitle = quiz?.name?.let(::SimpleTextStringKMM),
            questionText = null,
            isScoresVisible = quiz?.isScoresVisible == true,
            // Points earned so far, as the store counts them for the question scene
            score = state.questions.sumOf { question -> question.answers.answers.sumOf { it.status.points } }
        )
        // In the question scene, questionTitle becomes the position: number 3 of count 10 passes
        // "3" and "10" to questionsQuestionNumber. questionText stays null when the question has
        // no text.
        val content = when (scene) {
            is Scene.Loader -> Content.Loading(header)
            is Scene.Closed -> Content.Closed(header)
            is Scene.Question -> Content.Question(
                QuestionState(
                    header.copy(
                        questionTitle = strings.questionsQuestionNumber(
                            scene.scene.number.toString(),
                            scene.scene.count.toString()
                        ),
                        questionText = scene.scene.question.question.text?.let(::SimpleTextStringKMM),
                        score = scene.scene.score
                    ),
                    scene.scene.question
                )
            )
            is Scene.GiftsPopup -> Content.Gifts(
                GiftsState(header, scene.scene.giftsPopup),
                scene.gifts,
                scene.button
            )
            is Scene.Results -> {
                // The status text depends only on whether the quiz itself is finished: the
                // finished string when true, the completed one otherwise. The results title
                // replaces the store title.
                val isFinished = scene.scene.results.quiz.isQuizFinished
                Content.Results(
                    ResultsState(
                        header.copy(title = strings.questionsResultsTitle()),
                        isFinished,
                        if (isFinished) strings.questionsResultsFinished() else strings.questionsResultsCompleted()
                    ),
                    scene.cells
                )
            }
        }
        // Taken from the raw store scene, so next reflects an answer and timer runs only while a
        // question is shown; every other scene gets an inactive timer.
        val questionScene = scene.scene as? QuestionsFeature.Scene.Question
        // Next is Visible once the current question is answered and Disabled(false) before that;
        // Disabled(true) appears only in the loader with a quiz, and Hidden everywhere else,
        // including gifts popup, results and closed.
        val next = when {
            questionScene != null ->
                if (questionScene.isAnswered) TriviaAnswerState.Visible else TriviaAnswerState.Disabled(false)
            // Answers still being stored or the results being fetched once the quiz has started
            scene is Scene.Loader && quiz != null -> TriviaAnswerState.Disabled(true)
            else -> TriviaAnswerState.Hidden
        }
        // quizClosedText falls back to the default closed string whenever the scene is not Closed.
        return State(
            Screen(
                quiz = quiz,
                next = next,
                nextText = strings.questionsNext(),
                timer = questionScene?.timer ?: TriviaTimerState.Inactive,
                secondsText = strings.questionsSeconds(),
                quizClosedText = (scene.scene as? QuestionsFeature.Scene.Closed)?.text ?: strings.questionsQuizIsClosed(),
                currentScoreText = strings.questionsCurrentScore(),
                currentScorePostfixText = strings.questionsPts()
            ),
            content
        )
    }

    /**
     * A store scene wrapped with what the view model adds to it: Results carries its cells and
     * GiftsPopup its gift cells and play button, both built in uiStates; the other variants add
     * nothing.
     */
    sealed class Scene {

        abstract val scene: QuestionsFeature.Scene

        data class Loader(override val scene: QuestionsFeature.Scene.Loader) : Scene()
        data class Closed(override val scene: QuestionsFeature.Scene.Closed) : Scene()
        data class Question(override val scene: QuestionsFeature.Scene.Question) : Scene()
        data class Results(
            override val scene: QuestionsFeature.Scene.Results,
            val cells: List<Cell<*>>
        ) : Scene()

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

    /**
     * The same gift cells the gifts-popup scene gets, built from a given entity instead of a store
     * scene; each call maps the list again.
     */
    fun getGiftCells(giftsPopup: TriviaGiftsPopupEntity): List<TriviaGiftCell> =
        mapper.giftsMapper.toCells(giftsPopup.gifts)

    /**
     * Builds the share card of the results and publishes its intent to shareIntents; a new share
     * replaces one still being built.
     */
    fun shareResults(results: TriviaQuestionsResultsEntity) {
        // Cancels the previous share job before starting the next, so at most one runs at a time;
        // the new job runs in the base scope on the main dispatcher and is cancelled along with
        // that scope.
        job?.cancel()
        job = scope.launch(Dispatchers.Main) { shareResult(this@QuestionsViewModel, results) }
    }

    /**
     * Last share job, null until the first shareResults call; it is never cleared when the job
     * completes, so a later cancel may hit a finished job, which has no effect.
     */
    private var job: Job? = null
}
