/*
 * Hosts the login web page in a WebView and decides what happens when that page navigates. The URL
 * to load comes from the view model, built from login parameters read out of the parent fragment's
 * arguments. The WebView client lets intercepted redirects reload the page, open home, or go to
 * the view model for token handling. The view model is created in onAttach with the fragment's
 * tag, so it exists before loadUrl or onViewCreated use it. The fragment observes the view model
 * to toggle a loader, show an error dialog whose OK logs out, and reload the page once logout
 * finishes.
 */
package com.cylario.profile.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.webkit.WebViewClientCompat
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.profile.ProfileNavFragment
import com.cylario.profile.ProfileNavFragmentArgs
import com.cylario.profile.R
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.coreui.fragments.BaseWebFragment
import com.galvimex.coreui.utils.extensions.addSystemBarsTopPadding
import org.koin.android.ext.android.inject

class LoginWebFragment : BaseWebFragment() {

    private val profileRepository: ProfileRepository by inject()

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.login_web_fragment
    /**
     * Recomputed on every read. The parent's type picks which navigation-args class parses its
     * bundle, and both branches throw if there is no parent fragment or it has no arguments.
     */
    override val loadUrl: String
        get() = viewModel.getLoginUrl(
            if (parentFragment is ProfileNavFragment) ProfileNavFragmentArgs
                .fromBundle(requireParentFragment().requireArguments()).loginParams
            else SingleLoginFragmentArgs.fromBundle(requireParentFragment().requireArguments()).loginParams
        )

    private lateinit var viewModel: LoginWebViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A custom factory is needed to pass the fragment tag into the view model's constructor;
        // the provider is scoped to this fragment, so it keeps one instance for it.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LoginWebViewModel(tag) as T
        }
        viewModel = ViewModelProviders.of(this, factory).get(LoginWebViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addSystemBarsTopPadding()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // isForceDarkAllowed exists only from API 29, hence the version check; it stops the
            // system from darkening the web page.
            webView?.isForceDarkAllowed = false
        }

        webView?.webViewClient = object : WebViewClientCompat() {
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Checked in order: reset redirect, then home redirect, then the view model.
                // Returning true stops the WebView from loading the URL itself.
                return when {
                    url == profileRepository.getResetLoginRedirectUrl() -> {
                        // A reset redirect loads the login page again instead of following the
                        // redirect.
                        view.loadUrl(loadUrl.orEmpty())
                        true
                    }
                    url == profileRepository.getHomeLoginRedirectUrl() -> {
                        viewModel.openHome()
                        true
                    }
                    else -> viewModel.handleRedirect(url)
                }
            }
        }

        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }
        view.findViewById<View>(R.id.logo).visibility = View.GONE

        val loaderViewProgress = view.findViewById<ContentLoadingProgressBar>(R.id.loaderViewProgress)
        // ContentLoadingProgressBar applies its own show delay and minimum display time, so very
        // short requests may never show the loader.
        viewModel.isLoaderVisible.observe(viewLifecycleOwner) { loaderVisible ->
            if (loaderVisible) {
                loaderViewProgress.show()
            } else {
                loaderViewProgress.hide()
            }
        }
        viewModel.showRetryDialog.observe(viewLifecycleOwner) {
            val dialog = AlertDialog.Builder(requireContext())
            dialog.setMessage(R.string.profile_login_error_text)
            // Logging out on OK leads, through the view model, to reloadWebView firing and the
            // login page loading again.
            dialog.setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.logout()
            }
            dialog.show()
        }

        viewModel.reloadWebView.observe(viewLifecycleOwner) {
            webView?.loadUrl(loadUrl.orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }
}
