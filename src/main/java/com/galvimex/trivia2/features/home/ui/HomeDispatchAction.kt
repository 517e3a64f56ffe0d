/*
 * No-argument callback that dispatches Idle through the fragment's view model, which it reads on
 * each call.
 */
package com.galvimex.trivia2.features.home.ui

import com.galvimex.trivia2.shared.features.home.ui.HomeFeature

internal class HomeDispatchAction(private val fragment: TriviaHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(HomeFeature.HomeAction.Idle)
    }
}
