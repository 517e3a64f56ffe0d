/*
 * Home screen router with one call that opens a category by string id.
 */
package com.galvimex.trivia2.features.home.ui.router;

import com.galvimex.trivia2.base.navigation.routers.ViewRouter;

public interface HomeRouter extends ViewRouter {

    void openCategory(String id);
}
