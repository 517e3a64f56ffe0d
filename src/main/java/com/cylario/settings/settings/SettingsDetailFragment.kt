/*
 * Lists the settings rows from SettingsDetailViewModel and turns a click on a SettingsItemUI into
 * the action for its type. The language choice goes through a dialog built from LANGUAGES, and a
 * change comes back as the view model's changeLocale event, which sends the app to the splash
 * activity and closes the current one. Legal pages open in the web view fragment with a URL taken
 * from the config for the current language.
 */
package com.cylario.settings.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cylario.core.repositories.settings.SettingsItemEntity.SettingsItemType
import com.cylario.settings.R
import com.cylario.settings.SettingsFragmentDirections
import com.cylario.settings.settings.cell.SettingsItemUI
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.fragments.WebViewFragmentArgs
import com.galvimex.coreui.utils.ShareUtils
import com.galvimex.coreui.utils.extensions.safeNavigate

/**
 * The settings tab: language, feedback, rating, the legal pages, the consent manager and sharing
 * the app. A new language restarts the app from the splash screen.
 */
class SettingsDetailFragment : BaseRecyclerFragment() {

    override fun getViewModel(): SettingsDetailViewModel = super.getViewModel() as SettingsDetailViewModel

    override fun createViewModel(): SettingsDetailViewModel =
        ViewModelProvider(this)[SettingsDetailViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.contentRefreshLayout?.isEnabled = false
        viewModel.settingsData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The safe cast drops clicks whose item is not a SettingsItemUI.
        viewModel.onClicked.observe(viewLifecycleOwner) { click ->
            (click.item as? SettingsItemUI)?.let { onItemClick(it.type) }
        }
        viewModel.changeLocale.observe(viewLifecycleOwner) {
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSplashActivity())
            // Finishing after the navigation removes the old activity, so going back does not
            // return to a screen built with the previous language.
            requireActivity().finish()
        }
    }

    private fun onItemClick(type: SettingsItemType) {
        // Read once per click and used both to preselect the dialog entry and to pick the URLs for
        // that language.
        val language = viewModel.settingsRepository.currentLanguage
        when (type) {
            SettingsItemType.LANGUAGE -> showLanguages(language)
            SettingsItemType.FEEDBACK -> ShareUtils.shareFeedback(requireContext(), viewModel.config.supportEmail)
            SettingsItemType.RATE -> ShareUtils.openAppOnGooglePlay(requireContext())
            SettingsItemType.TERMS -> openWeb(viewModel.config.getTearms(language))
            SettingsItemType.POLICY -> openWeb(viewModel.config.getPrivacy(language))
            SettingsItemType.COOKIE_POLICY -> openWeb(viewModel.config.getCookiePolicy(language))
            SettingsItemType.PRIVACY_COOKIE -> viewModel.openOneTrust(requireActivity())
            SettingsItemType.SHARE_APP -> ShareUtils.shareApp(requireActivity())
            // Tutorials have no action on this screen.
            SettingsItemType.TUTORIALS -> Unit
        }
    }

    private fun showLanguages(current: String) {
        val labels = LANGUAGES.map { getString(it.second) }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_language)
            .setSingleChoiceItems(labels, LANGUAGES.indexOfFirst { it.first == current }) { dialog, index ->
                dialog.dismiss()
                // Choosing the language already in use only closes the dialog; with current "en",
                // tapping index 0 calls changeLanguage with "it".
                LANGUAGES[index].first.takeIf { it != current }?.let(viewModel::changeLanguage)
            }
            .show()
    }

    private fun openWeb(url: String) {
        // The URL reaches the web view fragment as its targetUrl argument.
        findNavController().safeNavigate(
            R.id.action_settingsFragment_to_webViewFragment,
            WebViewFragmentArgs(targetUrl = url).toBundle()
        )
    }

    private companion object {
        /**
         * Pairs of language code and label resource; the list order is the order shown in the
         * dialog, and the codes are compared with currentLanguage.
         */
        val LANGUAGES = listOf("it" to R.string.account_language_italian, "en" to R.string.account_language_english)
    }
}
