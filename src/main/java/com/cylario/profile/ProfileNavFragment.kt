package com.cylario.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.profile.account.AccountFragment
import com.cylario.profile.login.LoginWebFragment
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.fragments.WebViewFragmentArgs
import com.galvimex.coreui.utils.extensions.safeNavigate
import org.koin.android.ext.android.inject

/**
 * Root of the profile graph: the web login while nobody is signed in, the account once an account
 * is stored. It follows the repository's account, so a login or a logout swaps the two in place.
 */
class ProfileNavFragment : BaseFragment() {

    private val profileRepository: ProfileRepository by inject()

    override fun getLayoutId(): Int = R.layout.profile_nav_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle so a recreated view applies the current account
        // again; each change runs show once.
        profileRepository.account.observe(viewLifecycleOwner) { account ->
            if (account == null) show(LOGIN_TAG) { LoginWebFragment() } else show(ACCOUNT_TAG) { AccountFragment() }
        }
    }

    private fun show(tag: String, create: () -> Fragment) {
        // A fragment already under this tag is kept, so repeated emissions of the same state
        // neither recreate it nor drop its state.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        childFragmentManager.beginTransaction()
            .replace(R.id.profileNavContainer, create(), tag)
            .commitNow()
    }

    /**
     * The back press goes to the page shown (the login page's history) before leaving the profile.
     */
    override fun onBackPressed(): Boolean =
        (childFragmentManager.findFragmentById(R.id.profileNavContainer) as? BaseFragment)?.onBackPressed() ?: false

    fun openProfileUrl(url: String) {
        findNavController().safeNavigate(
            R.id.action_loginFragment_to_webview_graph,
            WebViewFragmentArgs(targetUrl = url).toBundle()
        )
    }

    fun openDeleteProfileUrl(url: String?) {
        // A null url does nothing.
        url?.let { openProfileUrl(it) }
    }

    companion object {
        /** A login through this tag opens the home item once it succeeds (see LoginWebViewModel). */
        const val LOGIN_TAG = "login"
        const val ACCOUNT_TAG = "account"
    }
}
