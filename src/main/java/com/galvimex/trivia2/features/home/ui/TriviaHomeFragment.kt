/*
 * Shows the home screen: a collapsing toolbar, and below it a loading view, an error view or a
 * tabbed pager, driven by the HomeViewModel's state flow. onViewCreated finds a HomeRouter by
 * walking up the parent fragments, wires insets and scroll effects, and then subscribes to state,
 * output events, the selected tab position and the shared refreshing flag, all tied to the view
 * lifecycle. Output events open a quiz category, show the gifts popup or open a URL. The same view
 * model also serves as the results and rankings views for child screens.
 */
package com.galvimex.trivia2.features.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galvimex.trivia2.base.commonui.entity.ActionWithColors
import com.galvimex.trivia2.base.coreui.fragments.BaseViewBindingFragment
import com.galvimex.trivia2.base.coreui.fragments.collectFlow
import com.galvimex.trivia2.base.coreui.utils.applyInsetsPadding
import com.galvimex.trivia2.base.coreui.viewmodel.TriviaLifecycleViewModelObserver
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.databinding.HomeScreenBinding
import com.galvimex.trivia2.features.gifts.ui.GiftsPopupDialog
import com.galvimex.trivia2.features.rankings.ui.RankingsScreen
import com.galvimex.trivia2.features.rankings.ui.RankingsView
import com.galvimex.trivia2.features.results.ui.ResultsScreen
import com.galvimex.trivia2.features.results.ui.ResultsView
import com.galvimex.trivia2.features.home.ui.router.HomeRouter
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomeEntity
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomePageEntity
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.utils.ExternalLinkOpener
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class TriviaHomeFragment : BaseViewBindingFragment<HomeScreenBinding>(),
    ResultsScreen, RankingsScreen {

    /**
     * Lazy, so requireParentFragment is only called once the fragment is attached. The view model
     * is obtained with the parent fragment as owner rather than this fragment, so it outlives this
     * fragment's view.
     */
    internal val viewModel: HomeViewModel by lazy {
        requireParentFragment().getViewModel<HomeViewModel>(parameters = QuizIdParametersProvider(this))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeScreenBinding =
        HomeScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router comes from the nearest fragment in the parent chain that provides one
        var fragment: Fragment = this
        // Stops at the first ancestor that is a RouterProvider, or this fragment itself. If none
        // exists, requireParentFragment throws at the top of the chain. A router that is not a
        // HomeRouter makes the cast fail.
        while (fragment !is RouterProvider) {
            fragment = fragment.requireParentFragment()
        }
        val router = (fragment as RouterProvider).router as HomeRouter

        with(binding) {
            // The status-bar height goes into both toolbars' top padding. The returned insets copy
            // left, right and bottom and set the top to 0, e.g. (0, 63, 0, 42) becomes (0, 0, 0,
            // 42).
            root.applyInsetsPadding { _, insets, _ ->
                val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                toolbar.setPadding(toolbar.paddingLeft, statusBarSize, toolbar.paddingRight, toolbar.paddingBottom)
                fakeToolbarContainer.setPadding(
                    fakeToolbarContainer.paddingLeft,
                    statusBarSize,
                    fakeToolbarContainer.paddingRight,
                    fakeToolbarContainer.paddingBottom
                )
                WindowInsetsCompat.Builder(insets).setSystemWindowInsets(
                    Insets.of(
                        insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, insets.systemWindowInsetBottom
                    )
                ).build()
            }

            toolbar.setActions(
                back = { onBackClicked(view) },
                help = ::onEmptyClick,
                account = ::onEmptyAction
            )
            // Runs on every toolbar layout pass, so the fake container follows height changes such
            // as the new top padding from insets.
            toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                matchToolbarHeight(this)
            }
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                applyParallax(this, appBarLayout, offset)
            })

            errorView.errorView.refreshListener = { viewModel.dispatch(HomeFeature.HomeAction.Load) }
            // Swiping is off, so pages change only through setCurrentItem in the selectedPosition
            // observer.
            viewPager.isUserInputEnabled = false

            viewLifecycleOwner.lifecycle.addObserver(TriviaLifecycleViewModelObserver(viewModel))
            collectFlow(viewLifecycleOwner, backgroundDispatcher, viewModel.state.asStateFlow()) { state ->
                toolbar.setTitle(state.title.getString(view.context), true)
                // The indices 0, 1 and 2 must match the order of the children in
                // mainContainerView.
                when (val scene = state.scene) {
                    is LoadState.Loading -> mainContainerView.displayedChild = 0
                    is LoadState.Error -> {
                        mainContainerView.displayedChild = 1
                        errorView.errorView.setErrorMessage(scene.error.text.getString(view.context))
                    }
                    is LoadState.Data -> {
                        mainContainerView.displayedChild = 2
                        // The existing adapter is reused, so a new state only replaces its data.
                        // Null data gives an empty tab list.
                        val adapter = viewPager.adapter as? HomePagerAdapter
                            ?: HomePagerAdapter(requireContext(), this@TriviaHomeFragment)
                        adapter.tabs = scene.data?.pages.orEmpty()
                        adapter.sponsor = scene.data?.sponsor
                        adapter.notifyDataSetChanged()
                        // Tabs are bound to the pager only the first time an adapter is set
                        val isFirstAdapter = viewPager.adapter == null
                        if (viewPager.adapter != adapter) {
                            viewPager.adapter = adapter
                            if (isFirstAdapter) {
                                // With autoRefresh true, the tabs are rebuilt on each
                                // notifyDataSetChanged. With smoothScroll false, a tab click jumps
                                // straight to its page.
                                TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                                    configureTab(this@with, tab, position)
                                }.attach()
                            }
                        }
                    }
                }

                // Set for every scene, not only errors, so the refresh indicator clears once
                // loading moves to data.
                errorView.errorView.setErrorRefreshing(state.scene.isRefreshing)

                // Null while loading or on error, so listeners of the shared sponsor see it
                // cleared.
                sharedViewModel.sponsor.value = getSponsor(state.scene)
            }

            collectFlow(viewLifecycleOwner, backgroundDispatcher, viewModel.outputEvents.asFlow()) { outputEvent ->
                when (outputEvent) {
                    is HomeFeature.HomeEvent.OpenQuizById -> {
                        // The router was resolved once in this call, so the same instance serves
                        // every event for this view.
                        router.openCategory(outputEvent.quizId)
                    }
                    is HomeFeature.HomeEvent.ShowGiftsPopup -> {
                        // The Play button, terms link and close action are separate action objects
                        // holding the view model or this fragment. They are not lambdas.
                        GiftsPopupDialog.show(
                            context = view.context,
                            giftsPopup = outputEvent.giftsPopup,
                            gifts = viewModel.giftsMapper.toCells(outputEvent.giftsPopup.gifts),
                            action = viewModel.giftsMapper.buttonUIMapper.createEntity(
                                "PlayButton",
                                outputEvent.giftsPopup.playText,
                                ActionWithColors.ButtonColors.POPUP,
                                HomeBooleanAction(viewModel)
                            ),
                            onTermsAndConditionsClicked = HomeTermsAction(this@TriviaHomeFragment),
                            onCloseClicked = HomeDispatchAction(this@TriviaHomeFragment)
                        )
                    }
                    is HomeFeature.HomeEvent.OpenUrl -> {
                        ExternalLinkOpener.open(view.context, outputEvent.url)
                    }
                }
            }

            // A null position is ignored. Otherwise the pager jumps without animation.
            viewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
                viewPager.setCurrentItem(position ?: return@observe, false)
            }
            // Only a true value switches to the quizzes tab. False and null leave the selection as
            // it is.
            sharedViewModel.refreshing.observe(viewLifecycleOwner) { refresh ->
                if (refresh == true) {
                    viewModel.selectTab(TriviaHomePageEntity.PageType.QUIZZES)
                }
            }
        }
    }

    override fun getResultsView(): ResultsView = viewModel

    override fun getRankingsView(): RankingsView = viewModel

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onEmptyClick(view: View) {}

    private fun onEmptyAction(view: View) {}

    /**
     * Keeps the fake toolbar container as tall as the real toolbar. Layout params are only changed
     * when the heights differ, so the layout listener does not keep requesting new layouts.
     */
    private fun matchToolbarHeight(binding: HomeScreenBinding) = with(binding) {
        val height = toolbar.height
        if (fakeToolbarContainer.height != height) {
            fakeToolbarContainer.updateLayoutParams {
                this.height = height
            }
        }
    }

    private fun applyParallax(binding: HomeScreenBinding, appBarLayout: AppBarLayout, offset: Int) = with(binding) {
        // Progress runs from 0 when expanded to 1 when fully collapsed, since the offset is 0 or
        // negative. For example, offset -60 with totalScrollRange 120 gives 0.5.
        val progress = abs(offset).toFloat() / appBarLayout.totalScrollRange
        // Equals abs(offset). Moving these views down by the amount the app bar scrolled up holds
        // them in place on screen. With the numbers above this is 60, and the logo alpha is 0.5.
        val currentToolbarPos = appBarLayout.totalScrollRange.toFloat() * progress

        toolbar.translationY = currentToolbarPos
        background.translationY = currentToolbarPos
        logo.translationY = currentToolbarPos
        logo.alpha = 1 - progress
    }

    private fun configureTab(binding: HomeScreenBinding, tab: TabLayout.Tab, position: Int) {
        // A hard cast: this only runs from the mediator, which is attached after a
        // HomePagerAdapter has been set.
        val adapter = binding.viewPager.adapter as HomePagerAdapter
        tab.text = adapter.tabs[position].title.getString(adapter.context)
    }

    /**
     * Reads the sponsor only from loaded data. Any other scene gives null.
     */
    private fun getSponsor(scene: LoadState<TriviaHomeEntity>): TriviaSponsorEntity? = when (scene) {
        is LoadState.Loading -> null
        is LoadState.Error -> null
        is LoadState.Data -> scene.data.sponsor
    }
}
