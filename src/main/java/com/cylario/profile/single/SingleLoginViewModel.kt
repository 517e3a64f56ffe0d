/*
 * Reports whether an account is signed in by watching the profile repository's account. A login
 * analytics event with source OTHER is tracked once for each ViewModel created.
 */
package com.cylario.profile.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.cylario.core.analytics.LoginSourceScreen
import com.cylario.core.repositories.profile.ProfileRepository
import com.galvimex.coreui.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SingleLoginViewModel : BaseViewModel(), KoinComponent {
    private val profileRepository: ProfileRepository by inject()

    /**
     * A null account maps to false and any account maps to true. The value updates whenever the
     * repository's account LiveData changes while observed.
     */
    val isLoggedIn: LiveData<Boolean> = profileRepository.account.map {
        it != null
    }

    init {
        analytics.trackLogin(LoginSourceScreen.OTHER)
    }
}
