/*
 * Shows the general rankings screen, driven by GeneralRankingsViewModel, which receives the
 * sponsor from the fragment arguments. onViewCreated pads the toolbar, styles three filter buttons
 * once, then gives the list and refresh layout to TriviaListBinder. Its state callback rewrites
 * the title, texts, cells, filter buttons and score view on each state, and copies the sponsor to
 * the shared view model. Filter clicks send LoadContent back to the view model.
 */
package com.galvimex.trivia2.features.rankings.general.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.trivia2.R
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.base.coreui.fragments.TriviaListBinder
import com.galvimex.trivia2.base.coreui.utils.applyInsetsPadding
import com.galvimex.trivia2.databinding.TriviaGeneralRankingsFragmentBinding
import com.galvimex.trivia2.shared.features.rankings.general.domain.entity.TriviaRankingsGeneralFilterEntity
import com.galvimex.trivia2.shared.features.rankings.general.ui.RankingsGeneralFeature.RankingsGeneralInput
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.utils.Theme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * General rankings fragment
 */
class TriviaRankingsGeneralFragment :
    BaseViewBindingFragment<TriviaGeneralRankingsFragmentBinding>() {

    /**
     * Created lazily on first use. requireArguments throws if the fragment was not given the
     * Bundle from newInstance; a missing or null sponsor arrives as null.
     */
    val viewModel: GeneralRankingsViewModel by viewModel {
        parametersOf(
            requireArguments().getSerializable(EXTRA_SPONSOR) as TriviaSponsorEntity?,
        )
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): TriviaGeneralRankingsFragmentBinding =
        TriviaGeneralRankingsFragmentBinding.inflate(
            inflater,
            container,
            false,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val context = view.context
        binding.root.applyInsetsPadding { _, insets, _ ->
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom,
            )
            // The toolbar has taken the status bar height as its top padding, so the insets are
            // reported as consumed.
            WindowInsetsCompat.CONSUMED
        }
        // Only back does anything; help and account go to empty handlers.
        binding.toolbar.setActions(
            back = ::onNavigationClick,
            help = ::noopView,
            account = ::noopViewDetach,
        )
        // The state's filters are matched to these buttons by position, so the state must carry at
        // most three filters, in this order.
        val filtersViews = listOf(
            binding.allTime,
            binding.monthly,
            binding.weekly,
        )
        // Both color state lists share the same normal color and differ only in their selected
        // color, so the button's look depends on isSelected, which the state callback sets.
        filtersViews.forEach { button ->
            val colorStateList = Theme.colorStateList(
                context = button.context,
                normalColorRes = R.color.trivia_rankings_filter_cell_background,
                selectedColorRes = R.color.trivia_rankings_filter_cell_background_selected_border,
            )
            val backgroundColorStateList = Theme.colorStateList(
                context = button.context,
                normalColorRes = R.color.trivia_rankings_filter_cell_background,
                selectedColorRes = R.color.trivia_rankings_filter_cell_background_selected,
            )
            button.background = Theme.filterBackground(
                context = button.context,
                colorStateList = colorStateList,
                backgroundColorStateList = backgroundColorStateList,
                normalColorRes = R.color.trivia_primary,
            )
        }
        // Converted once and reused as the elevation of every unselected filter button.
        val elevationPx = context.dpToPx(4f)
        val recyclerRefresh = binding.commonRecyclerInclude
        // The binder collects the view model's states on backgroundDispatcher and calls
        // stateDelegate with the adapter and each state. Output events are ignored.
        TriviaListBinder.setup(
            recyclerView = recyclerRefresh.recyclerView,
            swipeRefreshLayout = recyclerRefresh.swipeRefresh,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            flowOnDispatcher = backgroundDispatcher,
            stateDelegate = { adapter, state ->
                val rankingsState = state.state
                val title = rankingsState.title.getString(context)
                binding.toolbar.setTitle(
                    title = title,
                    titleAllCaps = false,
                )
                binding.title.text = rankingsState.leaderboard.getString(context)
                binding.description.text = rankingsState.updates.getString(context)
                TriviaListBinder.submitCells(
                    adapter = adapter,
                    swipeRefreshLayout = recyclerRefresh.swipeRefresh,
                    refreshing = rankingsState.scene.isRefreshing,
                    cells = state.cells,
                )
                rankingsState.filters.forEachIndexed { i, filter ->
                    val button = filtersViews[i]
                    button.text = filter.title.getString(context)
                    // The text and listener are set again on each state, so a click always sends
                    // the filter now at that position.
                    button.setOnClickListener {
                        onFilterClick(filter, it)
                    }
                    // Selection is by equality with selectedFilter. For example, if it equals the
                    // second filter, monthly lies flat while allTime and weekly are raised by
                    // elevationPx.
                    button.isSelected = rankingsState.selectedFilter == filter
                    button.elevation = if (button.isSelected) {
                        0f
                    } else {
                        elevationPx
                    }
                }
                state.myScore?.let {
                    // The score view is filled only when a score exists and is hidden when it is
                    // null.
                    binding.myScore.setScore(it)
                }
                binding.myScore.isGone = state.myScore == null
                sharedViewModel.sponsor.value = rankingsState.sponsor
            },
            outputEventDelegate = {},
        )
    }

    private fun onNavigationClick(view: View) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    private fun onFilterClick(filter: TriviaRankingsGeneralFilterEntity, view: View) {
        viewModel.dispatch(RankingsGeneralInput.LoadContent(filter))
    }

    private fun noopViewDetach(view: View) {
    }

    private fun noopView(view: View) {
    }

    companion object {

        private const val EXTRA_SPONSOR = "EXTRA_SPONSOR"

        /**
         * The arguments of this screen: the sponsor shown under the rankings (may be null).
         */
        fun newInstance(sponsor: TriviaSponsorEntity?) = Bundle().apply {
            // A null sponsor is stored as null and read back as null by the viewModel parameters.
            putSerializable(EXTRA_SPONSOR, sponsor)
        }
    }
}
