/*
 * Shows the signed-in user's account as a tab strip over a pager, one page per AccountPage entry
 * in declaration order. The view model created here drives a loading indicator and an error dialog
 * and takes the taps on the menu and logout buttons. Each page fragment is built by the inner
 * adapter from the page's enum entry.
 */
package com.cylario.profile.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.profile.R
import com.cylario.profile.account.preferences.PreferencesFragment
import com.cylario.profile.account.profile.ProfileFragment
import com.cylario.profile.account.rossonero.RossoneroFragment
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.SimpleContentView
import com.google.android.material.tabs.TabLayout

/**
 * The signed-in user's private area: a page each for the profile, the membership card and the
 * consent preferences, all sharing this fragment's [AccountViewModel], plus logout.
 */
class AccountFragment : BaseContentFragment<UserEntity>() {

    /**
     * Narrows the base class's view model to AccountViewModel so the calls below need no cast.
     */
    override fun getViewModel(): AccountViewModel = super.getViewModel() as AccountViewModel

    /**
     * Scoping the provider to this fragment lets the child pages reach the same instance through
     * requireParentFragment(), as PreferencesFragment does.
     */
    override fun createViewModel(): AccountViewModel =
        ViewModelProvider(this)[AccountViewModel::class.java]

    override fun createContentView(context: Context): IContentView =
        SimpleContentView(context, LayoutInflater.from(context).inflate(R.layout.account_fragment, containerView as ViewGroup?, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.accountPager)
        // Pages come from AccountPage.values(), so reordering or adding an entry changes the tabs;
        // a new entry also needs a branch in getItem, whose when must cover every entry.
        pager.adapter = AccountPagerAdapter().apply { data = AccountPage.values().toList() }
        // setupWithViewPager takes each tab's label from the adapter's getPageTitle.
        view.findViewById<TabLayout>(R.id.accountTabs).setupWithViewPager(pager)

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }
        view.findViewById<View>(R.id.logout).setOnClickListener { viewModel.onLogoutClick() }

        val loader = view.findViewById<ContentLoadingProgressBar>(R.id.loaderViewProgress)
        // ContentLoadingProgressBar applies a short delay before showing and a minimum time once
        // shown, so a very brief load may never show the spinner.
        viewModel.isLoaderVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) loader.show() else loader.hide()
        }
        // The dialog always shows the generic error text; the event's value is not used.
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.common_error)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    enum class AccountPage(val title: Int) {
        PROFILE(R.string.profile_my_account),
        CARD(R.string.account_card_tab),
        PREFERENCES(R.string.account_preferences_tab)
    }

    private inner class AccountPagerAdapter : BaseFragmentStatePagerAdapter<AccountPage>(childFragmentManager) {
        /**
         * The page is chosen by the enum entry at that position in data, not by the position
         * number itself.
         */
        override fun getItem(position: Int): Fragment = when (data[position]) {
            AccountPage.PROFILE -> ProfileFragment.newInstance()
            AccountPage.CARD -> RossoneroFragment.newInstance()
            AccountPage.PREFERENCES -> PreferencesFragment.newInstance()
        }

        /**
         * Titles are string resource ids resolved through this fragment, so they follow the
         * current locale.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(data[position].title)
    }
}
