/*
 * Runs as a reducer: reduce turns each Intent into a new State plus commands, and the commands
 * launched here report QuestionsEvent values that come back wrapped in Intent.Result. Loading
 * yields QuestionsLoaded, which picks the first open question. startAt records that question's
 * start time and runs a countdown keyed by TIMER_KEY. An answer or a timeout stops the countdown
 * and saves in the background, and saving counts the saves still pending. After the last question,
 * results load under LOAD_KEY, but only once saving is back to zero; finishing remembers that the
 * results are waiting. produceEvent maps navigation intents to one-shot events without changing
 * state.
 */
package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.cmd.emptyCmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionWithAnswersEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState
import com.galvimex.trivia2.shared.features.questions.domain.repository.QuestionsRepository
import com.galvimex.trivia2.shared.features.questions.ui.QuestionsInteractor.QuestionsEvent
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaGiftsPopupEntity
import com.galvimex.trivia2.shared.features.settings.domain.repository.SettingsRepository
import kotlinx.coroutines.launch

/**
 * Plays one quiz: loads its questions, shows the first one not answered yet with its countdown,
 * records each answer (or its absence when the time runs out), and once every question is
 * answered submits them and shows the results. Quizzes that are closed show the closed scene;
 * prize draws first show their gifts popup unless the contestant asked not to see it again.
 */
