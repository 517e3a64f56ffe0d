/*
 * Shows the rankings list nested in a parent fragment and shares that parent's RankingsViewModel.
 * It binds the list to a recycler with swipe-to-refresh. The router is found by walking up the
 * fragment ancestors, and the refresh handler comes from the direct parent. The fragment then
 * forwards each state's cells to the adapter and maps feature effects to a refresh or to opening
 * settings.
 */
package com.galvimex.trivia2.features.rankings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaGabaSimpleRecyclerFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.databinding.RecyclerRefreshBinding
import com.galvimex.trivia2.features.rankings.ui.router.RankingsRouter
import com.galvimex.trivia2.shared.features.rankings.ui.RankingsFeature
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TriviaRankingsFragment : TriviaGabaSimpleRecyclerFragment() {
    /**
     * Scoped to the parent fragment, so this list and the parent screen share one view model; it
     * is resolved lazily on first use inside setup.
     */
    private val viewModel by lazy {
        requireParentFragment().getViewModel<RankingsViewModel>()
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walk up the fragment hierarchy until the router owner is found
        var fragment: Fragment = this
        // requireParentFragment throws once it reaches a fragment with no parent, so an ancestor
        // must implement RouterProvider.
        while (fragment !is RouterProvider) {
            fragment = fragment.requireParentFragment()
        }
        // The cast throws if the found router is not a RankingsRouter.
        val router = (fragment as RouterProvider).router as RankingsRouter
        // Unlike the router lookup, the handler must come from the direct parent; this fragment
        // only works nested inside a RankingsScreen.
        val rankingsHandler = (requireParentFragment() as RankingsScreen).rankingsView
        with(binding as RecyclerRefreshBinding) {
            TriviaListBinder.setup(
                recyclerView = recyclerView,
                swipeRefreshLayout = swipeRefresh,
                viewModel = viewModel,
                lifecycleOwner = viewLifecycleOwner,
                flowOnDispatcher = backgroundDispatcher,
                stateDelegate = { adapter, state ->
                    TriviaListBinder.submitCells(
                        adapter,
                        swipeRefresh,
                        state.state.scene.isRefreshing,
                        state.cells
                    )
                },
                outputEventDelegate = { outputEvent ->
                    when (outputEvent) {
                        is RankingsFeature.Effect.NavigateBack -> rankingsHandler.refresh()
                        is RankingsFeature.Effect.Dismiss -> {
                            // The arguments are read when the effect arrives. requireArguments
                            // throws if the fragment has no arguments bundle, while a missing key
                            // yields null and settings open without a sponsor.
                            val sponsor = requireArguments().getSerializable("EXTRA_SPONSOR") as TriviaSponsorEntity?
                            router.openSettings(sponsor)
                        }
                    }
                }
            )
        }
    }
}
