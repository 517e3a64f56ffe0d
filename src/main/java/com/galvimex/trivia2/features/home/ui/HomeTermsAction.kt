/*
 * Forwards a terms-and-conditions URL to the home view model as an OnTermsAndConditionsClicked
 * action, reading the fragment's view model on every call.
 */
package com.galvimex.trivia2.features.home.ui

import com.galvimex.trivia2.shared.features.home.ui.HomeFeature

internal class HomeTermsAction(private val fragment: TriviaHomeFragment) : Function1<String, Unit> {
    override fun invoke(termsAndConditionsUrl: String) {
        fragment.viewModel.dispatch(HomeFeature.HomeAction.OnTermsAndConditionsClicked(termsAndConditionsUrl))
    }
}
