package com.galvimex.trivia2.base.navigation.routers

import androidx.fragment.app.Fragment

/**
 * The router of the closest RouterProvider up the fragment chain (this fragment included), as the
 * screen's router type. requireParentFragment throws when no provider encloses the fragment, and
 * the cast throws when the provider's router is not a T.
 */
inline fun <reified T> Fragment.findRouter(): T {
    var fragment: Fragment = this
    while (fragment !is RouterProvider) {
        // Climbs one level per step; a fragment with no parent makes this throw rather than loop
        // forever.
        fragment = fragment.requireParentFragment()
    }
    return (fragment as RouterProvider).router as T
}
