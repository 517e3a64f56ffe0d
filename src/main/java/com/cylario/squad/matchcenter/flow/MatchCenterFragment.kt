/*
 * Hosts the match centre: the MatchView header, a tab strip and a ViewPager with one page per
 * entry of the view model's tabs LiveData. createViewModel looks up the competition by
 * competitionId across every squad type, falls back to MEN when none matches, and passes the match
 * id and that squad's home team id. Each new tab list replaces the pager adapter and jumps to
 * initialTab when it is present. onDataChanged pushes every match update to the header and sends
 * the match-centre analytics event once.
 */
package com.cylario.squad.matchcenter.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.squad.R
import com.cylario.squad.matchcenter.flow.models.ActiveMatchUi
import com.cylario.squad.matchcenter.standings.MatchCenterStandingsFragment
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.SemiCircleTabLayout
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject

/**
 * The match centre: the match header over one page per tab of MatchCenterRepository.getPages.
 * It owns the MatchCenterViewModel that every page (BaseMatchCenterFragment) shares, and opens on
 * MatchCenterArgs.initialTab when that tab exists.
 */
class MatchCenterFragment : BaseContentFragment<ActiveMatchUi>() {

    /**
     * Injected through Koin and read only in createViewModel.
     */
    private val configProvider: ConfigProvider by inject()

    private val args: MatchCenterFragmentArgs
        get() = MatchCenterFragmentArgs.fromBundle(requireArguments())

    /**
     * The inflated match_center_fragment page, kept from createContentView so onViewCreated and
     * onDataChanged can find views in it.
     */
    private var content: View? = null
    /**
     * Per instance and not saved, so a recreated fragment sends the match-centre event again on
     * its first non-null data.
     */
    private var tracked = false

    override fun getLayoutId(): Int = R.layout.common_header_back_fragment

    override fun getViewModel(): MatchCenterViewModel = super.getViewModel() as MatchCenterViewModel

    override fun createViewModel(): MatchCenterViewModel {
        val matchcenterArgs = args.matchcenterArgs
        val config = configProvider.config
        // Searches the competitions of every SquadType; the first id match wins, and no match
        // leaves competition null.
        val competition = SquadType.values().flatMap { config.getCompetitions(it) }
            .firstOrNull { it.id == matchcenterArgs.competitionId }
        // For example, a competitionId found under no squad type gives a null competition and MEN,
        // so the men's home team id is passed on.
        val squadType = competition?.squadType ?: SquadType.MEN
        // Scoped to this fragment, so pages that ask requireParentFragment for
        // MatchCenterViewModel get this same instance.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory always builds MatchCenterViewModel,
            // whatever modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MatchCenterViewModel(matchcenterArgs.matchId, competition, config.getHomeTeamId(squadType), squadType) as T
        })[MatchCenterViewModel::class.java]
    }

    override fun createContentView(context: Context): IContentView {
        // Inflated against containerView for layout params but not attached; the view is then
        // handed to SimpleContentView.
        val view = LayoutInflater.from(context).inflate(R.layout.match_center_fragment, containerView, false)
        content = view
        return SimpleContentView(context, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar of common_header_back_fragment; the page's own burgerIcon navigates up
        // instead.
        view.findViewById<View>(R.id.toolbarContainer).visibility = View.GONE
        // Throws if createContentView has not run before this point.
        val page = requireNotNull(content)
        page.findViewById<ImageView>(R.id.burgerIcon).setOnClickListener { findNavController().navigateUp() }
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        page.findViewById<SemiCircleTabLayout>(R.id.tabLayout).setupWithViewPager(pager)

        // Each emission builds a new adapter, so a changed tab list rebuilds every page.
        viewModel.tabs.observe(viewLifecycleOwner, Observer { tabs ->
            pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = tabs.size

                // The standings page reads its competition from its arguments; the others take none.
                override fun getItem(position: Int): Fragment = if (tabs[position].type == MatchCenterTab.Type.STANDINGS)
                    MatchCenterStandingsFragment.newInstance(viewModel.competition)
                else childFragmentManager.fragmentFactory
                    .instantiate(requireContext().classLoader, pageClassName(tabs[position].type))

                override fun getPageTitle(position: Int): CharSequence = getString(pageTitle(tabs[position].type))
            }
            // Example: tabs [LIVE_FEED, LINEUPS] with initialTab LINEUPS gives index 1; an absent
            // initialTab gives -1 and currentItem is left alone.
            val initial = tabs.indexOfFirst { it.type == args.matchcenterArgs.initialTab }
            if (initial >= 0) pager.currentItem = initial
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Reads the tab list at selection time; if there is no list yet or the position is
                // out of range, null is sent.
                analytics.trackMatchCenterTab(viewModel.tabs.value?.getOrNull(position)?.type?.name)
            }
        })
    }

    override fun onDataChanged(data: ActiveMatchUi?) {
        // With content still null the update is skipped; null data is passed to the header as
        // well.
        content?.findViewById<MatchView>(R.id.matchView)?.match = data
        // tracked is set before the call, so later updates never send the event again.
        if (data != null && !tracked) {
            tracked = true
            analytics.trackMatchCenter(args.matchcenterArgs.matchCenterType, args.matchcenterArgs.source, data.matchItem)
        }
    }

    companion object {
        /**
         * The page of each tab, by class name (the pages are created by the fragment factory).
         */
        fun pageClassName(type: MatchCenterTab.Type): String = "com.cylario.squad.matchcenter." + when (type) {
            MatchCenterTab.Type.LIVE_FEED -> "events.MatchCenterEventsFragment"
            MatchCenterTab.Type.HIGHLIGHTS -> "highlights.MatchCenterHighlightsFragment"
            MatchCenterTab.Type.LINEUPS -> "lineups.MatchCenterLineupsFragment"
            MatchCenterTab.Type.STATISTICS -> "stats.MatchCenterStatFragment"
            MatchCenterTab.Type.MATCH_INFO -> "info.MatchCenterInfoFragment"
            MatchCenterTab.Type.NEWS -> "news.MatchCenterNewsFragment"
            MatchCenterTab.Type.VIDEOS -> "video.MatchCenterVideoFragment"
            MatchCenterTab.Type.RESULTS -> "results.MatchCenterResultsFragment"
            MatchCenterTab.Type.STANDINGS -> "standings.MatchCenterStandingsFragment"
        }

        /**
         * Returns a string resource id: STANDINGS uses squad_tab_standings, and every other type
         * has its own squad_matchcenter_tab string.
         */
        fun pageTitle(type: MatchCenterTab.Type): Int = when (type) {
            MatchCenterTab.Type.LIVE_FEED -> R.string.squad_matchcenter_tab_live_feed
            MatchCenterTab.Type.HIGHLIGHTS -> R.string.squad_matchcenter_tab_highlights
            MatchCenterTab.Type.LINEUPS -> R.string.squad_matchcenter_tab_lineups
            MatchCenterTab.Type.STATISTICS -> R.string.squad_matchcenter_tab_statistics
            MatchCenterTab.Type.MATCH_INFO -> R.string.squad_matchcenter_tab_info
            MatchCenterTab.Type.NEWS -> R.string.squad_matchcenter_tab_news
            MatchCenterTab.Type.VIDEOS -> R.string.squad_matchcenter_tab_videos
            MatchCenterTab.Type.RESULTS -> R.string.squad_matchcenter_tab_results
            MatchCenterTab.Type.STANDINGS -> R.string.squad_tab_standings
        }
    }
}
