/*
 * Holds the state for a quiz list screen with category selection and an expert-mode switch, and
 * changes it in reaction to inputs. reduce returns each new state together with an optional
 * command, and produceEvent maps a quiz click to a navigation effect. Inputs that need data build
 * a command through loadQuizzes. That command launches a coroutine that runs
 * QuizzesLoadContinuation with the already-updated state, and QuizzesLoadContinuation gets the
 * dispatcher that takes further inputs. The screen starts in the loading state, and LoadStart is
 * the first input sent.
 */
package com.galvimex.trivia2.shared.features.quizzes.ui

import com.galvimex.kmm.gaba.base.Feature
import com.galvimex.kmm.gaba.base.GabaCmd
import com.galvimex.kmm.gaba.base.Next
import com.galvimex.kmm.gaba.base.ResultDispatcher
import com.galvimex.kmm.gaba.base.cmd.cmd
import com.galvimex.kmm.gaba.base.next.next
import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.base.gaba.entity.TriviaErrorEntity
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizzesExpertModeEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.repository.QuizzesRepository
import kotlinx.coroutines.launch

class QuizzesFeature(
    val repository: QuizzesRepository,
    val stringResourceProvider: StringProvider,
    val errorMapper: ErrorMapper,
    val logger: TriviaLogger
) : Feature<
        QuizzesFeature.QuizzesState, QuizzesFeature.QuizzesInput, QuizzesFeature.QuizzesEffect> {

    override fun getInitialState(): QuizzesState = QuizzesState(
        isLoading = true,
        error = null,
        isRefreshing = false,
        categories = emptyList(),
        selectedCategory = null,
        quizzes = emptyList(),
        expertMode = createExpertMode()
    )

    override fun getInitialInputs(): List<QuizzesInput> = listOf(QuizzesInput.LoadStart)

    /**
     * Each branch that starts a load copies the state first and passes that copy (it) to
     * loadQuizzes, so the command sees the new selectedCategory, expertMode and flags. The error
     * branches set error only when nothing is shown yet: takeUnless yields null if the list is
     * non-empty, so a failed reload keeps the old content without an error.
     */
    override fun reduce(state: QuizzesState, input: QuizzesInput) = when (input) {
        is QuizzesInput.LoadStart -> state.copy(
            isLoading = true,
            error = null,
            isRefreshing = false,
            categories = emptyList(),
            quizzes = emptyList()
        ).let { next(it, loadQuizzes(refresh = true, state = it)) }
        is QuizzesInput.CategoriesLoaded -> state.copy(
            isLoading = state.isLoading,
            error = null,
            isRefreshing = state.isRefreshing,
            categories = input.categories,
            selectedCategory = input.selectedCategory
        ).next()
        is QuizzesInput.CategoriesNotLoaded -> state.copy(
            isLoading = false,
            error = input.error.takeUnless { state.categories.isNotEmpty() },
            isRefreshing = false
        ).next()
        is QuizzesInput.LoadQuizzes -> state.copy(
            isLoading = state.selectedCategory != input.category,
            error = null,
            isRefreshing = state.selectedCategory == input.category,
            selectedCategory = input.category,
            quizzes = if (state.selectedCategory == input.category) {
                // Picking the category that is already selected counts as a refresh: isRefreshing
                // becomes true and the current quizzes stay. Picking category B while A is
                // selected sets isLoading and clears the list.
                state.quizzes
            } else {
                emptyList()
            }
        ).let { next(it, loadQuizzes(refresh = false, state = it)) }
        is QuizzesInput.QuizzesLoaded -> state.copy(
            isLoading = false,
            error = null,
            isRefreshing = false,
            quizzes = input.quizzes
        ).next()
        is QuizzesInput.QuizzesNotLoaded -> state.copy(
            isLoading = false,
            error = input.error.takeUnless { state.quizzes.isNotEmpty() },
            isRefreshing = false
        ).next()
        is QuizzesInput.ToggleExpertMode -> state.copy(
            isLoading = true,
            quizzes = emptyList(),
            isRefreshing = false,
            error = null,
            expertMode = TriviaQuizzesExpertModeEntity(
                text = if (state.expertMode.isChecked) {
                    // The label shows the mode after the toggle: when the switch is checked it
                    // turns off and shows the deactivated text. The quiz list is cleared and
                    // reloaded with refresh = false.
                    stringResourceProvider.quizzesModeDeactivated()
                } else { stringResourceProvider.quizzesModeActivated() },
                isChecked = !state.expertMode.isChecked
            )
        ).let { next(it, loadQuizzes(refresh = false, state = it)) }
        is QuizzesInput.Retry -> state.refresh()
        is QuizzesInput.Refresh -> {
            // Refresh is ignored while a load or refresh is already running, so two loads cannot
            // be started at once. Retry has no such guard.
            if (state.isLoading || state.isRefreshing) {
                state.next()
            } else {
                state.refresh()
            }
        }
        is QuizzesInput.OnQuizClicked -> state.next()
    }

    /**
     * Only OnQuizClicked produces an effect, and reduce leaves the state unchanged for that input.
     */
    override fun produceEvent(state: QuizzesState, input: QuizzesInput) = when (input) {
        is QuizzesInput.LoadStart,
        is QuizzesInput.CategoriesLoaded,
        is QuizzesInput.CategoriesNotLoaded,
        is QuizzesInput.LoadQuizzes,
        is QuizzesInput.QuizzesLoaded,
        is QuizzesInput.QuizzesNotLoaded,
        is QuizzesInput.Retry,
        is QuizzesInput.Refresh,
        is QuizzesInput.ToggleExpertMode -> null
        is QuizzesInput.OnQuizClicked -> QuizzesEffect.OpenQuiz(input.quiz)
    }

    /**
     * Starts unchecked with the deactivated text, which matches the text the toggle branch sets
     * when the switch turns off.
     */
    fun createExpertMode(): TriviaQuizzesExpertModeEntity = TriviaQuizzesExpertModeEntity(
        text = stringResourceProvider.quizzesModeDeactivated(),
        isChecked = false
    )

    /**
     * The state is captured when the command is built, so later changes to the state are not seen
     * by this load.
     */
    fun loadQuizzes(refresh: Boolean, state: QuizzesState): GabaCmd<QuizzesInput> =
        cmd { dispatcher -> launch { loadQuizzes(dispatcher, refresh, state) } }

    /**
     * Builds QuizzesLoadContinuation from the refresh flag, the captured state, this feature and
     * the dispatcher, then invokes it.
     */
    private suspend fun loadQuizzes(
        dispatcher: ResultDispatcher<QuizzesInput>,
        refresh: Boolean,
        state: QuizzesState
    ) = QuizzesLoadContinuation(refresh, state, this, dispatcher)()

    /**
     * Unlike LoadStart, refresh keeps the categories and quizzes already shown and sets only
     * isRefreshing. Both paths load with refresh = true.
     */
    fun QuizzesState.refresh(): Next<QuizzesState, QuizzesInput> =
        copy(isLoading = false, error = null, isRefreshing = true)
            .let { next(it, loadQuizzes(refresh = true, state = it)) }

    /**
     * isLoading marks a load that blocks the screen with no content shown, and isRefreshing marks
     * a reload over existing content. The reduce branches never set both to true at once.
     */
    @Swift
    data class QuizzesState(
        val isLoading: Boolean,
        val error: TriviaErrorEntity?,
        val isRefreshing: Boolean,
        val categories: List<TriviaQuizCategoryEntity>,
        val selectedCategory: TriviaQuizCategoryEntity?,
        val quizzes: List<TriviaQuizEntity>,
        val expertMode: TriviaQuizzesExpertModeEntity
    )

    sealed class QuizzesInput {
        object LoadStart : QuizzesInput()

        /**
         * The reduce branch for this input keeps isLoading and isRefreshing as they are, so the
         * loading indicator stays until the quizzes arrive. selectedCategory may be null.
         */
        data class CategoriesLoaded(
            val categories: List<TriviaQuizCategoryEntity>,
            val selectedCategory: TriviaQuizCategoryEntity?
        ) : QuizzesInput()

        data class CategoriesNotLoaded(
            val error: TriviaErrorEntity
        ) : QuizzesInput()

        data class LoadQuizzes(val category: TriviaQuizCategoryEntity) : QuizzesInput()

        data class QuizzesLoaded(
            val quizzes: List<TriviaQuizEntity>
        ) : QuizzesInput()

        data class QuizzesNotLoaded(
            val error: TriviaErrorEntity
        ) : QuizzesInput()

        data class OnQuizClicked(
            val quiz: TriviaQuizEntity
        ) : QuizzesInput()

        /**
         * Reloads with refresh = true even while a load is running.
         */
        object Retry : QuizzesInput()

        object Refresh : QuizzesInput()
        object ToggleExpertMode : QuizzesInput()
    }

    @Swift
    sealed class QuizzesEffect {
        data class OpenQuiz(
            val quiz: TriviaQuizEntity
        ) : QuizzesEffect()
    }
}
