/*
 * Runs the rankings screen as a reducer. It starts from a loading scene and lists Load as its only
 * initial input. Load and Retry launch a command that fetches rankings from the repository. The
 * command dispatches the outcome back as ContentLoaded or ContentNotLoaded, and reduce folds that
 * into the scene's LoadState. Appear and Disappear leave state untouched and produce Dismiss and
 * NavigateBack through produceEvent.
 */
package com.galvimex.trivia2.shared.features.rankings.ui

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
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsBlockEntity
import com.galvimex.trivia2.shared.features.rankings.domain.repository.RankingsRepository
import com.galvimex.trivia2.shared.uppercased
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class RankingsFeature(
    private val repository: RankingsRepository,
    stringResourceProvider: StringProvider,
    private val errorMapper: ErrorMapper,
    private val logger: TriviaLogger,
) : Feature<RankingsFeature.State, RankingsFeature.Input, RankingsFeature.Effect> {

    /**
     * Built once at construction, with the leaderboard title uppercased, so every call to
     * getInitialState returns this same instance.
     */
    private val initialState: State =
        State(
            leaderboard = stringResourceProvider.rankingsLeaderboard().uppercased(),
            updates = stringResourceProvider.rankingsUpdates(),
            scene = LoadState.Loading(),
        )

    override fun getInitialInputs(): List<Input> = listOf(Input.Load)

    override fun getInitialState(): State = initialState

    @Swift
    data class State internal constructor(
        val leaderboard: StringKMM,
        val updates: StringKMM,
        val scene: LoadState<RankingsBlockEntity>,
    )

    sealed class Input {
        object Load : Input()
        object Retry : Input()
        data class ContentLoaded internal constructor(
            val data: RankingsBlockEntity,
        ) : Input()

        data class ContentNotLoaded internal constructor(val error: TriviaErrorEntity) : Input()
        object Appear : Input()
        object Disappear : Input()
    }

    @Swift
    sealed class Effect {
        object Dismiss : Effect()
        object NavigateBack : Effect()
    }

    override fun reduce(state: State, input: Input): Next<State, Input> {
        return when (input) {
            is Input.Load -> {
                // Updates the scene with withRefreshing(false) before the fetch command starts.
                // The Retry branch reads the scene's isRefreshing flag and its Loading type to
                // decide whether to fetch.
                val newState = state.copy(scene = state.scene.withRefreshing(false))
                next(newState, cmd { dispatcher ->
                    launch {
                        // The outcome is always one of the two content inputs. It is sent through
                        // dispatcher, so reduce applies it as a later input instead of changing
                        // state from inside the coroutine.
                        val result = try {
                            Input.ContentLoaded(repository.fetchRankings())
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that cancelling the coroutine stops it
                            // and is not reported as a ContentNotLoaded error.
                            if (e is CancellationException) throw e
                            logger.logDebugException(this@RankingsFeature, "getRankings", e)
                            Input.ContentNotLoaded(error = errorMapper.toErrorEntity(e))
                        }
                        dispatcher(result)
                    }
                })
            }
            is Input.Retry -> {
                // Reload only when no load is already in progress
                if (!state.scene.isRefreshing && state.scene !is LoadState.Loading) {
                    // Unlike Load, this keeps the state unchanged and only attaches the fetch
                    // command.
                    return next(state, cmd { dispatcher ->
                        launch {
                            val result = try {
                                Input.ContentLoaded(repository.fetchRankings())
                            } catch (e: Exception) {
                                if (e is CancellationException) throw e
                                logger.logDebugException(this@RankingsFeature, "getRankings", e)
                                Input.ContentNotLoaded(error = errorMapper.toErrorEntity(e))
                            }
                            dispatcher(result)
                        }
                    })
                } else {
                    // With a Loading scene, such as the initial one, Retry returns the same state
                    // with no command, so no second fetch starts.
                    return next(state)
                }
            }
            is Input.ContentLoaded -> {
                // A successful fetch replaces the scene's content through withData, whatever load
                // state the scene was in.
                next(state.copy(scene = state.scene.withData(input.data)))
            }
            is Input.ContentNotLoaded -> {
                // A failed fetch records the mapped error in the scene through withError, passing
                // false as its flag.
                next(state.copy(scene = state.scene.withError(input.error, false)))
            }
            is Input.Appear -> next(state)
            is Input.Disappear -> next(state)
        }
    }

    /**
     * Only Appear and Disappear emit an effect; every other input returns null.
     */
    override fun produceEvent(state: State, input: Input): Effect? {
        return when (input) {
            is Input.Load,
            is Input.Retry,
            is Input.ContentLoaded,
            is Input.ContentNotLoaded -> null
            is Input.Appear -> Effect.Dismiss
            is Input.Disappear -> Effect.NavigateBack
        }
    }
}
