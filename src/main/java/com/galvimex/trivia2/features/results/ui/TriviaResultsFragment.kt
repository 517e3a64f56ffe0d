package com.galvimex.trivia2.features.results.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaGabaSimpleRecyclerFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.databinding.RecyclerRefreshBinding
import com.galvimex.trivia2.features.results.ui.router.ResultsRouter
import com.galvimex.trivia2.shared.features.results.ui.ResultsFeature
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TriviaResultsFragment : TriviaGabaSimpleRecyclerFragment() {

    // the view model is scoped to the parent fragment
    private val viewModel: ResultsViewModel by lazy {
        requireParentFragment().getViewModel<ResultsViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the router comes from the nearest ancestor that provides one
        var fragment: Fragment = this
        // Walks up the fragment chain until it finds a RouterProvider. requireParentFragment
        // throws if it runs out of parents before finding one.
        while (fragment !is RouterProvider) {
            fragment = fragment.requireParentFragment()
        }
        // This cast throws if the provided router is not a ResultsRouter.
        val results = (fragment as RouterProvider).router as ResultsRouter
        // The direct parent must implement ResultsScreen, or this cast throws. This
        // may be a different fragment from the router provider.
        val parentView = (requireParentFragment() as ResultsScreen).resultsView

        with(binding as RecyclerRefreshBinding) {
            // vsSetup submits the cells for each new state. seSetup handles each one-shot event:
            // the back and home events go to the parent's handler, and opening a quiz goes to the
            // router.
            TriviaListBinder.setup(
                recyclerView, swipeRefresh, viewModel, viewLifecycleOwner, backgroundDispatcher,
                stateDelegate = { adapter: CompositeAdapter, state: ResultsViewModel.StateUI ->
                    TriviaListBinder.submitCells(adapter, swipeRefresh, state.state.scene.isRefreshing, state.cells)
                },
                outputEventDelegate = { outputEvent: ResultsFeature.ResultsEvent ->
                    when (outputEvent) {
                        is ResultsFeature.ResultsEvent.NavigateBack -> parentView.showEmpty()
                        is ResultsFeature.ResultsEvent.NavigateHome -> parentView.showProgress()
                        is ResultsFeature.ResultsEvent.OpenQuiz -> {
                            results.openQuizResults(outputEvent.quiz)
                        }
                    }
                }
            )
        }
    }

    companion object
}
