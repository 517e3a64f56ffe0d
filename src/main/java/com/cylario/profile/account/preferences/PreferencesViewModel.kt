/*
 * Shows the user's privacy and marketing consents and the privacy-policy links that go with them.
 * The privacy-policy data comes from the profile repository and is held in the inherited state.
 * The user comes from the shared AccountViewModel, and consent changes are sent back through it.
 * Link clicks emit a URL once through customTabsLiveData for the screen to open.
 */
package com.cylario.profile.account.preferences

import android.net.Uri
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.PrivacyPolicyEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject

class PreferencesViewModel(private val accountViewModel: AccountViewModel) :
    BaseStateViewModel<PrivacyPolicyEntity>() {

    /**
     * Read-only view of the account screen's user state, shared with AccountViewModel rather than
     * loaded here.
     */
    val user: LiveData<UserEntity?> = accountViewModel.baseDataState.contentData

    private val settingsRepository: SettingsRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val configProvider: ConfigProvider by inject()

    init {
        firstLoad()
    }

    val customTabsLiveData: SingleLiveEvent<String> get() = _customTabsLiveData
    private val _customTabsLiveData = SingleLiveEvent<String>()

    private val config: ConfigEntity
        get() = configProvider.config

    /**
     * Maps a checkbox view id to an update that sets only one consent flag; an unknown id yields
     * null and sends nothing. With no loaded user, contactId is empty.
     */
    fun onTermsClick(@IdRes type: Int, isChecked: Boolean) {
        val contactId = user.value?.contactId.orEmpty()
        val userChanges = when (type) {
            R.id.commonTerms -> ProfileUpdateEntity(
                contactId = contactId,
                commonTerms = isChecked
            )
            R.id.directMarketing -> ProfileUpdateEntity(
                contactId = contactId,
                directMarketing = isChecked
            )
            R.id.profiledMarketing -> ProfileUpdateEntity(
                contactId = contactId,
                profiledMarketing = isChecked
            )
            // The personalDetails checkbox drives the dataDistribution field, not a field named
            // after it.
            R.id.personalDetails -> ProfileUpdateEntity(
                contactId = contactId,
                dataDistribution = isChecked
            )
            else -> null
        }
        userChanges?.let { accountViewModel.updateUserInfo(it) }
    }

    /**
     * Does nothing while the policy has not loaded or has no read link.
     */
    fun onPrivacyPolicyClick() {
        val link = baseDataState
            .contentData
            .value
            ?.readPrivacyPolicyLink

        link?.apply {
            // Appends type=mobile to any existing query, e.g. "docs/policy?a=1" becomes
            // "docs/policy?a=1&type=mobile"; if building the URI throws, nothing is emitted.
            try {
                Uri.parse(this).buildUpon()
                    .appendQueryParameter("type", "mobile")
                    .build()
                    .toString()
            } catch (e: Exception) {
                null
            }?.let {
                _customTabsLiveData.value = it
            }
        }
    }

    /**
     * Emits this link as stored, with no query parameter added, unlike onPrivacyPolicyClick.
     */
    fun onPersonalDetailsPolicyClick() {
        val link = baseDataState
            .contentData
            .value
            ?.shareFoundationMilanLink

        link?.apply { openUrl(this) }
    }

    private fun openUrl(url: String) {
        _customTabsLiveData.value = url
    }

    /**
     * Loads the privacy policy in the language currently set in settings, switches results to the
     * main thread and writes them into baseDataState; force is passed straight to subscribeState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        return profileRepository
            .getPrivacyPolicy(settingsRepository.currentLanguage)
            .observeOnMain()
            .map { it }
            .subscribeState(baseDataState, force)
    }
}
