/*
 * Switches the main container between nav host fragments using the given child fragment manager.
 * Each switch first adds a fresh host for the chosen graph synchronously. A second transaction
 * then attaches the new host, makes it the primary navigation fragment and detaches the one shown
 * before.
 */
package com.cylario.home

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Fade
import com.galvimex.coreui.fragments.FitNavHostFragment
import com.galvimex.coreui.navigation.MenuDirection

class NavigationHelper(
    private val childFragmentManager: FragmentManager,
) {
    /**
     * Returns null when the container holds no fragment, or holds a fragment that is not a
     * NavHostFragment.
     */
    private val currentFragment: NavHostFragment?
        get() {
            val fragment = childFragmentManager.findFragmentById(R.id.nav_host_container)
            if (fragment is NavHostFragment) {
                return fragment
            }

            return null
        }

    fun navigateTo(menuDirection: MenuDirection.Internal) {
        // Throws IllegalArgumentException before any transaction runs if the container has no
        // NavHostFragment. The current host is captured here because findFragmentById would return
        // the new host once it has been added.
        val current = requireNotNull(currentFragment)
        val slideOut = Fade(Fade.OUT).also {
            it.duration = 300
        }
        val slideIn = Fade(Fade.IN).also {
            it.duration = 300
        }
        slideIn.excludeTarget(R.id.toolbarContainer, true)
        slideOut.excludeTarget(R.id.toolbarContainer, true)
        val fragment = obtainNavHostFragment(menuDirection)
        childFragmentManager.beginTransaction()
            .attach(fragment)
            .setPrimaryNavigationFragment(fragment)
            .detach(current)
            .setReorderingAllowed(true)
            .commit()
    }

    private fun obtainNavHostFragment(page: MenuDirection.Internal): NavHostFragment {
        // commitNow adds the host before the caller's transaction runs, so that transaction can
        // attach it and make it primary. A new host is built on every call; none is reused for a
        // page shown earlier.
        val navHostFragment = FitNavHostFragment.create(page.navGraph, page.arguments)
        childFragmentManager.beginTransaction()
            .add(R.id.nav_host_container, navHostFragment)
            .setReorderingAllowed(true)
            .commitNow()
        return navHostFragment
    }
}
