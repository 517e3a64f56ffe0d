/*
 * newInstance stores the article and the optional next one as serializable arguments, and news
 * reads the article back from them on each access. onCreateView builds a NewsDetailItemView,
 * connects it to the settings, the child fragment manager, the view lifecycle and the screen-mode
 * callback, and keeps it in itemView. onViewCreated then observes newsDetails and asks the view
 * model to load the article by codename. isFullScreen is written by the video callback and decides
 * whether back is consumed.
 */
package com.cylario.media.news.details.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.media.news.details.NewsDetailsFragment
import com.galvimex.coreui.fragments.BackPressObserver
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.dioptra.core.ScreenMode

/**
 * One page of the article reader: the article as it came in the list is shown at once, then again
 * once its full version (embeds and modular items) is loaded by code name. The teaser of the next
 * article moves the reader on; back leaves a full-screen video first.
 */
class NewsItemsFragment : Fragment(), BackPressObserver {

    companion object {
        private const val EXTRA_NEWS = "EXTRA_NEWS"
        private const val EXTRA_NEXT = "EXTRA_NEXT"

        fun newInstance(news: NewsEntity, next: NewsEntity?) = NewsItemsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_NEWS, news)
                putSerializable(EXTRA_NEXT, next)
            }
        }
    }

    /**
     * Scoped to this page, so each article page has its own view model and its own details
     * request.
     */
    private val viewModel: NewsItemsViewModel by lazy {
        ViewModelProviders.of(this).get(NewsItemsViewModel::class.java)
    }
    private var itemView: NewsDetailItemView? = null
    private var isFullScreen = false

    private val news: NewsEntity
        get() = requireArguments().getSerializable(EXTRA_NEWS) as NewsEntity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NewsDetailItemView(inflater.context).apply {
            settingsRepository = viewModel.settingsRepository
            childFragmentManager = this@NewsItemsFragment.childFragmentManager
            // Uses the view's lifecycle rather than the fragment's, so the video view follows the
            // lifetime of this view.
            videoView.setLifecycle(viewLifecycleOwner.lifecycle)
            videoView.screenModeListener = {
                isFullScreen = it == ScreenMode.FULLSCREEN
                toggleFullScreen(isFullScreen)
            }
            news = this@NewsItemsFragment.news
            nextNewsValue = requireArguments().getSerializable(EXTRA_NEXT) as NewsEntity?
            nextNewsClickListener = View.OnClickListener {
                (parentFragment as? NewsDetailsFragment)?.viewModel?.nextNewsClicked()
            }
            itemView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.newsDetails.nonNullObserve(this) { itemView?.details = it }
        viewModel.loadNewsDetails(news.codename)
    }

    override fun onResume() {
        super.onResume()
        itemView?.playVideoIfExist()
    }

    override fun onDestroyView() {
        itemView = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the press, so this back press only leaves full screen and does
        // not leave the page.
        if (isFullScreen) {
            itemView?.videoView?.setFullScreen(false)
            return true
        }
        return false
    }
}
