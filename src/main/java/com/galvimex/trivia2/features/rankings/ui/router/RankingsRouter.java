/*
 * Router with one call taking a TriviaSponsorEntity; unlike the other routers, it does not extend
 * ViewRouter.
 */
package com.galvimex.trivia2.features.rankings.ui.router;

import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity;

public interface RankingsRouter {

    void openSettings(TriviaSponsorEntity result);
}
