/*
 * Reusable function object that pops a NavController's back stack and returns whether anything was
 * popped.
 */
package com.galvimex.trivia2.trivia.routers.base

import androidx.navigation.NavController

object PopBackStackLambda : (NavController) -> Boolean {
    override fun invoke(navController: NavController) = navController.popBackStack()
}
