package com.galvimex.trivia2.base.navigation.routers;

/**
 * Interface of the class that provides the router.
 */
public interface RouterProvider {
    /**
     * Returns the router that this provider exposes.
     */
    ViewRouter getRouter();
}
