/*
 * Shows the home feed as a recycler list and turns the view model's click and state events into
 * navigation, dialogs, login gates and radio playback. The view model is looked up in the store of
 * the fragment above the NavHostFragment, so it outlives this fragment's view, while onViewCreated
 * wires the observers, decoration, toolbar and scroll listeners. Gated content tapped while no
 * account is present is parked in itemToOpen or pendingOpenTrivia and a login pop-up is shown.
 * When loginSucceeded or the account emits, the parked item is opened. Scrolling drives toolbar
 * alpha and navigation bar colour, and a flag on the application object limits the ad pop-up.
 */
package com.cylario.home.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.analytics.GallerySource
import com.cylario.core.analytics.NewsSource
import com.cylario.core.analytics.VideoSource
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.radio.RadioManager
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.home.AdItemEntity
import com.cylario.core.repositories.home.CtaEntity
import com.cylario.core.repositories.home.DoubleNewsItemEntity
import com.cylario.core.repositories.home.HomePopUpEntity
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.core.repositories.home.TripleNewsItemEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsDetailArgs
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.utils.WebUtils
import com.cylario.home.MainActivityViewModel
import com.cylario.home.R
import com.cylario.home.databinding.ShopDialogBinding
import com.cylario.home.home.cells.BottomPaddingCell
import com.cylario.home.home.cells.CellBottomArrowable
import com.cylario.home.home.cells.HomeMatchboxCell
import com.cylario.home.home.models.HomeUI
import com.cylario.home.home.models.RadioEntity
import com.cylario.home.home.utils.HomePopUpHandler
import com.cylario.home.menu.DrawerMenuViewModel
import com.cylario.home.trivia.TriviaActivity
import com.cylario.home.utils.AdsUtils
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.cylario.media.news.details.NewsDetailsFragmentArgs
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.cylario.media.views.changeAlphaAccordingRecyclerScroll
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.getFirstVisibleItem
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.observeToolbarTransparency
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.smoothScroll
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.kotlin.extensions.getColorInt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class HomeFragment : BaseRecyclerFragment(), KoinComponent {

    /**
     * Koin's inject returns lazy delegates, so each dependency is resolved on first access rather
     * than when the fragment is constructed.
     */
    private val webUtils: WebUtils by inject()
    private val prefsUtils: PrefsUtils by inject()
    private val radioManager: RadioManager by inject()
    private val profileRepository: ProfileRepository by inject()
    private val newsDetailsRepository: NewsDetailsRepository by inject()
    private val configProvider: ConfigProvider by inject()

    override fun getLayoutId(): Int {
        return R.layout.common_header_fragment
    }

    /**
     * Walks up from parentFragment and skips one NavHostFragment level, so the HomeViewModel lives
     * in the store of the fragment hosting the navigation graph. The !! means this fragment must
     * have such a parent, or the lookup throws.
     */
    override fun createViewModel(): HomeViewModel {
        var fragment: Fragment? = parentFragment
        if (fragment is NavHostFragment) {
            fragment = fragment.parentFragment
        }
        // The factory runs only when that store has no HomeViewModel yet. It always builds a
        // HomeViewModel from the activity-scoped DrawerMenuViewModel and MainActivityViewModel,
        // whatever modelClass asks for.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val parentViewModel = ViewModelProviders.of(requireActivity()).get(DrawerMenuViewModel::class.java)
                val mainViewModel = ViewModelProviders.of(requireActivity()).get(MainActivityViewModel::class.java)
                return HomeViewModel(parentViewModel, mainViewModel) as T
            }
        }
        return ViewModelProviders.of(fragment!!, factory).get(HomeViewModel::class.java)
    }

    /**
     * viewDisposable holds the toolbar-alpha scroll subscription and autoCloseDisposable holds the
     * ad pop-up timer. Both are disposed in onDestroyView.
     */
    private var viewDisposable: Disposable? = null
    private var autoCloseDisposable: Disposable? = null
    /**
     * Stays null until setNavBarColor first runs, so the first call always applies colours.
     */
    private var isLightNavBar :Boolean? = null

    override fun getViewModel(): HomeViewModel {
        return super.getViewModel() as HomeViewModel
    }

    /**
     * Holds the entity waiting for login (media, video, news or radio). The loginSucceeded
     * observer consumes and clears it, and onDestroy also clears it.
     */
    private var itemToOpen: Any?= null
    /**
     * Set when trivia was gated behind login. The account observer launches trivia and resets it
     * once a login is seen.
     */
    private var pendingOpenTrivia = false

    /**
     * Overriding without calling super keeps the base implementation from running. The item
     * decoration below supplies the spacing instead.
     */
    override fun initRecyclerContentPadding(contentView: IRecyclerContentView) {
        // Intentionally left empty
    }
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 10f is passed through toPx and truncated to Int, then used for every margin slot of the
        // decoration.
        val margin = 10f.toPx().toInt()
        val logo: View = view.findViewById(R.id.logo)

        // Adding the view model as an observer of the fragment lifecycle, not the view lifecycle,
        // lets it follow fragment lifecycle events. A repeat addObserver with the same observer is
        // ignored by the registry.
        lifecycle.addObserver(viewModel)

        contentView.contentRecyclerView.setHasFixedSize(true)

        // Paging is driven by scrolling: listenScroll calls viewModel.loadNextPage, with 5 as its
        // second argument.
        contentView.contentRecyclerView.listenScroll(
            viewModel::loadNextPage,
            5
        )

        (contentView.contentRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Applies the margin offsets to every cell except CellBottomArrowable and
        // HomeMatchboxCell. For those two, outRect is left untouched, so they get no spacing.
        contentView.contentRecyclerView.addItemDecoration(object : SpaceItemDecoration(
            margin,
            0,
            0,
            margin,
            margin,
            0,
            margin,
            0
        ) {
            override fun onGetItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                itemPosition: Int,
                itemsCount: Int
            ) {
                // itemPosition indexes the adapter's current list, so the cell type is checked
                // against the data being laid out.
                val cell = adapter.getItem(itemPosition)
                if (cell is CellBottomArrowable || cell is HomeMatchboxCell) {
                    // Do nothing
                } else {
                    super.onGetItemOffsets(outRect, view, parent, itemPosition, itemsCount)
                }
            }
        })

        // URLs from ticket actions are handed back to viewModel.openUrl.
        viewModel.ticketsActionState.openUrl.observe(viewLifecycleOwner, {
            viewModel.openUrl(it)
        })

        viewModel.customTabsLiveData.observe(viewLifecycleOwner, {
            webUtils.openCustomTab(requireActivity(), it)
        })

        // Asks for confirmation first. Only OK opens it.url, and Cancel just closes the dialog.
        viewModel.ticketsActionState.showDialogMessage.observe(viewLifecycleOwner, {
            AlertDialog.Builder(requireContext())
                .setMessage(it.message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    viewModel.openUrl(it.url)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        })

        val toolbarView: View = view.findViewById(R.id.toolbarContainer)
        toolbarView.addStatusBarTopPadding()

        contentView.contentRecyclerView.apply {
            setBackgroundColor(getColorInt(R.color.whiteTwo))
            // onViewCreated can run again for a new view on the same fragment instance, so the
            // previous subscription is disposed before a new one binds to the new toolbar and
            // recycler.
            viewDisposable?.dispose()
            viewDisposable = toolbarView.changeAlphaAccordingRecyclerScroll(
                this,
                context.getColorInt(R.color.app_black),
                logo
            ) {
                // Each alpha update also re-evaluates the navigation bar colour, keeping it in
                // step with the scroll position.
                updateNavBarColor()
            }
        }

        logo.setOnClickListener {
            contentView.contentRecyclerView.smoothScroll(0)
        }

        // Null emissions are ignored. With no account, the radio entity is parked and the gate
        // pop-up is shown with "radio" as its content id. Otherwise playback starts at once.
        viewModel.openRadioLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.profileRepository.account.value == null) {
                    this.itemToOpen = it
                    showPremiumContentPopUp("radio",LoginSource.FAN_ENGAGEMENT)
                }
                else viewModel.playRadio(it)
            }
        }

        // A false result stops the radio. The parked item is then dispatched by its type and
        // cleared, so it is opened at most once per login result. Types outside the four listed
        // are dropped.
        viewModel.loginSucceeded.nonNullObserve(this) {
            if (!it) {
                viewModel.stopRadio()
            }
            when (val item = itemToOpen){
                is MediaEntity -> openGallery(item)
                is VideoEntity -> openVideoDetails(item)
                is NewsEntity -> openNewsDetails(item)
                is RadioEntity -> viewModel.playRadio(item)
            }
            this.itemToOpen = null
        }

        // A premium news item with no account is parked and gated, using its id as the content id.
        // Everything else goes to openNewsDetails, which repeats the same check.
        viewModel.newsClickEvent.nonNullObserve(this) {
            if (it.isPremium && viewModel.profileRepository.account.value == null) {
                this.itemToOpen = it
                showPremiumContentPopUp(it.id,LoginSource.EXCLUSIVE_EDITORIAL_CONTENT)
            } else {
                openNewsDetails(it)
            }
        }
        // The flag is reset before launching, so further account emissions do not open trivia
        // again.
        profileRepository.account.observe(viewLifecycleOwner, {
            if (pendingOpenTrivia && profileRepository.isLoggedIn()) {
                pendingOpenTrivia = false
                startActivity(TriviaActivity.getLaunchIntent(requireContext()))
            }
        })
        // Gating applies only when both conditions hold: the user is logged out and the config's
        // triviaGateEnable is set. In every other case trivia opens directly.
        viewModel.onTriviaClicked.nonNullObserve(this) {
            if (!profileRepository.isLoggedIn() && configProvider.config.triviaGateEnable) {
                showPremiumContentPopUp("trivia",LoginSource.FAN_ENGAGEMENT)
                pendingOpenTrivia = true
            } else {
                startActivity(TriviaActivity.getLaunchIntent(requireContext()))
            }
        }

        // Only HomeUI items are handled, and anything else returns early. Dispatch is by the
        // wrapped itemEntity type, and entity types not listed do nothing.
        viewModel.onClicked.observe(viewLifecycleOwner, {
            val item = it.item as? HomeUI ?: return@observe
            val itemEntity = item.itemEntity
            val contentItems = viewModel.contentItems
            when (itemEntity) {
                is CtaEntity -> {
                    analytics.trackHomeContent(itemEntity.layoutType, itemEntity.layoutType)
                    // SSO call-to-action links go through profileRepository.formatUrl before
                    // opening. Plain ones open as given.
                    val url = if (itemEntity.isSso) {
                        profileRepository.formatUrl(itemEntity.url)
                    } else {
                        itemEntity.url
                    }
                    viewModel.openExternalUrl(url)
                }
                is VideoEntity -> {
                    analytics.trackHomeContent(
                        itemEntity.type,
                        itemEntity.layoutType ?: ""
                    )
                    openVideoDetails(itemEntity)
                }
                is NewsEntity -> {
                    analytics.trackHomeContent(
                        itemEntity.type,
                        itemEntity.layoutType ?: ""
                    )
                    viewModel.onNewsItemClick(itemEntity)
                }
                is MediaEntity -> {
                    analytics.trackHomeContent(
                        itemEntity.type,
                        itemEntity.layoutType ?: ""
                    )
                    openGalleryDialog(itemEntity)
                }
                is AdItemEntity -> {
                    // Like the call-to-action branch, ads report layoutType in both analytics
                    // arguments. The media branches pass type plus layoutType, with "" when it is
                    // null.
                    analytics.trackHomeContent(itemEntity.layoutType, itemEntity.layoutType)
                    viewModel.openExternalUrl(itemEntity.url)
                }
                is HomeStandingsEntity -> {
                    viewModel.onStandingsClick(itemEntity.competition)
                }
            }
        })

        // Scrolls so the bottom of the first item lands just under the toolbar. For example, an
        // item at y=0 with height 800 and a 200 px toolbar scrolls by 600. If position 0 has no
        // view holder, it falls back to placing position 1 toolbar-height below the top.
        viewModel.arrowClick.observe(viewLifecycleOwner) {
            val contentRecyclerView = contentView.contentRecyclerView
            val firstVH = contentRecyclerView.findViewHolderForAdapterPosition(0)
            val firstVHMatchTop = firstVH?.itemView?.run { y + measuredHeight }
            val offsetValue = toolbarView.measuredHeight

            firstVHMatchTop?.let {
                contentRecyclerView.smoothScrollBy(0, it.toInt() - offsetValue)
            } ?: (contentRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                1,
                offsetValue
            )

        }

        // OK hands the emitted value to radioManager.requirePlay, and Cancel does nothing.
        viewModel.showLiveAudioMessageDialog.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    radioManager.requirePlay(it)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .setMessage(R.string.home_match_live_audio_message)
                .show()
        }

        // Non-null values are forwarded, and showPopUp itself decides whether anything appears.
        viewModel.interstitialData.observe(viewLifecycleOwner, {
            if (it != null) {
                showPopUp(it)
            }
        })

        initToolbar(view)
        viewModel.openOneTrust(requireActivity())

    }

    /**
     * A BottomPaddingCell is appended only when there are at least two cells. For example, 3 cells
     * submit 4, while a single cell, an empty list or null is submitted unchanged.
     */
    override fun onDataChanged(data: List<Cell<*>>?) {
        val items = if (data != null && data.size > 1) {
            data + BottomPaddingCell()
        } else data
        adapter.submitList(items)
    }

    /**
     * The login and register buttons differ only in the isRegistration flag. Each builds its state
     * as "app_and_pc_" plus params.state, with a null contentId becoming "", then dismisses the
     * dialog. Close only dismisses, leaving any parked item in place.
     */
    private fun showPremiumContentPopUp(contentId:String?,source:LoginSource){
        val premiumDialog = Dialog(requireContext())
        val premiumContentBinding = HomePremiumContentDialogBinding.inflate(LayoutInflater.from(context),null,false)
        premiumDialog.setContentView(premiumContentBinding.root)
        premiumContentBinding.login.setOnClickListener {
            val params = OpenWebParams(contentId?:"",source,false)
            val loginParams = LoginParams("app_and_pc_" + params.state, params.loginSource, params.isRegistration)
            viewModel.openPremiumLogin(loginParams)
            premiumDialog.dismiss()
        }
        premiumContentBinding.register.setOnClickListener {
            val params = OpenWebParams(contentId?:"",source,true)
            val loginParams = LoginParams("app_and_pc_" + params.state, params.loginSource, params.isRegistration)
            viewModel.openPremiumLogin(loginParams)
            premiumDialog.dismiss()
        }
        premiumContentBinding.close.setOnClickListener {
            premiumDialog.dismiss()
        }
        premiumDialog.show()
    }

    /**
     * The application must implement HomePopUpHandler, or the cast throws. Its shouldShowPopUp
     * flag is cleared before the dialog opens, so only one pop-up is shown while it stays false.
     */
    private fun showPopUp( homePopUpEntity: HomePopUpEntity){
        val handler = requireActivity().application as HomePopUpHandler

        if (!handler.shouldShowPopUp) {
            return
        }
        handler.shouldShowPopUp = false
        val popUp = Dialog(requireContext())
        val adView = AdManagerAdView(requireContext())
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE)
        // The entity's tag is used directly as the ad unit id.
        val adUnitId = homePopUpEntity.tag
        adView.adUnitId = adUnitId
        adView.id = R.id.pop_up_ad_view
        adView.adListener = object : AdListener() {
            // A failed load closes the empty dialog and sets the flag back to true.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                popUp.dismiss()
                handler.shouldShowPopUp = true
            }

            override fun onAdLoaded() {
                handler.shouldShowPopUp = false
                // The timer starts only once the ad has loaded, so duration counts from the moment
                // the ad can be seen.
                startAutoCloseTimer(popUp,homePopUpEntity.duration)
            }
        }
        val utils = AdsUtils()
        utils.loadAdRequest(adView,prefsUtils)
        popUp.setContentView(adView)
        popUp.setOnDismissListener {
            handler.shouldShowPopUp = false
        }
        popUp.show()
    }
    /**
     * interval emits 0, 1, 2 and so on, one per second, on the main thread, and the dialog closes
     * once count reaches duration. With duration 5, count 5 arrives after about 6 seconds. A
     * duration of 0 or less closes at the first tick, after 1 second. A stream error also
     * dismisses.
     */
    internal fun startAutoCloseTimer(popUp :Dialog, duration: Int) {
        autoCloseDisposable =
            Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count->
                    if(count >= duration){
                        popUp.dismiss()
                    }
                },{
                    popUp.dismiss()
                })
    }

    /**
     * Wires the burger icon to the drawer and the shop icon to a chooser dialog, then forces the
     * shop icon visible.
     */
    private fun initToolbar(view: View) {
        view.findViewById<View>(R.id.burgerIcon).setOnClickListener {
            viewModel.openDrawer()
        }
        view.findViewById<View>(R.id.shop).apply {
            setOnClickListener {
                analytics.trackCartClick()
                val shopDialog = Dialog(requireContext())
                val shopBinding =
                    ShopDialogBinding.inflate(LayoutInflater.from(this.context), null, false)
                shopDialog.setContentView(shopBinding.root)
                shopBinding.close.setOnClickListener {
                    shopDialog.hide()
                }
                // The checked id is compared with the dialog's tickets and shop radio buttons. Any
                // choice, including another id, hides the dialog afterwards.
                shopBinding.radioGroup.setOnCheckedChangeListener { _, id ->
                    if (id == R.id.tickets) {
                        viewModel.onTicketsClick()
                    } else if (id == R.id.shop) {
                        viewModel.onStoreClick()
                    }
                    shopDialog.hide()
                }
                shopDialog.show()
            }
            visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.test_radio)?.apply {
            // The test radio button is visible only in the build whose package name is
            // "com.dev.cylario".
            visibility = if (context.packageName == "com.dev.cylario") View.VISIBLE else View.GONE
            setOnClickListener {
                viewModel.testRadio("https://streams.radiomast.io/ref-128k-mp3-stereo")
            }
        }
        val toolbarView: View = view.findViewById(R.id.toolbarContainer)
        // Connects the toolbar to the view model, container and refresh layout through
        // observeToolbarTransparency.
        toolbarView.observeToolbarTransparency(
            this,
            viewModel,
            containerView,
            contentView.contentRefreshLayout
        )
    }

    /**
     * Premium media with no account is parked and gated. Otherwise the gallery opens directly.
     */
    private fun openGalleryDialog(media: MediaEntity) {
        if (media.isPremium && viewModel.profileRepository.account.value == null) {
            itemToOpen = media
            showPremiumContentPopUp(media.id,LoginSource.EXCLUSIVE_EDITORIAL_CONTENT)
            return
        }
        openGallery(media)
    }

    /**
     * Flattens single, double and triple news rows in content order and keeps the first entity per
     * id. For example, [A, Double(B,C), Triple(C,D,E)] becomes [A,B,C,D,E], and tapping D yields
     * index 3. If no news is found, nothing is tracked or opened.
     */
    private fun openNewsDetails(newsEntity: NewsEntity) {
        if (newsEntity.isPremium && viewModel.profileRepository.account.value == null) {
            itemToOpen = newsEntity
            showPremiumContentPopUp(newsEntity.id,LoginSource.EXCLUSIVE_EDITORIAL_CONTENT)
            return
        }
        var indexToScroll = 0
        val items = viewModel.contentItems.flatMap {
            when (it) {
                is NewsEntity -> {
                    listOf(it)
                }
                is DoubleNewsItemEntity -> {
                    listOf(it.first, it.second)
                }
                is TripleNewsItemEntity -> {
                    // The triple entry contributes first, second and third; distinctBy on id
                    // then drops any repeats.
                    listOf(it.first, it.second, it.third)
                }
                else -> emptyList()
            }
        }.distinctBy { entity -> entity.id }
        if (items.isNotEmpty()) {
            // indexOf compares with equals, not by id, and a miss falls back to 0.
            indexToScroll = items.indexOf(newsEntity)
            if (indexToScroll < 0) {
                indexToScroll = 0
            }
            analytics.trackNewsDetails(newsEntity,NewsSource.HOME)
            // The whole list is handed to the repository before navigating, and the navigation
            // arguments carry only the index.
            newsDetailsRepository.setNewsList(items)
            findNavController().safeNavigate(
                R.id.action_homeFragment_to_newsDetailFragment,
                NewsDetailsFragmentArgs(NewsDetailArgs(indexToScroll, null)).toBundle()
            )
        }
    }

    /**
     * Performs no premium check itself; callers gate first. The gallery dialog is shown through
     * childFragmentManager, starting at index 0.
     */
    private fun openGallery(gallery: MediaEntity) {
        analytics.trackGalleryDetails(GallerySource.HOME, gallery)
        GalleryDialogFragment.newInstance(gallery, 0).show(
            childFragmentManager.beginTransaction(),
            GalleryDialogFragment.TAG
        )
    }

    /**
     * Null is ignored. After the item's own premium check, the deduplicated video list is
     * searched. The entry at its index, or the first entry when it is missing, is checked for
     * premium as well before openVideo runs.
     */
    private fun openVideoDetails(item: VideoEntity?) {
        if (item != null) {
            if (item.isPremium && viewModel.profileRepository.account.value == null) {
                itemToOpen = item
                showPremiumContentPopUp(item.id,LoginSource.EXCLUSIVE_EDITORIAL_CONTENT)
                return
            } else {
                val items = viewModel.contentItems.filterIsInstance<VideoEntity>()
                    .distinctBy { it.id }
                if (items.isNotEmpty()) {
                    val index = items.indexOf(item).let { if (it < 0) 0 else it }
                    val itemToOpen = items[index]
                    if (itemToOpen.isPremium && viewModel.profileRepository.account.value == null) {
                        this.itemToOpen = item
                        showPremiumContentPopUp(item.id,LoginSource.EXCLUSIVE_EDITORIAL_CONTENT)
                        return
                    } else {
                        openVideo(item)
                    }
                }
            }
        }
    }

    /**
     * Only direct VideoEntity items, deduplicated by id, form the playlist. The clicked item's
     * index, or 0 when it is missing, sets the starting position.
     */
    private fun openVideo(item: VideoEntity) {
        val items = viewModel.contentItems
            .filterIsInstance<VideoEntity>()
            .distinctBy { it.id }
        if (items.isNotEmpty()) {
            val index = items.indexOf(item).let { if (it < 0) 0 else it }
            findNavController().safeNavigate(
                R.id.action_homeFragment_to_videoPlaylistFragment,
                VideoPlaylistFragmentArgs(VideoPlaylistArgs(items, index, source = VideoSource.HOME)).toBundle()
            )
        }
    }

    /**
     * Subscriptions are disposed before super so no scroll or timer callback reaches views that
     * are being torn down.
     */
    override fun onDestroyView() {
        viewDisposable?.dispose()
        autoCloseDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Clears the parked item so it is not opened by a later login result.
     */
    override fun onDestroy() {
        itemToOpen = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume lets the view model restart its work, and the navigation bar colour is
        // recomputed for the current scroll position.
        viewModel.onResume()
        updateNavBarColor()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }



    private fun setNavBarColor(isLight: Boolean) {
        // Caches the last applied value and calls setupNavigationBarColors only when it changes.
        if (isLightNavBar != isLight) {
            setupNavigationBarColors(isLight)
            isLightNavBar = isLight
        }
    }

    /**
     * The bar is light when the first visible position is not 0, or when the first attached child
     * is missing or its top is above -100 px. For example, at position 0 a top of -40 gives dark
     * and -150 gives light.
     */
    private fun updateNavBarColor() {
        val rv = contentView.contentRecyclerView
        val firstCompletelyVisiblePosition = rv.getFirstVisibleItem()
        setNavBarColor(
            isLight = firstCompletelyVisiblePosition != 0 || rv.getChildAt(0)?.top.let { top ->
                top == null || top < -100
            }
        )
    }
}
