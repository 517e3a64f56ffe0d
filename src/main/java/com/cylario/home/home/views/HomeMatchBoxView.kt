/*
 * Shows a swipeable pager of match cards with a page indicator, inside a container that switches
 * between loader, content and error states. Setting items refreshes the adapter's list, restores
 * the saved page and picks the container state from the content state. currentPosition moves the
 * pager by itself only once data exists. Card taps, page changes and the error view's retry are
 * wired once in init and forwarded to three replaceable listener lambdas.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.home.R
import com.cylario.home.databinding.HomeMatchboxViewBinding
import com.cylario.home.home.models.HomeMatchBoxUi
import com.cylario.squad.databinding.MatchLastResultListItemBinding
import com.cylario.squad.databinding.MatchLiveListItemBinding
import com.cylario.squad.databinding.MatchNextListItemBinding
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.components.adapter.pager.BaseViewPagerBindingAdapter
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.viewmodel.ResourceErrorMessage
import com.galvimex.coreui.views.ScrolledErrorView

class HomeMatchBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = HomeMatchboxViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Text size in SP
    private val teamNameTextSize = 14f
    /**
     * A null value is stored, but nothing on screen changes.
     */
    var items: HomeMatchBoxUi? = null
        set(value) {
            field = value
            value?.let { homeMatch ->
                if (adapter.data != homeMatch.matches)
                    adapter.setData(homeMatch.matches)

                // The stored page is reapplied after the data update, because currentPosition may
                // have been set before any pages existed.
                currentPosition?.let { position ->
                    binding.viewPager.setCurrentItem(position)
                }

                when (homeMatch.item.contentState) {
                    // While loading, the loader appears only when there are no matches yet. If
                    // matches already exist, the container keeps its current state, so a reload
                    // does not blank the pager.
                    ContentState.LOADING -> if (value.matches.isNullOrEmpty())
                        binding.container.showLoader()
                    ContentState.CONTENT -> binding.container.showContent()
                    ContentState.ERROR -> binding.container.showError()
                }
            }
        }
    var currentPosition: Int? = null
        set(value) {
            field = value
            // Without data the value is only stored. The items setter applies it later, once
            // matches arrive.
            if (!adapter.data.isNullOrEmpty() && field != null) {
                binding.viewPager.setCurrentItem(field!!)
            }
        }

    var itemClickListener: (MatchItem) -> Unit = {}
    var refreshListener: () -> Unit = {}
    var pageChangeListener: (Int) -> Unit = {}

    /**
     * Chooses a card layout for each match status and sets team names to teamNameTextSize.
     */
    private val adapter = object : BaseViewPagerBindingAdapter<RankingsMatchUI>() {
        override val hasInnerClickListener: Boolean
            get() = true

        override fun getLayoutId(position: Int): Int {
            val item = getItem(position)
            // The when covers every MatchStatus: finished maps to the result card, live to the
            // live card, and postponed, pre-match and abandoned share the upcoming card.
            return when (item.match.matchItem.matchStatus) {
                MatchStatus.FINISHED -> R.layout.match_last_result_list_item
                MatchStatus.LIVE -> R.layout.match_live_list_item
                MatchStatus.POSTPONED, MatchStatus.PRE_MATCH, MatchStatus.ABANDONED -> R.layout.match_next_list_item
            }
        }

        override fun bindItem(bindings: ViewDataBinding, position: Int) {
            // Base binding runs first, then the text sizes are adjusted. The layout id returned by
            // getLayoutId decides which binding class each cast expects, so the two must stay in
            // step.
            super.bindItem(bindings, position)
            when (getLayoutId(position)) {
                R.layout.match_next_list_item -> (bindings as MatchNextListItemBinding).apply {
                    homeTeamName.setTextSize(teamNameTextSize)
                    awayTeamName.setTextSize(teamNameTextSize)
                }
                R.layout.match_last_result_list_item -> (bindings as MatchLastResultListItemBinding).apply {
                    homeTeamName.setTextSize(teamNameTextSize)
                    awayTeamName.setTextSize(teamNameTextSize)
                }
                R.layout.match_live_list_item -> (bindings as MatchLiveListItemBinding).apply {
                    // The match centre button is hidden on live cards in this box.
                    matchCenterButton.isVisible = false
                    homeTeamName.setTextSize(teamNameTextSize)
                    awayTeamName.setTextSize(teamNameTextSize)
                }
            }
        }

        // Returning POSITION_NONE makes the pager treat every page as changed on a data-set
        // change, so pages are recreated instead of keeping stale content.
        override fun getItemPosition(`object`: Any) = POSITION_NONE
    }

    init {
        binding.viewPager.adapter = adapter
        binding.viewPager.pageMargin = 10.toPx()
        binding.viewPager.pageMargin = 10.toPx()
        binding.circlePagerIndicator.setViewPager(binding.viewPager)
        adapter.setItemClickListener {
            // The listener property is read at click time, so a lambda assigned later still
            // receives taps. The page item is unwrapped down to its MatchItem.
            itemClickListener.invoke(it.item.match.matchItem)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Like clicks, this reads pageChangeListener when a page is selected, so callers
                // can replace it at any time.
                pageChangeListener.invoke(position)
            }
        })

        // The retry lambda calls this view's refreshListener through the qualified this. An
        // unqualified name here would refer to the error view's own refreshListener.
        findViewById<ScrolledErrorView>(R.id.errorView).apply {
            refreshListener = { this@HomeMatchBoxView.refreshListener.invoke() }
            setErrorMessage(ResourceErrorMessage(R.string.common_no_data))
        }
    }
}
