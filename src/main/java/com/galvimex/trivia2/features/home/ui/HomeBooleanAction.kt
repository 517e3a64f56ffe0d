/*
 * Adapts a Boolean callback into an OnPlayClicked action sent to the home view model, passing the
 * flag unchanged.
 */
package com.galvimex.trivia2.features.home.ui

import com.galvimex.trivia2.shared.features.home.ui.HomeFeature

internal class HomeBooleanAction(private val viewModel: HomeViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.dispatch(HomeFeature.HomeAction.OnPlayClicked(it))
    }
}
