/*
 * Shows one player's details: a collapsing header with the player's image and names, above a tab
 * pager whose pages depend on the squad type. The view model is built from the navigation
 * arguments (player id and squad type). Its player LiveData installs the pager adapter and the
 * analytics page listener, and its custom-tab LiveData opens links through WebUtils. The content
 * binding exists only between createContentView and onDestroyView, so any code that touches
 * contentBinding must run inside that window. The app bar's scroll offset drives both the logo
 * fade and the navigation bar colour, and that colour is cached so it is applied only when it
 * changes.
 */
package com.cylario.squad.players.details.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.cylario.core.SquadType
import com.cylario.core.analytics.PlayerDetailsTab
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.WebUtils
import com.cylario.core.utils.getImageUrl
import com.cylario.squad.R
import com.cylario.squad.databinding.PlayerDetailsFragmentContentBinding
import com.cylario.squad.players.details.biography.PlayerBiographyFragment
import com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI
import com.cylario.squad.players.details.stats.PlayerStatFragment
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.fragments.FakeFragment
import com.galvimex.coreui.utils.loadImageWithPlaceholder
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.doOnApplyWindowInsets
import com.galvimex.coreui.utils.extensions.navigationBarSize
import com.galvimex.coreui.utils.extensions.recordInitialMarginsForView
import com.galvimex.coreui.utils.extensions.statusBarSize
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject
import kotlin.math.abs

class PlayerDetailsFragment : BaseContentFragment<PlayerHeaderDetailsUI>() {

    /**
     * These are tab ids, not pager positions; tabs maps each position to an id, so for a youth
     * squad position 0 holds BIOGRAPHY_TAB.
     */
    companion object {
        private const val STAT_TAB = 0
        private const val BIOGRAPHY_TAB = 1
        private const val SOCIAL_TAB = 2
    }

    override fun getLayoutId(): Int = R.layout.common_header_back_fragment

    override fun getViewModel(): PlayerDetailsViewModel =
        super.getViewModel() as PlayerDetailsViewModel

