/*
 * Drives the quiz rankings screen as a state machine: the feature builds a starting State whose
 * scene is Loading, and it emits one starting LoadContent input for the constructor's quiz.
 * LoadContent and Retry mark the scene and return a command that fetches rankings from the
 * repository in a coroutine. That command dispatches ContentLoaded or ContentNotLoaded back into
 * reduce, which stores the data or the error in the scene. The current quiz lives in State, so
 * Retry always refetches whichever quiz the last LoadContent set. The feature emits no one-off
 * events.
 */
package com.galvimex.trivia2.shared.features.quizzes.rankings.ui

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.galvimex.trivia2.shared.features.base.gaba.entity.withData
import com.galvimex.trivia2.shared.features.base.gaba.entity.withError
import com.galvimex.trivia2.shared.features.base.gaba.entity.withRefreshing
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.rankings.domain.repository.QuizRankingsRepository
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.uppercased
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class RankingsFeature(
    private val repository: QuizRankingsRepository,
    stringResourceProvider: StringProvider,
    private val errorMapper: ErrorMapper,
    private val logger: TriviaLogger,
    quiz: TriviaQuizEntity
) : Feature<RankingsFeature.State, RankingsFeature.RankingsInput, Nothing> {

    /**
     * Built once at construction, so getInitialState returns this same instance each time. The
     * title and leaderboard strings are resolved here and are not refreshed later.
     */
    val state = State(
        title = stringResourceProvider.quizRankingsTitle(),
        leaderboard = stringResourceProvider.quizRankingsLeaderboard().uppercased(),
        scene = LoadState.Loading(),
        quiz = quiz
    )

    override fun getInitialState(): State = state

    override fun getInitialInputs(): List<RankingsInput> {
        // Passes the constructor quiz, so the first fetch starts without any input from the UI.
        return listOf(RankingsInput.LoadContent(state.quiz))
    }

    /**
     * Only LoadContent and Retry start background work. The two result inputs just update the
     * scene and schedule nothing further.
     */
    override fun reduce(state: State, input: RankingsInput): Next<State, RankingsInput> {
        return when (input) {
            is RankingsInput.LoadContent -> {
                // Stores the input's quiz, which lets a later Retry fetch the same quiz without
                // carrying it.
                state.copy(
                    scene = state.scene.withRefreshing(true),
                    quiz = input.quiz
                ).next(
                    cmd { dispatcher ->
                        launch {
                            // Every failure other than cancellation becomes a ContentNotLoaded
                            // input, so the screen receives an error state instead of a crash.
                            val result = try {
                                RankingsInput.ContentLoaded(repository.fetchQuizRanking(input.quiz))
                            } catch (e: Exception) {
                                // Rethrows cancellation so that a cancelled scope stops the
                                // coroutine without logging it or showing it as an error.
                                if (e is CancellationException) throw e
                                logger.logDebugException(this@RankingsFeature, "getRankings", e)
                                RankingsInput.ContentNotLoaded(errorMapper.toErrorEntity(e))
                            }
                            // Sends the outcome back through reduce, which is the only place where
                            // state changes.
                            dispatcher(result)
                        }
                    }
                )
            }
            is RankingsInput.Retry -> {
                // Unlike LoadContent, this passes false to withRefreshing while still starting a
                // fetch.
                state.copy(
                    scene = state.scene.withRefreshing(false)
                ).next(
                    cmd { dispatcher ->
                        launch {
                            val result = try {
                                // Reads the quiz from the state captured when this reduce call
                                // ran, which is the quiz from the most recent LoadContent.
                                RankingsInput.ContentLoaded(repository.fetchQuizRanking(state.quiz))
                            } catch (e: Exception) {
                                if (e is CancellationException) throw e
                                logger.logDebugException(this@RankingsFeature, "getRankings", e)
                                RankingsInput.ContentNotLoaded(errorMapper.toErrorEntity(e))
                            }
                            dispatcher(result)
                        }
                    }
                )
            }
            is RankingsInput.ContentLoaded -> {
                // Replaces the scene with the loaded data. The quiz and the labels stay unchanged.
                state.copy(scene = state.scene.withData(input.data)).next()
            }
            is RankingsInput.ContentNotLoaded -> {
                state.copy(scene = state.scene.withError(input.error, false)).next()
            }
        }
    }

    sealed class RankingsInput {

        data class LoadContent(val quiz: TriviaQuizEntity) : RankingsInput()

        data class ContentLoaded(val data: RankingsListEntity) : RankingsInput()
        data class ContentNotLoaded(val error: TriviaErrorEntity) : RankingsInput()

        object Retry : RankingsInput()
    }

    @Swift
    data class State(
        val title: StringKMM,
        val leaderboard: StringKMM,
        val scene: LoadState<RankingsListEntity>,
        val quiz: TriviaQuizEntity
    )

    /**
     * Always returns null, which matches the feature's Nothing event type.
     */
    override fun produceEvent(state: State, input: RankingsInput) = null
}
