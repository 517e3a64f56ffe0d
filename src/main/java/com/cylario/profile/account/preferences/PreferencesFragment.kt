/*
 * Builds the consent page from two sources: the privacy policy texts passed to onDataChanged, and
 * the user from the view model, which sets the four consent toggles. The view model comes from a
 * custom factory that hands it the parent's AccountViewModel, so this page works on the account
 * screen's user. A toggle tap reports the toggle's view id and new checked state to the view
 * model, and the two policy links open in a custom tab through WebUtils.
 */
package com.cylario.profile.account.preferences

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cylario.core.repositories.profile.models.PrivacyPolicyEntity
import com.cylario.core.utils.WebUtils
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.cylario.profile.account.preferences.views.TermsCheckedListener
import com.cylario.profile.account.preferences.views.TermsView
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject

/**
 * The consent page of the account: the privacy policy texts with one [TermsView] per consent,
 * checked as the user's stored consents say; a tap asks [PreferencesViewModel] to update it.
 */
class PreferencesFragment : BaseContentFragment<PrivacyPolicyEntity>() {

    private val webUtils: WebUtils by inject()
    /**
     * Held from createContentView to onDestroyView so onDataChanged can reach the views; while it
     * is null, onDataChanged returns early.
     */
    private var content: View? = null

    override fun getViewModel(): PreferencesViewModel = super.getViewModel() as PreferencesViewModel

    /**
     * A factory is needed because PreferencesViewModel takes a constructor argument; the provider
     * keeps the instance per fragment, so the factory runs only when none exists yet.
     */
    override fun createViewModel(): PreferencesViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always returns a
            // PreferencesViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PreferencesViewModel(
                ViewModelProvider(requireParentFragment())[AccountViewModel::class.java]
            ) as T
        })[PreferencesViewModel::class.java]

    override fun createContentView(context: Context): IContentView =
        LayoutInflater.from(context).inflate(R.layout.preferences_fragment, containerView as ViewGroup?, false).let {
            content = it
            SimpleContentView(context, it)
        }

    /**
     * These four ids are what onTermsClick receives through view.id, so the view model tells the
     * consents apart by view id; the user observer below sets the same four toggles.
     */
    private val termsIds = intArrayOf(R.id.commonTerms, R.id.directMarketing, R.id.profiledMarketing, R.id.personalDetails)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = object : TermsCheckedListener {
            override fun onTermsCheckClick(view: View, checked: Boolean) {
                viewModel.onTermsClick(view.id, checked)
            }
        }
        termsIds.forEach { view.findViewById<TermsView>(it).onCheckedClickListener = listener }
        view.findViewById<View>(R.id.privacyPolicy).setOnClickListener { viewModel.onPrivacyPolicyClick() }
        view.findViewById<View>(R.id.personalDetailsPolicy).setOnClickListener { viewModel.onPersonalDetailsPolicyClick() }

        // A null user, or a consent that is null, leaves the toggle unchecked, because only an
        // exact true checks it.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            view.findViewById<TermsView>(R.id.commonTerms).isChecked = user?.commonTerms == true
            view.findViewById<TermsView>(R.id.directMarketing).isChecked = user?.directMarketing == true
            view.findViewById<TermsView>(R.id.profiledMarketing).isChecked = user?.profiledMarketing == true
            // The personalDetails toggle mirrors dataDistribution, not a field of its own name.
            view.findViewById<TermsView>(R.id.personalDetails).isChecked = user?.dataDistribution == true
        }
        viewModel.customTabsLiveData.observe(viewLifecycleOwner) { webUtils.openCustomTab(it) }
    }

    override fun onDataChanged(data: PrivacyPolicyEntity?) {
        // Without a content view or without data nothing is updated.
        val view = content ?: return
        data ?: return
        view.findViewById<TextView>(R.id.privacyTitle).text = data.privacySettingsTitle
        view.findViewById<TextView>(R.id.privacyPolicy).text = data.readPrivacyPolicyTitle
        view.findViewById<TextView>(R.id.consentTitle).text = data.giveConsentFor
        view.findViewById<TermsView>(R.id.commonTerms).titleText = data.termsAndConditions
        view.findViewById<TermsView>(R.id.directMarketing).apply {
            titleText = data.marketingTitle
            subtitle = data.marketingSubtitle
        }
        view.findViewById<TermsView>(R.id.profiledMarketing).apply {
            titleText = data.profilingTitle
            subtitle = data.profilingSubtitle
        }
        view.findViewById<TermsView>(R.id.personalDetails).apply {
            titleText = data.shareFoundationMilanTitle
            subtitle = data.shareFoundationMilanSubtitle
        }
        // The link is hidden when the policy has no link for it; a null and an empty string both
        // count as none.
        view.findViewById<TextView>(R.id.personalDetailsPolicy).visibility =
            if (data.shareFoundationMilanLink.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.endParagraph).text = data.endParagraph
        view.findViewById<TextView>(R.id.optionalConsent).text = data.optionalConsent
    }

    /**
     * Clearing content before the base teardown drops the old views, so a later onDataChanged does
     * nothing instead of writing to them.
     */
    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = PreferencesFragment()
    }
}
