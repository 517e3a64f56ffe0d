/*
 * Drives the general rankings screen as a reducer: each input goes into reduce, which returns a
 * new State. For LoadContent and Retry it also returns a command that fetches rankings from the
 * repository in a coroutine and dispatches ContentLoaded or ContentNotLoaded back into reduce. The
 * State holds the screen texts, a filter list built once from every FilterType, the selected
 * filter and a LoadState for the rankings. The first load is the LoadContent returned by
 * getInitialInputs.
 */
package com.galvimex.trivia2.shared.features.rankings.general.ui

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
import com.galvimex.trivia2.shared.features.rankings.domain.entity.RankingsListEntity
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import com.galvimex.trivia2.shared.features.rankings.general.domain.repository.GeneralRankingsRepository
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.shared.uppercased
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * The string provider and sponsor are only read while filters and initialState are built;
 * repository, errorMapper and logger are the only ones kept for later inputs.
 */
class RankingsGeneralFeature(
    private val repository: GeneralRankingsRepository,
    stringResourceProvider: StringProvider,
    private val errorMapper: ErrorMapper,
    private val logger: TriviaLogger,
    sponsor: TriviaSponsorEntity?,
) : Feature<RankingsGeneralFeature.State, RankingsGeneralFeature.RankingsGeneralInput, Any> {

    /**
     * Starts the first fetch with the default selected filter, so the screen loads as soon as the
     * inputs are consumed.
     */
    override fun getInitialInputs(): List<RankingsGeneralInput> =
        listOf(
            RankingsGeneralInput.LoadContent(initialState.selectedFilter)
        )

    override fun reduce(
        state: State,
        input: RankingsGeneralInput
    ): Next<State, RankingsGeneralInput> = when (input) {
        is RankingsGeneralInput.LoadContent -> next(
            state = state.copy(
                scene = state.scene.withRefreshing(true),
                selectedFilter = input.filter
            ),
            // Loads the rankings of the chosen filter and dispatches the outcome
            cmd { dispatcher ->
                launch {
                    // A failed fetch becomes a ContentNotLoaded input instead of escaping the
                    // coroutine, so the error still reaches the scene.
                    val result = try {
                        RankingsGeneralInput.ContentLoaded(repository.fetchGeneralRankings(input.filter))
                    } catch (exception: Exception) {
                        // Cancellation is rethrown so that a cancelled load ends quietly instead
                        // of being shown as an error.
                        if (exception is CancellationException) {
                            throw exception
                        }
                        logger.logDebugException(this@RankingsGeneralFeature, "getRankings", exception)
                        // Errors from LoadContent carry force = true and errors from Retry carry
                        // force = false; what the flag changes is decided by withError.
                        RankingsGeneralInput.ContentNotLoaded(
                            errorMapper.toErrorEntity(exception),
                            true
                        )
                    }
                    // The outcome re-enters reduce, where ContentLoaded stores the data in scene
                    // and ContentNotLoaded stores the mapped error.
                    dispatcher(result)
                }
            }
        )
        is RankingsGeneralInput.Retry -> next(
            state = state.copy(
                scene = state.scene.withRefreshing(false)
            ),
            // Reloads the rankings of the current filter and dispatches the outcome
            cmd { dispatcher ->
                launch {
                    // Unlike LoadContent, Retry sets refreshing to false and keeps selectedFilter,
                    // reading it from the state given to this reduce call; e.g. after
                    // LoadContent(WEEKLY), a Retry fetches WEEKLY again.
                    val result = try {
                        RankingsGeneralInput.ContentLoaded(repository.fetchGeneralRankings(state.selectedFilter))
                    } catch (exception: Exception) {
                        if (exception is CancellationException) {
                            throw exception
                        }
                        logger.logDebugException(this@RankingsGeneralFeature, "getRankings", exception)
                        RankingsGeneralInput.ContentNotLoaded(
                            errorMapper.toErrorEntity(exception),
                            false
                        )
                    }
                    dispatcher(result)
                }
            }
        )
        is RankingsGeneralInput.ContentLoaded -> next(
            state.copy(scene = state.scene.withData(input.data))
        )
        is RankingsGeneralInput.ContentNotLoaded -> next(
            state.copy(scene = state.scene.withError(input.error, input.force))
        )
    }

    /**
     * No event is produced for any input.
     */
    override fun produceEvent(state: State, input: RankingsGeneralInput) = null

    /**
     * Must stay declared above initialState, because properties initialize in order and
     * initialState reads filters; otherwise filters would still be unset when initialState is
     * built. There is one entry per FilterType in enum order, each with an upper-cased title.
     */
    private val filters = TriviaRankingsGeneralFilterEntity.FilterType.values().map { filterType ->
        TriviaRankingsGeneralFilterEntity(
            type = filterType,
            title = when (filterType) {
                TriviaRankingsGeneralFilterEntity.FilterType.ALL_TIME -> stringResourceProvider.rankingsGeneralAllTime()
                TriviaRankingsGeneralFilterEntity.FilterType.MONTHLY -> stringResourceProvider.rankingsGeneralMonthly()
                TriviaRankingsGeneralFilterEntity.FilterType.WEEKLY -> stringResourceProvider.rankingsGeneralWeekly()
            }.uppercased()
        )
    }

    override fun getInitialState(): State = initialState

    /**
     * Built once per feature instance. The scene starts as Loading, and selectedFilter is
     * filters.first(), which is the ALL_TIME entry because that comes first in the enum.
     */
    private val initialState: State = State(
        title = stringResourceProvider.rankingsGeneralTitle(),
        leaderboard = stringResourceProvider.rankingsGeneralLeaderboard().uppercased(),
        updates = stringResourceProvider.rankingsGeneralUpdates(),
        scene = LoadState.Loading(),
        filters = filters,
        selectedFilter = filters.first(),
        sponsor = sponsor
    )

    @Swift
    data class State(
        val title: StringKMM,
        val leaderboard: StringKMM,
        val updates: StringKMM,
        val scene: LoadState<RankingsListEntity>,
        val filters: List<TriviaRankingsGeneralFilterEntity>,
        val selectedFilter: TriviaRankingsGeneralFilterEntity,
        val sponsor: TriviaSponsorEntity?
    )

    /**
     * LoadContent and Retry start a fetch, while ContentLoaded and ContentNotLoaded carry the
     * results that those fetch commands dispatch.
     */
    sealed class RankingsGeneralInput {
        data class LoadContent(val filter: TriviaRankingsGeneralFilterEntity) : RankingsGeneralInput()
        object Retry : RankingsGeneralInput()
        data class ContentLoaded(val data: RankingsListEntity) : RankingsGeneralInput()
        data class ContentNotLoaded(val error: TriviaErrorEntity, val force: Boolean) : RankingsGeneralInput()
    }
}
