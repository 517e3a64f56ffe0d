/*
 * Shows a rankings screen with a competition spinner above a tab strip and a ViewPager whose pages
 * are either a calendar list or standings. A RankingsViewModel is built in onAttach from the
 * navigation arguments and the home team id. It exposes LiveData for tabs, competitions and the
 * tab to open, which the fragment observes to rebuild the pager adapter and the spinner. Spinner
 * picks go back to the view model, and each distinct tab and filter pair is sent to analytics. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.cylario.squad.rankings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.squad.R
import com.cylario.squad.databinding.FragmentRankingsBinding
import com.cylario.squad.rankings.calendar.CalendarListFragment
import com.cylario.squad.rankings.standings.StandingsFragment
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.nonNullObserve
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RankingsFragment(

) : BaseFragment(), KoinComponent {

    companion object {

        fun newInstance(): RankingsFragment = RankingsFragment()
    }

    private lateinit var viewModel: RankingsViewModel

    private var _binding: FragmentRankingsBinding? = null

    /**
     * Parsed from the arguments bundle on every access; requireArguments throws if the fragment
     * has no arguments.
     */
    private val args: RankingsFragmentArgs
        get() = RankingsFragmentArgs.fromBundle(requireArguments())

    private val configProvider: ConfigProvider by inject()

    internal val squadType: SquadType by lazy { args.squadType }
    /**
     * A getter rather than lazy, so the config is read again on each access.
     */
    internal val teamId: String
        get() = configProvider.config.getHomeTeamId(squadType)

    private val initialTab: MenuType by lazy { args.tabId }
    private val initialCompetition: CompetitionEntity?
        get() = args.competition

    private var currentTab: String? = null
    private var currentFilter: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_rankings

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // For the same owner the provider returns the existing view model, so these constructor
        // values only take effect when it is first created.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds a RankingsViewModel.
                return RankingsViewModel(squadType, initialTab, initialCompetition, teamId) as T
            }
        })
            .get(RankingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRankingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setupNavigationBarColors(true)
    }

    override fun onDestroyView() {
        // Any later use of binding fails through requireNotNull instead of touching views that are
        // being destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSpinner()
        initViewPager()

        view.addStatusBarTopPadding()
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener {
            viewModel.openDrawer()
        }
        // Jumps straight to the requested page without a scroll animation.
        viewModel.openTab.nonNullObserve(this) { tabId ->
            binding.viewPager.setCurrentItem(tabId, false)
        }
    }

    private fun initViewPager() {
        // Every tabs emission replaces the whole adapter with one built over that list.
        viewModel.tabs.nonNullObserve(this) { tabs ->
            binding.tabLayout.visibility = if (tabs.size < 2) View.GONE else View.VISIBLE
            // The current page is captured before the new adapter is set and restored below. For
            // example, if page 1 is showing when new tabs arrive, the pager is set back to 1.
            val defaultPage = binding.viewPager.currentItem
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, 1) {
                override fun getItem(position: Int): Fragment {
                    return when (tabs[position].type) {
                        RankingsTab.Type.CALENDAR_AND_RESULTS -> CalendarListFragment.newInstance()
                        RankingsTab.Type.STANDINGS -> StandingsFragment.newInstance(teamId, tabs[position].competitionEntities, squadType)
                    }
                }

                override fun getCount(): Int = tabs.size

                override fun getPageTitle(position: Int): CharSequence? {
                    return when (tabs[position].type) {
                        RankingsTab.Type.CALENDAR_AND_RESULTS -> getString(R.string.squad_tab_fixtures_and_results)
                        RankingsTab.Type.STANDINGS -> getString(R.string.squad_tab_standings)
                    }
                }
            }
            // Removing first keeps repeated emissions from stacking duplicate listeners.
            binding.viewPager.removeOnPageChangeListener(pageListener)
            binding.viewPager.addOnPageChangeListener(pageListener)
            binding.viewPager.setCurrentItem(defaultPage, false)
            // Reports the shown tab directly, so tracking happens even when no page-change
            // callback fires after the adapter swap.
            onTabSelected(binding.viewPager.currentItem)
        }
    }

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onTabSelected(position)
        }
    }

    private fun onTabSelected(tabPosition: Int) {
        // Does nothing if tabs are not loaded yet or the position is out of range.
        viewModel.tabs.value?.getOrNull(tabPosition)?.let { tab ->
            val competitionsInfo = viewModel.competitionsInfo.value
            // selectedCompetition is an index into competitions; a missing list or an out-of-range
            // index gives null, and the else branch then turns that into a null filterName.
            val selectedCompetition = competitionsInfo
                ?.competitions?.getOrNull(competitionsInfo.selectedCompetition)
            val tabName = when (tab.type) {
                RankingsTab.Type.CALENDAR_AND_RESULTS -> "calendar"
                RankingsTab.Type.STANDINGS -> "standings"
            }
            val filterName = when(selectedCompetition) {
                is CompetitionUI.AllCompetitionsUI -> getString(R.string.squad_competition_all)
                is CompetitionUI.SingleCompetitionUi -> selectedCompetition.competitionEntity.name
                else -> null
            }
            // Only track when the tab or the competition filter actually changed
            if (tabName != currentTab || filterName != currentFilter) {
                // For example, moving from calendar to standings with the filter still on all
                // competitions sends one event, while reselecting the same tab and filter sends
                // none.
                getAnalytics().trackCalendarAndStandings(tabName, filterName)
                currentTab = tabName
                currentFilter = filterName
            }
        }
    }

    /**
     * Throws when read outside the view's lifetime.
     */
    private val binding: FragmentRankingsBinding
        get() = requireNotNull(_binding)

    private fun initSpinner() {
        // Rebuilds the spinner labels each time the competitions info changes.
        viewModel.competitionsInfo.nonNullObserve(this) { info ->
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.view_spinner_item,
                    info.competitions.map {
                        when (it) {
                            is CompetitionUI.AllCompetitionsUI -> getString(R.string.squad_competition_all)
                            is CompetitionUI.SingleCompetitionUi -> it.competitionEntity.name
                        }
                    }
                )
            adapter.setDropDownViewResource(R.layout.view_spinner_dropdown)
            binding.competitionsSelector.adapter = adapter
            // The tag holds the index chosen by the view model, so the listener can tell this
            // programmatic selection apart from a user choice.
            binding.competitionsSelector.tag = info.selectedCompetition
            binding.competitionsSelector.setSelection(info.selectedCompetition)
            // The selector is hidden when there are no competitions or just one.
            binding.competitionsSelector.visibility = if (info.competitions.size > 1)
                View.VISIBLE
            else
                View.GONE
        }
        binding.competitionsSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // The spinner fires once on setup; that initial callback is ignored
                var firstLaunch = true
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A choice is forwarded only when it differs from the tagged index. If the tag
                    // is 0 and the user picks 2, selectCompetition(2) runs. The next emission sets
                    // the tag and selection to 2, and the callback that follows is ignored.
                    if (!firstLaunch && binding.competitionsSelector.tag != position) {
                        viewModel.selectCompetition(position)
                    }
                    firstLaunch = false
                }

                // Clearing the selection needs no action.
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
    }
}
