/*
 * Shows notification preferences and the settings list as tabs in a ViewPager linked to a
 * TabLayout. The view model supplies the tab list, which drives which fragment and title each page
 * gets, and the index of the tab to open. The burger icon asks the same view model to open the
 * drawer.
 */
package com.cylario.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.cylario.settings.notifications.NotificationsFragment
import com.cylario.settings.settings.SettingsDetailFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter
import com.galvimex.coreui.fragments.BaseFragment
import com.google.android.material.tabs.TabLayout

/**
 * Root of the settings graph: the notification preferences and the settings list as two tabs.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the tab list and open-tab request survive view recreation while
     * the fragment lives.
     */
    private val viewModel: SettingsViewModel by lazy { ViewModelProvider(this)[SettingsViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.settingsPager)
        val adapter = TabsAdapter()
        pager.adapter = adapter
        // The TabLayout takes its labels from getPageTitle and follows page changes both ways.
        view.findViewById<TabLayout>(R.id.settingsTabs).setupWithViewPager(pager)
        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }

        // Replacing data gives the pager its pages; until the first value arrives the pager has
        // whatever the adapter starts with.
        viewModel.tabs.observe(viewLifecycleOwner) { adapter.data = it }
        viewModel.openTab.observe(viewLifecycleOwner) { pager.currentItem = it }
    }

    /**
     * Reapplied on every resume so returning from another screen restores these bar colors.
     */
    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    /**
     * Inner class so it can use childFragmentManager and getString; pages are child fragments of
     * this fragment.
     */
    private inner class TabsAdapter : BaseFragmentStatePagerAdapter<SettingsTab>(childFragmentManager) {
        /**
         * A new fragment per call; the when covers both tab types with no fallback.
         */
        override fun getItem(position: Int): Fragment = when (data[position].type) {
            SettingsTab.Type.NOTIFICATIONS -> NotificationsFragment()
            SettingsTab.Type.SETTINGS -> SettingsDetailFragment()
        }

        /**
         * Resolves through the fragment's context, so titles are only requested while attached.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(
            when (data[position].type) {
                SettingsTab.Type.NOTIFICATIONS -> R.string.account_settings_notifications_tab
                SettingsTab.Type.SETTINGS -> R.string.account_settings_settings_tab
            }
        )
    }
}
