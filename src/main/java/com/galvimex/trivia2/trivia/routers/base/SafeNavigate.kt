package com.galvimex.trivia2.trivia.routers.base

import androidx.navigation.NavController

/**
 * Runs a navigation on the router's nav controller; a missing controller or a failing navigation
 * is logged by withNavController and skipped.
 */
fun BaseRouter.safeNavigate(block: NavController.() -> Unit) {
    // The block runs with the controller as its receiver, so callers write navigate(...) directly.
    withNavController { navController -> navController.block() }
}
