/*
 * Shows the quizzes list in a recycler with swipe-to-refresh, driven by the QuizzesViewModel owned
 * by the parent fragment. When the view is created it finds the nearest fragment in its chain that
 * is a RouterProvider. It then hands the views, view model, view lifecycle and background
 * dispatcher to TriviaListBinder. The binder submits each state's cells and refresh flag, and
 * routes OpenQuiz effects to the router.
 */
package com.galvimex.trivia2.features.quizzes.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaGabaSimpleRecyclerFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.databinding.RecyclerRefreshBinding
import com.galvimex.trivia2.features.quizzes.ui.router.QuizzesRouter
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TriviaQuizzesFragment : TriviaGabaSimpleRecyclerFragment() {

    /**
     * Lazy, so the parent lookup waits until first use; requireParentFragment throws if this
     * fragment has no parent at that point.
     */
    private val viewModel: QuizzesViewModel by lazy { requireParentFragment().getViewModel() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Walk up the fragment hierarchy until a router provider is found
        var providerCandidate: Fragment = this
        // The check starts with this fragment itself; if no ancestor is a RouterProvider,
        // requireParentFragment throws once the top is reached.
        while (providerCandidate !is RouterProvider) {
            providerCandidate = providerCandidate.requireParentFragment()
        }
        // The cast throws if the provider's router is not a QuizzesRouter.
        val router = (providerCandidate as RouterProvider).getRouter() as QuizzesRouter

        val binding = binding
        val recyclerView = binding.recyclerView
        val swipeRefreshLayout = binding.swipeRefresh
        TriviaListBinder.setup(
            recyclerView,
            swipeRefreshLayout,
            viewModel,
            viewLifecycleOwner,
            backgroundDispatcher,
            { adapter, state -> TriviaListBinder.submitCells(adapter, swipeRefreshLayout, state.state.isRefreshing, state.cells) },
            { outputEvent ->
                when (outputEvent) {
                    is QuizzesFeature.QuizzesEffect.OpenQuiz -> router.startQuiz(outputEvent.quiz)
                }
            }
        )
    }

    companion object
}
