/*
 * Opens the identity site's reset page in a JavaScript-enabled WebView once the reset view model
 * first publishes content. Back presses go to the page's own history first. The reset URL is
 * obtained once and kept both in a field and in saved state, so a recreated view or process keeps
 * the same address.
 */
package com.cylario.profile.account.reset

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.profile.databinding.ResetPasswordFragmentBinding
import com.galvimex.coreui.fragments.BaseFragment
import org.koin.android.ext.android.inject

/**
 * The password reset page: [ResetPasswordViewModel] signs the user out first, then the reset page
 * of the identity site opens in the WebView.
 */
class ResetPasswordFragment : BaseFragment() {

    private val profileRepository: ProfileRepository by inject()
    private var binding: ResetPasswordFragmentBinding? = null
    /**
     * Lookup order is this field, then saved state, then the repository.
     */
    private var resetUrl: String? = null

    /**
     * Lazy, so the view model is first created when onViewCreated observes it, after the URL has
     * been read.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProvider(this)[ResetPasswordViewModel::class.java]
    }

    override fun getLayoutId(): Int = com.cylario.profile.R.layout.reset_password_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ResetPasswordFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = requireNotNull(binding).webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        // Read before the view model is created: it signs the user out, and the page needs the e-mail.
        val resetUrl = this.resetUrl ?: savedInstanceState?.getString(KEY_RESET_URL) ?: profileRepository.getResetUrl()
        this.resetUrl = resetUrl
        viewModel.baseDataState.contentData.observe(viewLifecycleOwner) {
            // url stays null until the first load, so later emissions never reload the page.
            if (webView.url == null) webView.loadUrl(resetUrl)
        }
    }

    /**
     * Back steps through the page history first; returning false hands the press on when there is
     * no history.
     */
    override fun onBackPressed(): Boolean {
        val webView = binding?.webView ?: return false
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // onBackPressed reads the binding null-safely because it is cleared here, while the
        // fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        resetUrl?.let { outState.putString(KEY_RESET_URL, it) }
    }

    private companion object {
        const val KEY_RESET_URL = "reset_url"
    }
}
