/*
 * Shows the onboarding login page and wires its navigation view to the next and skip handlers
 * owned by the parent onboarding fragment.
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

class LoginFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.onboarding_login_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigation = view.findViewById<OnboardingNavigationView>(R.id.navigation)

        view.addNavigationBarBottomPadding()
        navigation.position = 2
        // Both listeners come from the parent, so this fragment must be hosted as a child of
        // OnboardingFragment. The cast throws if the parent is missing or of another type.
        navigation.nextListener = (parentFragment as OnboardingFragment).nextListener
        navigation.skipListener = (parentFragment as OnboardingFragment).skipListener
    }

    companion object {
        private const val EXTRA_ITEM = "item"

        /**
         * Stores the given tab in the new fragment's arguments as a Serializable under EXTRA_ITEM.
         */
        fun newInstance(item: OnboardingTab) = LoginFragment().withArguments {
            putSerializable(EXTRA_ITEM, item)
        }
    }
}
