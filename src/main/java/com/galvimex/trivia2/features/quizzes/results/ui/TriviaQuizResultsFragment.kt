/*
 * Hosts the quiz results screen. It reads the quiz from its arguments to build ResultsViewModel,
 * then onViewCreated wires up the toolbar, the inset padding and the shared list binder. Each new
 * state updates the toolbar title, the list cells and refresh indicator, and the shared sponsor
 * value. Each effect either opens an external URL or asks the router, taken from the nearest
 * RouterProvider ancestor, to open the rankings.
 */
package com.galvimex.trivia2.features.quizzes.results.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.coreui.utils.applyInsetsPadding
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.databinding.TriviaQuizResultsFragmentBinding
import com.galvimex.trivia2.features.quizzes.results.ui.router.QuizResultsRouter
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.results.ui.QuizResultsFeature
import com.galvimex.trivia2.utils.ExternalLinkOpener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TriviaQuizResultsFragment : BaseViewBindingFragment<TriviaQuizResultsFragmentBinding>() {

    /**
     * The parameters lambda runs when the view model is first created, so EXTRA_QUIZ must already
     * be set. Missing arguments make requireArguments throw, and a value of another type fails the
     * cast.
     */
    private val viewModel by viewModel<ResultsViewModel>(
        parameters = {
            parametersOf(requireArguments().getSerializable(EXTRA_QUIZ) as TriviaQuizEntity)
        }
    )

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): TriviaQuizResultsFragmentBinding =
        TriviaQuizResultsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walk up the fragment hierarchy until a router provider is found
        var fragment: Fragment = this
        // The loop starts with this fragment itself. If no fragment in the chain is a
        // RouterProvider, requireParentFragment throws once it reaches the top.
        while (fragment !is RouterProvider) {
            fragment = fragment.requireParentFragment()
        }
        // The provider found must supply a QuizResultsRouter, or this cast throws when the
        // view is created.
        val router = fragment.router as QuizResultsRouter
        with(binding) {
            // Only the status-bar top inset is applied, as the toolbar's top padding, and its
            // other padding is kept. Returning CONSUMED stops these insets from reaching child
            // views.
            root.applyInsetsPadding { _, insets, _ ->
                toolbar.apply {
                    val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    setPadding(paddingLeft, statusBarInsets.top, paddingRight, paddingBottom)
                }
                WindowInsetsCompat.CONSUMED
            }
            toolbar.setActions(
                back = ::onBackClicked,
                help = ::onPlaceholderShown,
                account = ::onPlaceholderHidden,
            )

            commonRecyclerInclude.run {
                // The binder ties the list, swipe refresh and view model to viewLifecycleOwner.
                // The stateDelegate receives each rendered state along with its cells, and the
                // outputEventDelegate receives each effect.
                TriviaListBinder.setup(
                    recyclerView = recyclerView,
                    swipeRefreshLayout = swipeRefresh,
                    viewModel = viewModel,
                    lifecycleOwner = viewLifecycleOwner,
                    flowOnDispatcher = backgroundDispatcher,
                    stateDelegate = { adapter, state ->
                        toolbar.setTitle(
                            title = state.state.title.getString(view.context),
                            titleAllCaps = false,
                        )
                        TriviaListBinder.submitCells(
                            adapter,
                            swipeRefresh,
                            state.state.scene.isRefreshing,
                            state.cells,
                        )
                        sharedViewModel.sponsor.value = state.state.quiz.sponsor
                    },
                    outputEventDelegate = { outputEvent ->
                        when (outputEvent) {
                            is QuizResultsFeature.Effect.OpenUrl -> {
                                view.context.let {
                                    ExternalLinkOpener.open(it, outputEvent.url)
                                }
                            }
                            is QuizResultsFeature.Effect.OpenQuizRankings -> {
                                // Uses the router resolved when the view was created, so rankings
                                // open through that ancestor's router.
                                router.openResults(outputEvent.quiz)
                            }
                        }
                    },
                )
            }
        }
    }

    private fun onPlaceholderShown(view: View) {
    }

    private fun onPlaceholderHidden(view: View) {
    }

    private fun onBackClicked(view: View) {
        // When the fragment is not attached, activity is null and the click does nothing.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * The argument key under which callers must put a Serializable TriviaQuizEntity before the
         * view model is first used.
         */
        internal const val EXTRA_QUIZ = "EXTRA_QUIZ"
    }
}
