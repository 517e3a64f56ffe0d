/*
 * Turns the base adapter's OnboardingTab list into pager pages. Each entry's type picks the
 * fragment class, which receives that entry, and also picks the page title string.
 */
package com.cylario.home.onboarding.flow

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cylario.home.R
import com.cylario.home.onboarding.details.LoginFragment
import com.cylario.home.onboarding.details.NotificationsFragment
import com.cylario.home.onboarding.details.WelcomeFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter

class OnboardingPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
) : BaseFragmentStatePagerAdapter<OnboardingTab>(fm) {

    /**
     * The when covers every enum value, so a new type needs a branch here and in getPageTitle. The
     * position must be a valid index into data.
     */
    override fun getItem(position: Int): Fragment = when (data[position].type) {
        OnboardingTab.OnboardingType.WELCOME -> WelcomeFragment.newInstance(data[position])
        OnboardingTab.OnboardingType.NOTIFICATIONS -> NotificationsFragment.newInstance(data[position])
        OnboardingTab.OnboardingType.LOGIN -> LoginFragment.newInstance(data[position])
    }

    /**
     * The title comes from the tab's type, not from its title field, and uses the same strings as
     * the navigation view's step labels.
     */
    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (data[position].type) {
            OnboardingTab.OnboardingType.WELCOME -> R.string.onboarding_welcome
            OnboardingTab.OnboardingType.NOTIFICATIONS -> R.string.onboarding_notifications
            OnboardingTab.OnboardingType.LOGIN -> R.string.onboarding_login
        }
    )
}
