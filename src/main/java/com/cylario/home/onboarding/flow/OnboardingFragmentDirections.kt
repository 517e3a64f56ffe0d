/*
 * Supplies the argument-free navigation action from the onboarding screen to the main screen; the
 * class itself cannot be instantiated.
 */
package com.cylario.home.onboarding.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cylario.navigation.R

class OnboardingFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_mainFragment)
    }
}
