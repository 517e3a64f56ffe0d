/*
 * Fragment that shows one quiz's leaderboard. The quiz arrives in the arguments built by
 * newInstance and is handed to Koin as the view model's parameter. onViewCreated applies the
 * status-bar inset, sets the toolbar actions and connects TriviaListBinder to the view model. On
 * each new state, the binder's delegate updates the toolbar title, submits the cells, shows or
 * hides the user's score and passes the quiz sponsor to the shared view model.
 */
package com.galvimex.trivia2.features.quizzes.rankings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.coreui.utils.applyInsetsPadding
import com.galvimex.trivia2.databinding.RankingScreenBinding
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TriviaQuizRankingsFragment : BaseViewBindingFragment<RankingScreenBinding>() {

    private val viewModel by viewModel<QuizRankingsViewModel> {
        // The arguments are read only when viewModel is first accessed. requireArguments throws if
        // no bundle is set, and the cast throws if "EXTRA_QUIZ" is absent. The key must match the
        // one written in newInstance.
        parametersOf(requireArguments().getSerializable("EXTRA_QUIZ") as TriviaQuizEntity)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): RankingScreenBinding =
        RankingScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as RankingScreenBinding

        // Only the status-bar top inset is applied, as toolbar padding. Returning CONSUMED stops
        // the insets from being dispatched to child views.
        binding.rootView.applyInsetsPadding { _, insets, _ ->
            binding.toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            WindowInsetsCompat.CONSUMED
        }
        // Only back has an action. Help and account are given empty handlers.
        binding.toolbar.setActions(
            back = { activity?.onBackPressed() },
            help = { },
            account = { }
        )

        val recyclerRefreshHolder = binding.content
        // The binder is tied to viewLifecycleOwner rather than to the fragment, so it follows the
        // view's lifetime. The flow work runs on backgroundDispatcher.
        TriviaListBinder.setup(
            recyclerView = recyclerRefreshHolder.recyclerView,
            swipeRefreshLayout = recyclerRefreshHolder.swipeRefresh,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            flowOnDispatcher = backgroundDispatcher,
            stateDelegate = { adapter, scene ->
                val list = scene
                val title = list.state.title.getString(view.context)
                binding.toolbar.setTitle(title, false)
                TriviaListBinder.submitCells(
                    adapter,
                    recyclerRefreshHolder.swipeRefresh,
                    list.state.scene.isRefreshing,
                    list.cells
                )
                list.myScore?.let {
                    // When myScore is non-null, the score is set and the view is shown. A null
                    // score hides the view.
                    binding.rankingView.setScore(it)
                }
                binding.rankingView.isGone = list.myScore == null
                sharedViewModel.sponsor.value = list.state.quiz.sponsor
            },
            outputEventDelegate = {

            }
        )
    }

    companion object {
        /**
         * The arguments of this screen: the quiz whose leaderboard is shown.
         */
        fun newInstance(quiz: TriviaQuizEntity) = Bundle().apply {
            // This key must match the one read in the viewModel parameter block, or the screen
            // fails when it first reads its arguments.
            putSerializable("EXTRA_QUIZ", quiz)
        }
    }
}
