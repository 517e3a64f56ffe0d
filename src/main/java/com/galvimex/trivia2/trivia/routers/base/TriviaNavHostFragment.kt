/*
 * Navigation host fragment that looks up its ViewRouter in Koin by the id of its current graph,
 * binds that router to its view, and answers back presses. A back press goes first to a child
 * fragment that is a BackPressHandler; if there is none, or it declines, the router's isAttached
 * result decides. Koin comes from KoinHolder rather than a global context.
 */
package com.galvimex.trivia2.trivia.routers.base

import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.galvimex.trivia2.base.core.di.KoinHolder
import com.galvimex.trivia2.base.coreui.fragments.BackPressHandler
import com.galvimex.trivia2.base.navigation.routers.RouterProvider
import com.galvimex.trivia2.base.navigation.routers.ViewRouter
import com.galvimex.trivia2.trivia.routers.di.NavGraphQualifier
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class TriviaNavHostFragment : NavHostFragment(),
    KoinComponent, RouterProvider, BackPressHandler {

    override fun getKoin(): Koin = KoinHolder.koinApplication.koin

    override fun getRouter(): ViewRouter {
        // The qualifier is keyed by graph id, so each graph needs its own ViewRouter binding in
        // the default scope.
        val navGraphQualifier = NavGraphQualifier(navController.graph.id)
        return getDefaultScope().get(qualifier = navGraphQualifier)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists; since the view is recreated, attach runs again each
        // time.
        getRouter().attach(view, viewLifecycleOwner)
    }

    override fun handleBackPress(): Boolean {
        // Only the first matching child fragment is asked.
        val backPressHandler = childFragmentManager.fragments.find { it is BackPressHandler }
        return if (backPressHandler is BackPressHandler && backPressHandler.handleBackPress()) {
            true
        } else {
            // the child did not consume the back press, so the router handles it
            getRouter().isAttached
        }
    }

    companion object {
        /**
         * A host for the given graph; quizId (may be null) goes to the start destination as
         * EXTRA_QUIZ_ID.
         */
        fun createFragment(@NavigationRes graphResId: Int, quizId: String?): TriviaNavHostFragment =
            TriviaNavHostFragment().apply {
                // Copies the arguments built by NavHostFragment.create, which carry the graph and
                // start arguments, onto this subclass so the return type stays
                // TriviaNavHostFragment.
                arguments = NavHostFragment.create(graphResId, bundleOf("EXTRA_QUIZ_ID" to quizId)).arguments
            }
    }
}
