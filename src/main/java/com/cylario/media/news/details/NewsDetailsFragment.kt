/*
 * Shows news articles in a swipeable pager and moves to the next article on request, asking guests
 * to log in or register before a premium one. initViewPager first fills the pager from the
 * repository's cached list and jumps to the requested position. The view model then drives the
 * rest through LiveData: nextNewsEvent moves forward or opens the premium pop-up, loginSucceeded
 * moves forward after login, and newsDetails swaps in a single fetched article. A login request
 * from the pop-up goes back through the view model to openLoginLiveData, which navigates to the
 * login web screen.
 */
package com.cylario.media.news.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.kentico.NewsDetailArgs
import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.media.R
import com.cylario.media.databinding.NewsDetailsContainerBinding
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BackPressObserver
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject

class NewsDetailsFragment : BaseContentFragment<NewsEntity>() {
    /**
     * Injected through Koin and read only in initViewPager, for the preloaded list of articles.
     */
    private val newsDetailsRepository: NewsDetailsRepository by inject()

    /**
     * Set in createContentView and cleared in onDestroyView; binding throws if it is read outside
     * that window.
     */
    private var _binding: NewsDetailsContainerBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun createContentView(context: Context): IContentView {
        // Inflated against containerView with attachToRoot false, so it takes that parent's layout
        // params and is then wrapped by SimpleContentView.
        _binding = NewsDetailsContainerBinding.inflate(
            LayoutInflater.from(context),
            containerView as ViewGroup,
            false
        )
        return SimpleContentView(context, binding.root)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the old views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.common_fragment_content

    /**
     * This cast holds because createViewModel only ever builds a NewsDetailsViewModel.
     */
    override fun getViewModel(): NewsDetailsViewModel =
        super.getViewModel() as NewsDetailsViewModel

    /**
     * Nothing happens here; the pager is filled by initViewPager and the newsDetails observer
     * instead.
     */
    override fun onDataChanged(data: NewsEntity) {

    }

    /**
     * The factory passes the article code name from the navigation arguments into the view model.
     * It runs only when no view model exists yet for this fragment.
     */
    override fun createViewModel() = ViewModelProviders.of(
        this,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                NewsDetailsViewModel(args.codeName) as T
        }
    )[NewsDetailsViewModel::class.java]

    /**
     * state is the id of the locked article. Login and register send the same parameters except
     * isRegistration, and each closes the dialog after asking for login.
     */
    private fun showPremiumContentPopUp(state: String) {
        val dialog = Dialog(requireContext())

        val binding = HomePremiumContentDialogBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        dialog.setContentView(binding.root)

        binding.login.setOnClickListener {
            viewModel.openLogin(
                OpenWebParams(
                    state,
                    LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    isRegistration = false
                )
            )
            dialog.dismiss()
        }

        binding.register.setOnClickListener {
            viewModel.openLogin(
                OpenWebParams(
                    state,
                    LoginSource.EXCLUSIVE_EDITORIAL_CONTENT,
                    isRegistration = true
                )
            )
            dialog.dismiss()
        }

        // Closing only dismisses the dialog, so the pager stays on the current article.
        binding.close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filling the pager first gives the observers below an adapter to read and set the
        // starting position.
        initViewPager()

        viewModel.nextNewsEvent.nonNullObserve(this) {
            // Looks at the article after the visible one: with currentItem 2 it reads data[3].
            val next =
                (binding.viewPager.adapter as NewsItemsPagerAdapter).data[binding.viewPager.currentItem + 1]
            // A premium article with no signed-in account opens the pop-up, and a null id is
            // passed as an empty string; any other article opens at once.
            if (next.isPremium && viewModel.profileRepository.account.value == null) {
                showPremiumContentPopUp(next.id ?: "")
            } else
                openNextNews()
        }

        // After a successful login the pager moves on to the article that was locked.
        viewModel.loginSucceeded.nonNullObserve(this) {
            if (it) {
                openNextNews()
            }
        }

        // The fetched details replace the whole list, so the pager then holds just this one
        // article.
        viewModel.newsDetails.nonNullObserve(this) { details ->
            val viewPager = binding.viewPager

            var adapter = viewPager.adapter
            // The existing adapter is reused when it is already the right type. It is reassigned
            // only when new, so a working pager is not reset.
            if (adapter !is NewsItemsPagerAdapter) {
                adapter = NewsItemsPagerAdapter(childFragmentManager)
            }
            adapter.data = listOf(details)

            if (viewPager.adapter != adapter) {
                viewPager.adapter = adapter
            }
        }

        // The state gets the "app_and_pc_" prefix, so id "42" is sent as "app_and_pc_42".
        viewModel.openLoginLiveData.observe(viewLifecycleOwner) {
            this.findNavController().safeNavigate(
                R.id.action_newsDetailFragment_to_loginWebFragment,
                SingleLoginFragmentArgs(
                    LoginParams(
                        "app_and_pc_${it.state}",
                        it.loginSource,
                        it.isRegistration
                    )
                ).toBundle()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    private fun openNextNews() {
        // The event is tracked first, then the pager moves forward by one page.
        analytics.trackNextNews()
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun initViewPager() {
        // With an empty cached list the pager stays without an adapter until newsDetails delivers
        // one.
        if (newsDetailsRepository.getNewsList().isNotEmpty()) {
            val viewPager = binding.viewPager

            var adapter = viewPager.adapter
            if (adapter !is NewsItemsPagerAdapter) {
                adapter = NewsItemsPagerAdapter(childFragmentManager)
            }
            adapter.data = newsDetailsRepository.getNewsList()

            if (viewPager.adapter != adapter) {
                viewPager.adapter = adapter
            }
        }

        // The starting page comes from the navigation arguments and is set even when no adapter
        // was attached.
        binding.viewPager.currentItem = args.position

        // Passes the same insets to every page view so each page can lay out under the system
        // bars, then returns them unchanged.
        binding.viewPager.setOnApplyWindowInsetsListener { _, insets ->
            for (i in 0 until binding.viewPager.childCount) {
                binding.viewPager.getChildAt(i).onApplyWindowInsets(insets)
            }
            insets
        }
    }

    override fun onBackPressed(): Boolean {
        // The page fragments handle back first; the first one that consumes it stops the loop, and
        // otherwise the base class decides.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BackPressObserver) {
                if (fragment.onBackPressed()) {
                    return true
                }
            }
        }
        return super.onBackPressed()
    }

    /**
     * Read from the fragment arguments on each access; this throws if the fragment was created
     * without arguments.
     */
    private val args: NewsDetailArgs
        get() = NewsDetailsFragmentArgs.fromBundle(requireNotNull(arguments)).detailArguments
}
