/*
 * Shows the players screen as a tab strip over a ViewPager, with one PlayersListFragment page per
 * SquadPositionsTab from PlayersViewModel and a burger icon that opens the drawer. createViewModel
 * passes the squadType from the navigation arguments into the view model through a factory.
 * createContentView fills the binding that onViewCreated then reads, so it must run first.
 * Whenever playerTabs emits, a new pager adapter replaces the old one and a page change listener
 * is added that reports the selected tab to analytics.
 */
package com.cylario.squad.players

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.cylario.core.SquadType
import com.cylario.core.analytics.PlayersTab
import com.cylario.squad.R
import com.cylario.squad.databinding.PlayersFragmentBinding
import com.cylario.squad.players.list.PlayersListFragment
import com.cylario.squad.players.list.models.PlayerItemUI
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.views.SimpleContentView

class PlayersFragment : BaseContentFragment<Any>() {

    override fun getLayoutId(): Int = R.layout.common_burger_fragment

    /**
     * The cast holds only because createViewModel below returns a PlayersViewModel.
     */
    override fun getViewModel() = super.getViewModel() as PlayersViewModel

    /**
     * Re-read from the arguments on each access; a missing key yields SquadType.MEN, as
     * PlayersFragmentArgs.fromBundle does.
     */
    private val squadType: SquadType
        get() = PlayersFragmentArgs.fromBundle(requireArguments()).squadType

    override fun createViewModel(): PlayersViewModel {
        // The factory ignores modelClass and always builds a PlayersViewModel, so the unchecked
        // cast is right only when PlayersViewModel is requested.
        val playersViewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PlayersViewModel(squadType) as T
            }
        }
        // The provider is scoped to this fragment, so the factory runs only when no
        // PlayersViewModel is stored yet, and an existing one is reused.
        return ViewModelProviders.of(this, playersViewModelFactory)[PlayersViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addStatusBarTopPadding()

        viewModel.playerTabs.nonNullObserve(this) { tabs ->
            contentBinding.viewPager.adapter =
                object : FragmentStatePagerAdapter(childFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        // Each page gets a fresh list fragment filtered to that tab's positions;
                        // FragmentStatePagerAdapter decides when pages are created and destroyed.
                        return PlayersListFragment.newInstance(tabs[position].positions, squadType)
                    }

                    override fun getCount() = tabs.size

                    override fun getPageTitle(position: Int) =
                        this@PlayersFragment.getString(tabs[position].title)
                }

            contentBinding.viewPager.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Maps each screen tab onto the matching analytics tab; the mapping goes by
                    // enum value, not by the order of pages.
                    when (tabs[position]) {
                        SquadPositionsTab.ALL -> analytics.trackPlayersTab(PlayersTab.ALL)
                        SquadPositionsTab.GOALKEEPERS -> analytics.trackPlayersTab(PlayersTab.GOALKEEPERS)
                        SquadPositionsTab.MIDFIELDERS -> analytics.trackPlayersTab(PlayersTab.MIDFIELDERS)
                        SquadPositionsTab.FORWARDS -> analytics.trackPlayersTab(PlayersTab.FORWARDS)
                        SquadPositionsTab.DEFENDERS -> analytics.trackPlayersTab(PlayersTab.DEFENDERS)
                    }
                }
            })
        }

        // The tab titles come from getPageTitle of whichever adapter the pager holds.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager)

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener {
            viewModel.drawerClick()
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    /**
     * The base class passes content as Any; the unchecked cast relies on the view model emitting
     * List<PlayerItemUI>.
     */
    override fun onDataChanged(data: Any?) {
        onDataChanged(data as List<PlayerItemUI>)
    }

    /**
     * Empty hook; the list fragments show the players, not this screen.
     */
    protected open fun onDataChanged(data: List<PlayerItemUI>) {
    }

    /**
     * Nullable backing field, filled only in createContentView.
     */
    private var _contentBinding: PlayersFragmentBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before
     * createContentView has run.
     */
    private val contentBinding: PlayersFragmentBinding
        get() = requireNotNull(_contentBinding)

    /**
     * containerView is used only as the parent for layout params; attachToRoot is false, so the
     * base class adds the view through SimpleContentView.
     */
    final override fun createContentView(context: Context): IContentView {
        _contentBinding =
            PlayersFragmentBinding.inflate(LayoutInflater.from(context), containerView as ViewGroup?, false)
        val view = contentBinding.root
        return SimpleContentView(context, view)
    }
}