    /**
     * The factory ignores modelClass and always builds PlayerDetailsViewModel from the current
     * arguments; the provider keeps the instance per fragment, so the factory runs only when none
     * is stored yet.
     */
    override fun createViewModel(): PlayerDetailsViewModel {
        return ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PlayerDetailsViewModel(playerId, squadType) as T
                }
            }
        )[PlayerDetailsViewModel::class.java]
    }

    private val webUtils: WebUtils by inject()

    /**
     * Parsed from the arguments on every read; requireArguments throws if the fragment was created
     * without a bundle.
     */
    private val playerId: String
        get() = PlayerDetailsFragmentArgs.fromBundle(requireArguments()).playerId

    internal val squadType: SquadType
        get() = PlayerDetailsFragmentArgs.fromBundle(requireArguments()).squadType

    /**
     * Youth squads get only the biography page, while other squads get statistics first, then
     * biography; SOCIAL_TAB is never listed here.
     */
    internal val tabs: List<Int>
        get() =
            if (squadType == SquadType.YOUTH)
                listOf(BIOGRAPHY_TAB)
            else
                listOf(STAT_TAB, BIOGRAPHY_TAB)

    private var bindings: PlayerDetailsFragmentContentBinding? = null
    private var isLogoVisible: Boolean = false
    /**
     * Null means no colour has been applied yet, so the first setNavBarColor call always goes
     * through.
     */
    private var isLightNavBar: Boolean? = null // Used by setNavBarColor

    private var _contentBinding: PlayerDetailsFragmentContentBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before createContentView or
     * after onDestroyView.
     */
    private val contentBinding: PlayerDetailsFragmentContentBinding
        get() = requireNotNull(_contentBinding)

    override fun createContentView(context: Context): IContentView {
        // The view is inflated against containerView for its layout params but not attached
        // (attachToRoot is false); SimpleContentView takes the root view.
        _contentBinding = PlayerDetailsFragmentContentBinding.inflate(
            LayoutInflater.from(context),
            containerView,
            false
        )
        return SimpleContentView(
            requireContext(),
            contentBinding.root
        )
    }

    override fun onDestroyView() {
        // The binding is dropped before super so it never holds the destroyed view hierarchy.
        _contentBinding = null
        super.onDestroyView()
    }

    /**
     * If data is null, the placeholder falls back to 0 and the names keep START gravity; they are
     * centred only when isShirtExist is explicitly false.
     */
    override fun onDataChanged(data: PlayerHeaderDetailsUI?) {
        // bindings stays null until onViewCreated binds the coordinator, so header data arriving
        // earlier skips this assignment.
        bindings?.playerDetailsHeader = data
        loadImageWithPlaceholder(
            contentBinding.playersInclude.playerImage,
            data?.image.getImageUrl(ImageType.PLAYER_BIG),
            data?.placeholder ?: 0
        )

        val gravity =
            if (data?.isShirtExist == false)
                Gravity.CENTER_HORIZONTAL
            else
                Gravity.START
        contentBinding.playersInclude.secondName.gravity = gravity
        contentBinding.playersInclude.firstName.gravity = gravity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarContainer = view.findViewById<View>(R.id.toolbarContainer)
        toolbarContainer.addStatusBarTopPadding()

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener {
            findNavController().navigateUp()
        }

        // The logo starts fully transparent; the offset listener below fades it in and out.
        val logoView = view.findViewById<View>(R.id.logo).apply {
            alpha = 0.0f
        }

        viewLifecycleOwner.apply {
            // Each URL that is emitted opens a custom tab on the host activity.
            viewModel.customTabsLiveData.observe(this, Observer {
                webUtils.openCustomTab(requireActivity(), it)
            })

            // Each player emission installs a new adapter built from tabs;
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
            viewModel.player.observe(this, Observer { player ->
                contentBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
                    childFragmentManager,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int = tabs.size

                    // The pager position is first mapped to a tab id; the biography page takes the
                    // player id from the emitted player, not from the arguments.
                    override fun getItem(position: Int) = when (tabs[position]) {
                        STAT_TAB -> PlayerStatFragment.newInstance()
                        BIOGRAPHY_TAB -> PlayerBiographyFragment.newInstance(
                            player.playerId,
                            squadType
                        )
                        SOCIAL_TAB -> FakeFragment.newInstance("")
                        else -> FakeFragment.newInstance("")
                    }

                    override fun getPageTitle(position: Int): CharSequence =
                        when (tabs[position]) {
                            STAT_TAB -> getString(R.string.squad_details_tab_statistics)
                            BIOGRAPHY_TAB -> getString(R.string.squad_details_tab_biography)
                            SOCIAL_TAB -> getString(R.string.squad_details_tab_social)
                            else -> ""
                        }
                }

                contentBinding.playersInclude.buyJerseyButton
                    .setOnClickListener { viewModel.onJerseyButtonClick() }

                contentBinding.viewPager.addOnPageChangeListener(object :
                    ViewPager.SimpleOnPageChangeListener() {
                    // Only the statistics and biography pages are tracked, and a null systemName
                    // is replaced by an empty string.
                    override fun onPageSelected(position: Int) {
                        when (tabs[position]) {
                            STAT_TAB -> {
                                analytics.trackPlayerDetails(
                                    PlayerDetailsTab.STATISTICS,
                                    player.systemName ?: ""
                                )
                            }
                            BIOGRAPHY_TAB -> {
                                analytics.trackPlayerDetails(
                                    PlayerDetailsTab.BIOGRAPHY,
                                    player.systemName ?: ""
                                )
                            }
                        }
                    }
                })
            })
        }

        // Tab titles come from getPageTitle of whichever adapter the pager currently holds.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager)

        /* Fade the logo in once the app bar is fully collapsed, out otherwise */
        contentBinding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val appBarTotalHeight = appBarLayout.totalScrollRange
            // verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully
            // collapsed; with a range of 300, an offset of -300 shows the logo and -299 hides it.
            val shouldShow = abs(verticalOffset) >= appBarTotalHeight

            // The logo animates only when the visibility flips, and any running animation is
            // cancelled first so fades do not stack.
            if (isLogoVisible != shouldShow) {
                isLogoVisible = !isLogoVisible
                with(logoView) {
                    animation?.cancel()
                    animate()
                        .alpha(if (isLogoVisible) 1f else 0f)
                        .setDuration(200L)
                        .start()
                }
            }

            // This runs on every offset change; setNavBarColor drops calls that would not change
            // the colour.
            updateNavBarColor()
        }

        // This data-binds the coordinator so that onDataChanged can set playerDetailsHeader on it.
        bindings = DataBindingUtil.bind(contentBinding.coordinator)

        contentBinding.playersInclude.downArrow.setOnClickListener {
            contentBinding.appbarLayout.setExpanded(false)
        }

        // The original margins are captured once, so each insets pass adds the bar height to the
        // original bottom margin instead of stacking; for example, 16 + 48 gives 64 on every pass.
        val initMargins = recordInitialMarginsForView(contentBinding.playersInclude.downArrow)
        contentBinding.collapsingToolbar.doOnApplyWindowInsets { _, insets, _ ->
            contentBinding.toolbar.apply {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The toolbar is pushed below the status bar by setting its top margin to the
                    // inset height.
                    topMargin = insets.statusBarSize()
                }
            }

            contentBinding.playersInclude.downArrow.apply {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { bottomMargin = insets.navigationBarSize() + initMargins.bottom }
            }

            // The insets are returned as they came, without being consumed.
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // On resume, the colour is recomputed from the app bar's current position.
        updateNavBarColor()
    }

    private fun updateNavBarColor() {
        // The bar is light once the app bar's top has moved more than 100 px above its parent; a
        // top of -150 gives light, while -80 does not.
        setNavBarColor(contentBinding.appbarLayout.top < -100)
    }

    private fun setNavBarColor(isLight: Boolean) {
        // setupNavigationBarColors is called only when the requested value differs from the cached
        // one.
        if (isLightNavBar != isLight) {
            setupNavigationBarColors(isLight)
            isLightNavBar = isLight
        }
    }
}
