/*
 * Drives a quiz results screen as a state machine of inputs, state and one-off effects. The
 * initial LoadContent input makes reduce mark the scene refreshing and return a command that
 * launches loadResults. loadResults then dispatches ContentLoaded or ContentNotLoaded, which
 * reduce folds into the scene. Click inputs leave state untouched and are turned into navigation
 * effects by produceEvent.
 */
package com.galvimex.trivia2.shared.features.quizzes.results.ui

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
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsEntity
import com.galvimex.trivia2.shared.features.quizzes.results.domain.entity.TriviaQuizResultsQuestionEntity
import com.galvimex.trivia2.shared.features.quizzes.results.domain.repository.QuizResultsRepository

import kotlinx.coroutines.launch

class QuizResultsFeature(
    val repository: QuizResultsRepository,
    stringResourceProvider: StringProvider,
    val errorMapper: ErrorMapper,
    val logger: TriviaLogger,
    quiz: TriviaQuizEntity
) : Feature<QuizResultsFeature.State, QuizResultsFeature.Input, QuizResultsFeature.Effect> {

    /**
     * Built once at construction, so the title is read from the provider only once.
     */
    private val initialState = State(
        title = stringResourceProvider.quizResultsTitle(),
        scene = LoadState.Loading(),
        quiz = quiz
    )

    override fun getInitialInputs(): List<Input> = listOf(Input.LoadContent(initialState.quiz))

    override fun getInitialState(): State = initialState

    /**
     * Only the two click inputs yield an effect. An info click on a question whose infoUrl is null
     * yields none.
     */
    override fun produceEvent(state: State, input: Input): Effect? = when (input) {
        is Input.LoadContent, is Input.Retry, is Input.ContentLoaded, is Input.ContentNotLoaded -> null
        is Input.OnQuestionInfoClicked -> {
            input.question.infoUrl?.let {
                Effect.OpenUrl(it)
            }
        }
        is Input.OnRankingsClicked -> {
            Effect.OpenQuizRankings(state.quiz)
        }
    }

    override fun reduce(state: State, input: Input): Next<State, Input> = when (input) {
        is Input.LoadContent -> {
            // The loaded quiz replaces the stored one, so a later Retry reloads that same quiz.
            val newState = state.copy(
                scene = state.scene.withRefreshing(true),
                quiz = input.quiz
            )
            // The qualified this is needed because inside launch, this is the coroutine scope
            // rather than the feature.
            val cmd = cmd { dispatcher -> launch { loadResults(dispatcher, this@QuizResultsFeature, input.quiz) } }
            newState.next(cmd)
        }
        is Input.Retry -> {
            // Passes false where LoadContent passes true, and reuses state.quiz.
            val newState = state.copy(scene = state.scene.withRefreshing(false))
            val cmd = cmd { dispatcher -> launch { loadResults(dispatcher, this@QuizResultsFeature, state.quiz) } }
            newState.next(cmd)
        }
        is Input.ContentLoaded -> {
            val newState = state.copy(scene = state.scene.withData(input.data))
            newState.next()
        }
        is Input.ContentNotLoaded -> {
            // The error replaces the scene's content. Retry is the only input here that starts
            // another load.
            val newState = state.copy(scene = state.scene.withError(input.error, false))
            newState.next()
        }
        is Input.OnQuestionInfoClicked, is Input.OnRankingsClicked -> {
            // Clicks need no state change, since their whole effect comes from produceEvent.
            state.next()
        }
    }

    @Swift
    data class State(
        val title: StringKMM,
        val scene: LoadState<TriviaQuizResultsEntity>,
        val quiz: TriviaQuizEntity
    )

    /**
     * LoadContent and Retry start a fetch, the two Content inputs carry its outcome, and the rest
     * are user clicks.
     */
    sealed class Input {
        data class LoadContent(val quiz: TriviaQuizEntity) : Input()
        data class ContentLoaded(val data: TriviaQuizResultsEntity) : Input()
        data class ContentNotLoaded(val error: TriviaErrorEntity) : Input()
        object Retry : Input()
        data class OnQuestionInfoClicked(val question: TriviaQuizResultsQuestionEntity) : Input()
        object OnRankingsClicked : Input()
    }

    @Swift
    sealed class Effect {
        data class OpenUrl(val url: String) : Effect()
        data class OpenQuizRankings(val quiz: TriviaQuizEntity) : Effect()
    }
}
