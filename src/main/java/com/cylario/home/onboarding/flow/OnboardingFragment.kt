package com.cylario.home.onboarding.flow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.home.R
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate

/**
 * First-run flow: welcome, notifications and login pages in a pager. Each page's navigation view
 * calls [nextListener] and [skipListener]; next on the last page signs in, which opens the main
 * screen with the login as a pending link (the drawer turns it into the profile section).
 */
class OnboardingFragment : BaseFragment() {

    private lateinit var viewModel: OnboardingViewModel
    private lateinit var pagerAdapter: OnboardingPagerAdapter
    private var viewPager: ViewPager? = null

    /**
     * This does nothing after onDestroyView, when viewPager is null.
     */
    val nextListener = View.OnClickListener {
        val pager = viewPager ?: return@OnClickListener
        val tabs = pagerAdapter.data
        // The page is tracked before moving. Before the pages load, the page type is null.
        analytics.trackOnboardingNext(tabs.getOrNull(pager.currentItem)?.type?.name)
        // With no pages loaded, lastIndex is -1, so next goes straight to the login branch.
        if (pager.currentItem < tabs.lastIndex) {
            pager.currentItem = pager.currentItem + 1
        } else {
            // The pending link must be stored before navigating, so the main screen finds it. The
            // link has an empty id.
            viewModel.deepLinksRepository.item = DeepLinkEntity("", DeepLinkType.LOGIN)
            openMain()
        }
    }

    val skipListener = View.OnClickListener {
        // Once the view is gone, page 0 is reported.
        analytics.trackOnboardingSkip(pagerAdapter.data.getOrNull(viewPager?.currentItem ?: 0)?.type?.name)
        openMain()
    }

    override fun getLayoutId(): Int = R.layout.onboarding_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages get the same view model through requireParentFragment().
        viewModel = ViewModelProviders.of(this).get(OnboardingViewModel::class.java)
        pagerAdapter = OnboardingPagerAdapter(requireContext(), childFragmentManager)
        viewPager = view.findViewById<ViewPager>(R.id.viewPager).apply { adapter = pagerAdapter }
        viewModel.baseDataState.contentData.nonNullObserve(this) { tabs ->
            pagerAdapter.data = tabs
        }
    }

    override fun onDestroyView() {
        // Cleared so the listeners stop touching the pager of a destroyed view.
        viewPager = null
        super.onDestroyView()
    }

    private fun openMain() {
        findNavController().safeNavigate(R.id.action_onboardingFragment_to_mainFragment)
    }
}
