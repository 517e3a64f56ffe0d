/*
 * Runs the results screen as a reducer over one LoadState scene. The initial LoadRequested input
 * issues a command that fetches results from the repository. That command dispatches ContentLoaded
 * or ContentNotLoaded back, and reduce folds it into the scene. RefreshRequested repeats the fetch
 * unless the scene is still loading or already refreshing. Click inputs leave state alone and
 * become navigation events in produceEvent.
 */
package com.galvimex.trivia2.shared.features.results.ui

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.galvimex.trivia2.shared.features.base.gaba.entity.withData
import com.galvimex.trivia2.shared.features.base.gaba.entity.withError
import com.galvimex.trivia2.shared.features.base.gaba.entity.withRefreshing
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.results.domain.entity.TriviaResultsEntity
import com.galvimex.trivia2.shared.features.results.domain.repository.ResultsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class ResultsFeature(
    private val repository: ResultsRepository,
    private val errorMapper: ErrorMapper,
    private val logger: TriviaLogger,
) : Feature<ResultsFeature.State, ResultsFeature.ResultsInput, ResultsFeature.ResultsEvent> {
    /**
     * Starting in Loading makes reduce ignore refreshes until the first fetch reports back.
     */
    override fun getInitialState(): State =
        State(
            scene = LoadState.Loading()
        )

    /**
     * Click inputs map to navigation events, with OnQuizClicked passing its quiz; loading inputs
     * return null.
     */
    override fun produceEvent(state: State, input: ResultsInput): ResultsEvent? {
        when (input) {
            is ResultsInput.BackClicked -> return ResultsEvent.NavigateBack
            is ResultsInput.HomeClicked -> return ResultsEvent.NavigateHome
            is ResultsInput.OnQuizClicked -> return ResultsEvent.OpenQuiz(input.quiz)
            is ResultsInput.ContentLoaded,
            is ResultsInput.ContentNotLoaded,
            is ResultsInput.LoadRequested,
            is ResultsInput.RefreshRequested -> return null
        }
    }

    /**
     * Fetch outcomes never change state directly; they re-enter as ContentLoaded or
     * ContentNotLoaded inputs through the dispatcher.
     */
    override fun reduce(state: State, input: ResultsInput): Next<State, ResultsInput> {
        return when (input) {
            is ResultsInput.LoadRequested -> next(
                state.copy(scene = state.scene.withRefreshing(false)),
                cmd { dispatcher ->
                    launch {
                        // Any non-cancellation exception becomes ContentNotLoaded with the mapped
                        // error, so a failed fetch still reports back.
                        val inputResult = try {
                            ResultsInput.ContentLoaded(repository.fetchResults())
                        } catch (ex: Exception) {
                            // Rethrown so coroutine cancellation propagates instead of showing up
                            // as a load error; on the JVM, kotlinx's CancellationException is this
                            // same class.
                            if (ex is CancellationException) throw ex
                            logger.logDebugException(this@ResultsFeature, "getResults", ex)
                            ResultsInput.ContentNotLoaded(errorMapper.toErrorEntity(ex))
                        }
                        dispatcher(inputResult)
                    }
                }
            )
            is ResultsInput.RefreshRequested -> {
                // While the first load or a refresh is pending, the state is returned unchanged
                // with no command.
                if (state.scene.isRefreshing || state.scene is LoadState.Loading) {
                    next(state)
                } else {
                    // State stays as it is; only the same fetch command as for LoadRequested is
                    // issued.
                    next(state, cmd { dispatcher ->
                        launch {
                            val inputResult = try {
                                ResultsInput.ContentLoaded(repository.fetchResults())
                            } catch (ex: Exception) {
                                if (ex is CancellationException) throw ex
                                logger.logDebugException(this@ResultsFeature, "getResults", ex)
                                ResultsInput.ContentNotLoaded(errorMapper.toErrorEntity(ex))
                            }
                            dispatcher(inputResult)
                        }
                    })
                }
            }
            is ResultsInput.ContentLoaded -> next(
                State(scene = state.scene.withData(input.data))
            )
            is ResultsInput.ContentNotLoaded -> next(
                State(scene = state.scene.withError(input.error, false))
            )
            else -> next(state)
        }
    }

    /**
     * Queues the first fetch at startup, with no UI action needed.
     */
    override fun getInitialInputs(): List<ResultsInput> {
        return listOf(ResultsInput.LoadRequested)
    }

    @Swift
    data class State(
        val scene: LoadState<TriviaResultsEntity>
    )

    /**
     * Inputs come from UI actions and from fetch results dispatched by commands.
     */
    sealed class ResultsInput {
        object LoadRequested : ResultsInput()

        object RefreshRequested : ResultsInput()

        data class ContentLoaded(
            val data: TriviaResultsEntity
        ) : ResultsInput()

        data class ContentNotLoaded(
            val error: TriviaErrorEntity
        ) : ResultsInput()

        data class OnQuizClicked(val quiz: TriviaQuizEntity) : ResultsInput()

        object HomeClicked : ResultsInput()

        object BackClicked : ResultsInput()
    }

    /**
     * Navigation events leave the feature; only OpenQuiz carries data.
     */
    @Swift
    sealed class ResultsEvent {
        data class OpenQuiz(val quiz: TriviaQuizEntity) : ResultsEvent()
        object NavigateHome : ResultsEvent()
        object NavigateBack : ResultsEvent()
    }
}
