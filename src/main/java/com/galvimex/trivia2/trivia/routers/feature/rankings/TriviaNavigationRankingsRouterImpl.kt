/*
 * Implements rankings navigation with BaseRouter delegated to the injected baseRouter;
 * openSettings navigates from the home destination to the general rankings screen and passes the
 * sponsor as its arguments.
 */
package com.galvimex.trivia2.trivia.routers.feature.rankings

import com.galvimex.trivia2.R
import com.galvimex.trivia2.features.rankings.general.ui.TriviaRankingsGeneralFragment
import com.galvimex.trivia2.features.rankings.ui.router.RankingsRouter
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.trivia.routers.base.BaseRouter

class TriviaNavigationRankingsRouterImpl(
    baseRouter: BaseRouter
) : BaseRouter by baseRouter, RankingsRouter {
    override fun openSettings(sponsor: TriviaSponsorEntity?) {
        withNavController { navController ->
            val action = R.id.action_triviaHomeFragment_to_triviaRankingsGeneralFragment
            // The sponsor may be null; it goes to the fragment factory unchanged, and that factory
            // decides how a null is handled.
            val args = TriviaRankingsGeneralFragment.newInstance(sponsor)
            navController.navigate(action, args)
        }
    }
}
