package com.galvimex.coreui.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NavigationRes
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.NavHostFragment

/**
 * NavHostFragment whose destinations get the window insets too: a destination's view is added
 * after the insets were dispatched, so each new child asks for another insets pass.
 */
class FitNavHostFragment : NavHostFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Insets are requested from the host view, so the new child gets them on the next
                // pass.
                ViewCompat.requestApplyInsets(view)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    companion object {
        /**
         * Same arguments as [NavHostFragment.create]: the graph and the start destination's
         * arguments.
         */
        fun create(@NavigationRes graphId: Int, args: Bundle? = null) = FitNavHostFragment().apply {
            // Only the arguments are taken from a throwaway NavHostFragment, so the graph id and
            // start arguments use its keys.
            arguments = NavHostFragment.create(graphId, args).arguments
        }
    }
}
