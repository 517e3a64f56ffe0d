/*
 * Shows the first onboarding page. It pads the whole layout for the navigation bar and connects
 * the shared navigation view to the parent's next and skip listeners. The page reads no data and
 * has no state of its own.
 */
package com.cylario.home.onboarding.details

import android.os.Bundle
import android.view.View
import com.cylario.home.R
import com.cylario.home.onboarding.flow.OnboardingFragment
import com.cylario.home.onboarding.flow.OnboardingNavigationView
import com.cylario.home.onboarding.flow.OnboardingTab
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomPadding
import com.galvimex.kotlin.extensions.withArguments

class WelcomeFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.onboarding_welcome_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addNavigationBarBottomPadding()

        view.findViewById<OnboardingNavigationView>(R.id.navigation).apply {
            // Tells the navigation view this is page 0; the notifications page sets 1.
            position = 0
            // Both casts require the parent to be an OnboardingFragment, or they throw.
            nextListener = (parentFragment as OnboardingFragment).nextListener
            skipListener = (parentFragment as OnboardingFragment).skipListener
        }
    }

    companion object {
        private const val EXTRA_ITEM = "item"

        /**
         * The tab is stored in the arguments under EXTRA_ITEM.
         */
        fun newInstance(item: OnboardingTab) = WelcomeFragment().withArguments {
            putSerializable(EXTRA_ITEM, item)
        }
    }
}