class QuestionsFeature(
    questionsRepository: QuestionsRepository,
    private val settingsRepository: SettingsRepository,
    private val stringProvider: StringProvider,
    analytics: TriviaAnalytics,
    logger: TriviaLogger,
    private val quizId: String,
) : Feature<QuestionsFeature.State, QuestionsFeature.Intent, QuestionsFeature.Event> {

    /**
     * Holds the answer-time store, the repository, the timer and the retrying loader used by the
     * steps below.
     */
    private val interactor = QuestionsInteractor(questionsRepository, analytics, logger)

    override fun getInitialState(): State = State(
        title = stringProvider.questionsTitle(),
        quiz = null,
        questions = emptyList(),
        index = 0,
        timer = TriviaTimerState.Inactive,
        saving = 0,
        finishing = false,
        results = null,
        scene = Scene.Loader
    )

    /**
     * Questions load as soon as the feature starts.
     */
    override fun getInitialInputs(): List<Intent> = listOf(Intent.Load)

    override fun reduce(state: State, input: Intent): Next<State, Intent> = when (input) {
        // Participate reloads the quiz exactly as Load does, showing the loader.
        Intent.Load, Intent.Participate -> next(state.copy(scene = Scene.Loader), load())
        is Intent.Result -> onEvent(state, input.event)
        is Intent.AnswerClicked -> answer(state, input.answerId)
        Intent.Next -> nextQuestion(state)
        is Intent.PlayInTheGiftsPopup -> {
            // Only acts while the popup is shown; index was already set to the first open question
            // when the questions loaded.
            if (state.scene is Scene.GiftsPopup) {
                val started = startAt(state, state.index)
                if (input.checked) {
                    // A checked box also saves the quiz id, so hasValue makes later loads skip the
                    // popup.
                    next(started.state, *(started.commandList + cmd { launch { settingsRepository.saveValue(quizId) } }).toTypedArray())
                } else started
            } else next(state)
        }
        // These are handled by produceEvent only, and the state stays as it is.
        Intent.SeeDetails,
        Intent.NavigateToRanking,
        Intent.StartNewGame,
        Intent.ShareGame,
        is Intent.OpenGiftsWindow,
        is Intent.OpenTerms -> next(state)
    }

    override fun produceEvent(state: State, input: Intent): Event? = when (input) {
        // Without a quiz, no event is produced.
        Intent.SeeDetails -> state.quiz?.let { Event.OpenQuiz(it) }
        Intent.NavigateToRanking -> state.quiz?.let { Event.OpenLeaderboard(it) }
        // Back to the hub, which reloads to show the finished quiz
        Intent.StartNewGame -> Event.QuizCompleted
        Intent.ShareGame -> state.results?.let { Event.ShareResults(it) }
        is Intent.OpenGiftsWindow -> Event.ShowGifts(input.giftsPopup)
        is Intent.OpenTerms -> Event.OpenUrl(input.url)
        else -> null
    }

    private fun onEvent(state: State, event: QuestionsEvent): Next<State, Intent> = when (event) {
        is QuestionsEvent.QuestionsLoaded -> {
            val quiz = event.questions.quiz
            val questions = event.questions.questions
            // Is -1 when every question is answered, and index is then floored at 0. For
            // [answered, open, open] it is 1.
            val firstOpen = questions.indexOfFirst { it.isOpen() }
            val loaded = state.copy(quiz = quiz, questions = questions, index = firstOpen.coerceAtLeast(0))
            val giftsPopup = event.questions.giftsPopup
            // Order matters: a missing quiz closes, a fully answered quiz shows results even when
            // finished, a finished quiz closes, and only then come the popup or the first
            // question.
            when {
                quiz == null -> next(loaded.copy(scene = Scene.Closed(null, stringProvider.questionsQuizIsClosed())))
                // Everything is answered: submit what is stored here and show the results
                firstOpen == -1 -> next(loaded.copy(scene = Scene.Loader), results(quiz))
                quiz.isQuizFinished -> next(loaded.copy(scene = Scene.Closed(quiz, stringProvider.questionsQuizIsClosed())))
                quiz.prizeDraw && giftsPopup != null && !settingsRepository.hasValue(quiz.id) ->
                    next(loaded.copy(scene = Scene.GiftsPopup(giftsPopup)))
                else -> startAt(loaded, firstOpen)
            }
        }
        is QuestionsEvent.TimerTick -> {
            // Ticks are dropped away from the question scene or once the question is answered, so
            // a late tick cannot replace the stopped timer.
            if (state.scene is Scene.Question && state.current()?.isOpen() == true) {
                next(state.copy(timer = event.timerState).withQuestionScene())
            } else next(state)
        }
        // The time is up: the question is recorded without an answer
        is QuestionsEvent.TimerReset -> answer(state, null)
        QuestionsEvent.Started -> next(state)
        QuestionsEvent.Submitted -> {
            // One pending save is done, and the count never goes below 0.
            val saved = state.copy(saving = (state.saving - 1).coerceAtLeast(0))
            val quiz = saved.quiz
            // Results requested while saves were pending start here. With saving at 2 and
            // finishing set, the first Submitted only lowers the count to 1, and the second loads
            // the results.
            if (saved.finishing && saved.saving == 0 && quiz != null) {
                next(saved.copy(finishing = false), results(quiz))
            } else next(saved)
        }
        is QuestionsEvent.ResultsLoaded -> {
            val results = event.results
            val quiz = state.quiz
            // Missing results are shown as the closed scene.
            if (results == null) {
                next(state.copy(scene = Scene.Closed(quiz, stringProvider.questionsQuizIsClosed())))
            } else {
                // Taking part again needs an opened quiz with at least one open question left.
                next(
                    state.copy(
                        results = results,
                        scene = Scene.Results(
                            results = results,
                            canParticipate = quiz?.state == TriviaQuizEntity.QuizState.OPENED &&
                                state.questions.any { it.isOpen() },
                            showRankings = results.isSeeDetailsAvailable
                        )
                    )
                )
            }
        }
    }

    /**
     * Also used for timeouts, with a null answerId.
     */
    private fun answer(state: State, answerId: String?): Next<State, Intent> {
        val quiz = state.quiz ?: return next(state)
        val current = state.current()
        // Clicks or timeouts outside an open question on the question scene change nothing.
        if (state.scene !is Scene.Question || current == null || !current.isOpen()) return next(state)
        val questionId = current.question.id
        // Time elapsed since startAt recorded this question's start.
        val elapsed = interactor.store.elapsed(questionId, System.currentTimeMillis())
        val timer = state.timer
        // Keeps the seconds left from the last tick, or the full duration when no tick has come
        // yet, else 0; a Tick at 7 stops at 7.
        val stopped = TriviaTimerState.Stopped(
            timer.startsFrom,
            timer.color,
            (timer as? TriviaTimerState.Tick)?.second ?: (timer as? TriviaTimerState.Started)?.duration ?: 0
        )
        // The answer is applied locally at once and counted in saving until its Submitted event
        // arrives.
        val answered = state.copy(
            questions = interactor.repository.mapQuestions(quiz, state.questions, questionId, answerId),
            timer = stopped,
            saving = state.saving + 1
        ).withQuestionScene()
        // The empty command shares TIMER_KEY with the countdown from startAt. The save is retried
        // through retryingLoad and reports through events.
        return next(
            answered,
            emptyCmd(TIMER_KEY),
            cmd { dispatcher ->
                launch {
                    interactor.retryingLoad(this, "saveAnswer", dispatcher.events()) {
                        interactor.saveResult(quiz, questionId, answerId, elapsed)
                    }
                }
            }
        )
    }

    /**
     * Only moves on once the current question is answered; a missing current question also counts
     * as not answered.
     */
    private fun nextQuestion(state: State): Next<State, Intent> {
        val quiz = state.quiz ?: return next(state)
        if (state.scene !is Scene.Question || state.current()?.isOpen() != false) return next(state)
        // Searches only after the current index, so earlier open questions are not revisited. From
        // index 1, with questions 0 and 3 open, it goes to 3.
        val nextIndex = state.questions.withIndex()
            .firstOrNull { (index, question) -> index > state.index && question.isOpen() }?.index
        return when {
            nextIndex != null -> startAt(state, nextIndex)
            // Results wait until every answer is stored, since they are submitted from the store
            state.saving > 0 -> next(state.copy(scene = Scene.Loader, finishing = true))
            else -> next(state.copy(scene = Scene.Loader), results(quiz))
        }
    }

    /**
     * Records the start time that answer later reads, sets the index and a full timer, and
     * launches the countdown.
     */
    private fun startAt(state: State, index: Int): Next<State, Intent> {
        val quiz = state.quiz ?: return next(state)
        val question = state.questions.getOrNull(index) ?: return next(state)
        val now = System.currentTimeMillis()
        interactor.store.start(question.question.id, now)
        val duration = quiz.timeToAnswer
        // colorFor is given the full duration as both arguments at the start.
        val started = state.copy(
            index = index,
            timer = TriviaTimerState.Started(now, interactor.colorFor(duration, duration), duration)
        ).withQuestionScene()
        return next(started, cmd(TIMER_KEY) { dispatcher ->
            launch { interactor.questionTimer(this, duration, dispatcher.events(), now) }
        })
    }

    /**
     * Shares LOAD_KEY with results, so both kinds of loading for this screen use one key.
     */
    private fun load(): GabaCmd<Intent> = cmd(LOAD_KEY) { dispatcher ->
        launch {
            // Start times from the previous load are dropped before fetching.
            interactor.store.clear("load $quizId")
            interactor.retryingLoad(this, "fetchQuestions", dispatcher.events()) {
                interactor.fetchQuestions(quizId)
            }
        }
    }

    private fun results(quiz: TriviaQuizEntity): GabaCmd<Intent> = cmd(LOAD_KEY) { dispatcher ->
        launch {
            interactor.retryingLoad(this, "results", dispatcher.events()) { interactor.loadAndNotify(quiz) }
        }
    }

    /**
     * Wraps every QuestionsEvent as Intent.Result, so command output goes back through reduce.
     */
    private fun ResultDispatcher<Intent>.events() = object : ResultDispatcher<QuestionsEvent> {
        override suspend fun invoke(input: QuestionsEvent) = this@events(Intent.Result(input))
    }

    /**
     * Null for an empty list or an out-of-range index.
     */
    private fun State.current(): TriviaQuestionWithAnswersEntity? = questions.getOrNull(index)

    /**
     * Left unchanged when there is no quiz or no current question.
     */
    private fun State.withQuestionScene(): State {
        val quiz = quiz ?: return this
        val current = current() ?: return this
        // number is one-based, and score adds the points of every answer status across all
        // questions.
        return copy(
            scene = Scene.Question(
                quiz = quiz,
                question = current,
                number = index + 1,
                count = questions.size,
                timer = timer,
                isAnswered = !current.isOpen(),
                score = questions.sumOf { question -> question.answers.answers.sumOf { it.status.points } }
            )
        )
    }

    /**
     * A question can still be answered while one of its answers is clickable.
     */
    private fun TriviaQuestionWithAnswersEntity.isOpen() = answers.answers.any { it.status.isClickable }

    /**
     * saving counts answer saves not yet confirmed; finishing marks that results are waiting for
     * them.
     */
    @Swift
    data class State(
        val title: StringKMM,
        val quiz: TriviaQuizEntity?,
        val questions: List<TriviaQuestionWithAnswersEntity>,
        val index: Int,
        val timer: TriviaTimerState,
        val saving: Int,
        val finishing: Boolean,
        val results: TriviaQuestionsResultsEntity?,
        val scene: Scene
    )

    @Swift
    sealed class Scene {
        object Loader : Scene()

        data class Question(
            val quiz: TriviaQuizEntity,
            val question: TriviaQuestionWithAnswersEntity,
            val number: Int,
            val count: Int,
            val timer: TriviaTimerState,
            val isAnswered: Boolean,
            val score: Int
        ) : Scene()

        data class Closed(val quiz: TriviaQuizEntity?, val text: StringKMM) : Scene()

        data class Results(
            val results: TriviaQuestionsResultsEntity,
            val canParticipate: Boolean,
            val showRankings: Boolean
        ) : Scene()

        data class GiftsPopup(val giftsPopup: TriviaGiftsPopupEntity) : Scene()
    }

    sealed class Intent {
        object Load : Intent()
        data class AnswerClicked(val answerId: String) : Intent()
        object Next : Intent()
        object SeeDetails : Intent()
        object NavigateToRanking : Intent()
        object StartNewGame : Intent()
        object ShareGame : Intent()
        data class OpenGiftsWindow(val giftsPopup: TriviaGiftsPopupEntity) : Intent()
        data class OpenTerms(val url: String) : Intent()
        object Participate : Intent()
        data class PlayInTheGiftsPopup(val checked: Boolean) : Intent()
        /**
         * The internal constructor keeps code outside this module from creating it.
         */
        data class Result internal constructor(val event: QuestionsEvent) : Intent()
    }

    @Swift
    sealed class Event {
        data class OpenQuiz(val quiz: TriviaQuizEntity) : Event()
        data class OpenLeaderboard(val quiz: TriviaQuizEntity) : Event()
        data class ShareResults(val results: TriviaQuestionsResultsEntity) : Event()
        data class OpenUrl(val url: String) : Event()
        object QuizCompleted : Event()
        object Close : Event()
        data class ShowGifts(val giftsPopup: TriviaGiftsPopupEntity) : Event()
    }

    private companion object {
        /**
         * One key is for the countdown; the other is shared by loading questions and loading
         * results.
         */
        const val TIMER_KEY = "QuestionsFeature.timer"
        const val LOAD_KEY = "QuestionsFeature.load"
    }
}
