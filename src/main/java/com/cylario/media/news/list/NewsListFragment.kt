/*
 * Shows a paged list of news for one category inside a parent NewsFragment and opens the details
 * screen for a tapped item. The list view model is built from the category argument and the
 * parent's view model, and scrolling asks it for more pages. A tap hands the loaded news to
 * NewsDetailsRepository and builds the details arguments. For premium news with no account, a
 * dialog offers login or registration instead, and the stored navAction, bundle and entity let a
 * later successful login carry on to the details. An app bar offset listener keeps the error view
 * centred and is removed with the view.
 */
package com.cylario.media.news.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.analytics.NewsSource
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.NewsDetailArgs
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.media.R
import com.cylario.media.news.details.NewsDetailsFragmentArgs
import com.cylario.media.news.flow.NewsFragment
import com.cylario.media.news.flow.NewsViewModel
import com.cylario.media.news.models.NewsUI
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.coreui.views.IScrollableView
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.inject

class NewsListFragment : BaseRecyclerFragment() {

    /**
     * Chosen in newInstance and stored by its toString name; the click handler compares that name
     * to pick the navigation action.
     */
    enum class TypeNews {
        FROM_HOME, FROM_MATCHCENTER, FROM_MEDIA
    }

    companion object {

        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"

        fun newInstance(category: KenticoCategoryEntity, typeFrom: TypeNews) =
            NewsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CATEGORY, category)
                    putString(EXTRA_NAVIGATION, typeFrom.toString())
                }
            }
    }

    /**
     * Zero means no pending navigation; loginSucceeded only navigates when this is above zero, and
     * onDestroy resets it.
     */
    private var navAction = 0
    private var bundle : Bundle?= null
    private var entity : NewsEntity?= null

    /**
     * The cast throws unless the parent is a NewsFragment, so createViewModel needs this fragment
     * to be hosted there.
     */
    private val newsViewModel
        get() = (parentFragment as NewsFragment).viewModel

    private val newsDetailsRepository: NewsDetailsRepository by inject()

    override fun getViewModel(): NewsListViewModel =
        super.getViewModel() as NewsListViewModel

    override fun createViewModel(): NewsListViewModel {
        // The factory ignores modelClass and always builds a NewsListViewModel. It needs arguments
        // holding EXTRA_CATEGORY, as newInstance sets them.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NewsListViewModel(
                    requireNotNull(arguments).getSerializable(EXTRA_CATEGORY) as KenticoCategoryEntity,
                    newsViewModel
                ) as T
        }).get(NewsListViewModel::class.java)
    }

    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)
        // Scrolling the list triggers viewModel.loadNextPage, with 10 passed to listenScroll.
        contentView.contentRecyclerView.listenScroll(viewModel::loadNextPage, 10)
        // Adds 10.toPx() of spacing on every side of each item.
        contentView.contentRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                top = 10.toPx(),
                start = 10.toPx(),
                end = 10.toPx(),
                bottom = 10.toPx()
            )
        )
    }

    /**
     * The page reaches below the screen by the part of the section's header that can still
     * collapse, so the empty or error state is moved up by half of it to stay in the middle of
     * what is on screen.
     */
    private val centerErrorView = AppBarLayout.OnOffsetChangedListener { bar, offset ->
        (errorView as? IScrollableView)?.translate(-(bar.totalScrollRange + offset) / 2f)
    }

    /**
     * Looked up from the parent's view on each access, so it is null while the parent has no view
     * or no view with this id.
     */
    private val appBar: AppBarLayout?
        get() = parentFragment?.view?.findViewById(R.id.appBar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the current offset once before any scroll event. With totalScrollRange 200 and
        // offset 0 the error view moves up 100; fully collapsed, offset -200 gives 0.
        appBar?.let { centerErrorView.onOffsetChanged(it, it.top) }
        appBar?.addOnOffsetChangedListener(centerErrorView)

        viewModel.onClicked.observe(viewLifecycleOwner, Observer<ClickItem<NewsUI>> {
            val item = it.item as? NewsUI
            if (item != null) {
                val currentPosition = it.position
                // Holds every cell, news or not; positions in clicks refer to this list.
                val cells = viewModel.baseDataState.contentData.value as? List<Cell<*>>
                val newsList = cells?.filter { cell -> cell.data is NewsUI }
                    ?.map { newsItem -> (newsItem.data as NewsUI).entity }

                // A missing extra becomes an empty string, which falls through to the default
                // action.
                val navigationNews = requireNotNull(arguments).getString(EXTRA_NAVIGATION) ?: ""

                // FROM_MATCHCENTER has its own action; FROM_MEDIA, FROM_HOME and any other value
                // use the news fragment action.
                navAction =
                    if (navigationNews == TypeNews.FROM_MEDIA.toString())
                        R.id.action_newsFragment_to_newsDetailFragment
                    else
                    if (navigationNews == TypeNews.FROM_MATCHCENTER.toString())
                        R.id.action_matchCenterFragment_to_newsDetailFragment
                    else
                        R.id.action_newsFragment_to_newsDetailFragment
                entity = item.entity

                // The repository gets every loaded news item in list order, and the details screen
                // is opened at the clicked item's index within it. The position comes from the
                // click and counts every cell, so it is turned into an index among the NewsUI
                // cells that newsList keeps.
                val newsPosition = cells?.take(currentPosition)?.count { cell -> cell.data is NewsUI }
                    ?: currentPosition
                // Set before the premium check, so the list is already in place when details open
                // after a login.
                newsDetailsRepository.setNewsList(newsList)
                bundle = NewsDetailsFragmentArgs(NewsDetailArgs(newsPosition, null)).toBundle()

                // Premium news require a logged-in account
                if (item.entity.isPremium && viewModel.profileRepository.account.value == null) {
                    // The item id is passed as the login state; the login screen receives it
                    // prefixed with "app_and_pc_".
                    showPremiumContentPopUp(item.id)
                }
                else {
                    analytics.trackNewsDetails(
                        requireNotNull(item.entity),
                        NewsSource.NEWS
                    )
                    findNavController().safeNavigate(navAction, bundle)
                }
            }
        })

        // Opens the login web screen with the state, source and registration flag from the emitted
        // parameters.
        viewModel.openLoginLiveData.observe(viewLifecycleOwner, Observer {
            findNavController().
                safeNavigate(
                    R.id.action_newsFragment_to_loginWebFragment,
                    SingleLoginFragmentArgs(
                        LoginParams(
                            "app_and_pc_" + it.state,
                            it.loginSource,
                            it.isRegistration
                        )
                    ).toBundle()
                )
        })

        // Observed with the fragment itself as owner. It resumes the navigation stored at the last
        // tap, and that tap also set entity, so requireNotNull holds whenever navAction is above
        // zero.
        viewModel.loginSucceeded.nonNullObserve(this) {
            if (it && navAction > 0) {
                analytics.trackNewsDetails(
                    newsEntity = requireNotNull(entity),
                    newsSource = NewsSource.NEWS
                )
                findNavController().safeNavigate(navAction, bundle)
            }
        }
    }

    override fun onDestroyView() {
        // Removed here because the app bar belongs to the parent and outlives this view.
        appBar?.removeOnOffsetChangedListener(centerErrorView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops any pending navigation so a later login result cannot reopen stale details.
        navAction = 0
        bundle = null
        entity = null

        super.onDestroy()
    }

    /**
     * Builds a dialog whose login and register buttons both request login with the given state and
     * the exclusive editorial source, differing only in the registration flag, then dismiss. Close
     * only dismisses.
     */
    private fun showPremiumContentPopUp(state: String) {
        val dialog = Dialog(requireContext())
        val dialogBinding = HomePremiumContentDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        dialog.setContentView(dialogBinding.root)
        dialogBinding.login.setOnClickListener {
            viewModel.openLogin(
                OpenWebParams(
                    state,
                    LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    false
                )
            )
            dialog.dismiss()
        }
        dialogBinding.register.setOnClickListener {
            viewModel.openLogin(
                OpenWebParams(
                    state,
                    LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    true
                )
            )
            dialog.dismiss()
        }
        dialogBinding.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
