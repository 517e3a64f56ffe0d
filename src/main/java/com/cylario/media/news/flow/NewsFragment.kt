/*
 * createContentView inflates the headline view, the pager and the tabs itself and keeps them in
 * nullable fields that onDestroyView clears. The headline arrives through onDataChanged and the
 * tab data through the tabs LiveData. Each article opened from here goes through openReader, which
 * stores the list in NewsDetailsRepository and passes only the position as the navigation
 * argument. When a guest taps a premium headline, openHeadline keeps the list and position in
 * pendingNews and shows the popup. The popup asks the view model to open login, openLoginLiveData
 * navigates there, and a later successful loginSucceeded opens the kept article.
 */
package com.cylario.media.news.flow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.analytics.NewsSource
import com.cylario.core.repositories.kentico.NewsDetailArgs
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.media.R
import com.cylario.media.news.details.NewsDetailsFragmentArgs
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.views.SemiCircleTabLayout
import com.galvimex.coreui.views.SimpleContentView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import org.koin.android.ext.android.inject

/**
 * The news section: the headline on top, then one list per news category in tabs. Tapping the
 * headline opens it in the reader among the news of its category; a deep-linked article opens
 * straight in the reader. Premium articles ask a guest to log in first.
 */
class NewsFragment : BaseContentFragment<NewsEntity>() {

    private val newsDetailsRepository: NewsDetailsRepository by inject()

    private var newsView: NewsView? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: SemiCircleTabLayout? = null

    /** The reader list and position held back while a guest logs in for a premium headline. */
    private var pendingNews: Pair<List<NewsEntity>, Int>? = null

    override fun getLayoutId() = R.layout.media_section_fragment

    override fun getViewModel(): NewsViewModel = super.getViewModel() as NewsViewModel

    override fun createViewModel(): NewsViewModel =
        ViewModelProviders.of(this).get(NewsViewModel::class.java)

    override fun createContentView(context: Context): IContentView {
        val content = LayoutInflater.from(context).inflate(R.layout.news_fragment_content, null, false)
        newsView = content.findViewById<NewsView>(R.id.newsView).apply {
            settingsRepository = viewModel.settingsRepository
            setOnClickListener { openHeadline() }
        }
        viewPager = content.findViewById(R.id.viewPager)
        tabLayout = content.findViewById(R.id.tabLayout)
        // offset runs from 0 down to minus totalScrollRange, so abs(offset) divided by the range
        // is the collapsed fraction: an offset of -150 with a range of 300 gives 0.5. The check
        // skips the division while the bar cannot scroll.
        content.findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener { bar, offset ->
            // The headline darkens as it scrolls away.
            if (bar.totalScrollRange > 0) newsView?.transform(abs(offset).toFloat() / bar.totalScrollRange)
        }
        return SimpleContentView(context, content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar).addStatusBarTopPadding()
        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }

        viewModel.tabs.nonNullObserve(this) { tabs ->
            val pager = viewPager ?: return@nonNullObserve
            // The adapter is created once and then reused, so later tab lists replace its data
            // instead of replacing the adapter. The tab layout is linked again after each update.
            val adapter = pager.adapter as? NewsPagerAdapter
                ?: NewsPagerAdapter(childFragmentManager, viewModel.settingsRepository).also { pager.adapter = it }
            adapter.data = tabs
            tabLayout?.setupWithViewPager(pager)
        }
        viewModel.openTab.nonNullObserve(this) { viewPager?.currentItem = it }
        // Taken once: the view is made anew when back returns here, and the article stays read.
        viewModel.deepLinkNews.nonNullObserve(this) { viewModel.deepLinkNews.value = null; openReader(listOf(it), 0) }
        viewModel.openLoginLiveData.nonNullObserve(this) {
            findNavController().safeNavigate(
                R.id.action_newsFragment_to_loginWebFragment,
                SingleLoginFragmentArgs(LoginParams("app_and_pc_" + it.state, it.loginSource, it.isRegistration)).toBundle()
            )
        }
        viewModel.loginSucceeded.nonNullObserve(this) { succeeded ->
            val pending = pendingNews
            // pendingNews is cleared before opening so that a repeated success cannot open the
            // reader twice. A failed login keeps it for another attempt.
            if (succeeded && pending != null) {
                pendingNews = null
                openReader(pending.first, pending.second)
            }
        }
    }

    override fun onDataChanged(data: NewsEntity?) {
        newsView?.news = data
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    override fun onDestroyView() {
        newsView = null
        viewPager = null
        tabLayout = null
        super.onDestroyView()
    }

    private fun openHeadline() {
        // Nothing happens until the headline has loaded.
        val headline = viewModel.mainNews.value ?: return
        val categoryNews = viewModel.mainCategoryNews.value.orEmpty()
        val position = viewModel.mainCategoryPosition.value ?: -1
        // A negative position, including a missing one turned into -1, gives the reader the
        // headline alone at 0. A position of 2 in a five-item category list opens item 2 with the
        // other four still reachable.
        val reader = if (position >= 0) categoryNews to position else listOf(headline) to 0
        if (headline.isPremium && viewModel.profileRepository.account.value == null) {
            pendingNews = reader
            // The headline id becomes the state that is carried into the login request.
            showPremiumContentPopUp(headline.id ?: "")
        } else {
            openReader(reader.first, reader.second)
        }
    }

    private fun openReader(news: List<NewsEntity>, position: Int) {
        // Tracking happens only when the position lies within the list; an out-of-range position
        // is still passed on to navigation.
        news.getOrNull(position)?.let { analytics.trackNewsDetails(it, NewsSource.NEWS) }
        // This must come before navigating, because the navigation arguments carry only the
        // position.
        newsDetailsRepository.setNewsList(news)
        findNavController().safeNavigate(
            R.id.action_newsFragment_to_newsDetailFragment,
            NewsDetailsFragmentArgs(NewsDetailArgs(position)).toBundle()
        )
    }

    private fun showPremiumContentPopUp(state: String) {
        val dialog = Dialog(requireContext())
        val binding = HomePremiumContentDialogBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)
        binding.login.setOnClickListener {
            // Login and register differ only in the last flag, which the login route reads back as
            // isRegistration.
            viewModel.openLogin(OpenWebParams(state, LoginSource.EXCLUSIVE_EDITORIAL_CONTENT, false))
            dialog.dismiss()
        }
        binding.register.setOnClickListener {
            viewModel.openLogin(OpenWebParams(state, LoginSource.EXCLUSIVE_EDITORIAL_CONTENT, true))
            dialog.dismiss()
        }
        // Closing the popup leaves pendingNews set; the kept article opens only after a later
        // successful login.
        binding.close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
