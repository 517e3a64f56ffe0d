/*
 * Logs the user out through the profile repository as soon as the view model is created, showing a
 * loading scene while the call runs.
 */
package com.cylario.profile.account.reset

import com.cylario.core.repositories.profile.ProfileRepository
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResetPasswordViewModel :
    BaseStateViewModel<Unit>(),
    KoinComponent {

    private val profileRepository: ProfileRepository by inject()

    init {
        firstLoad()
    }

    override fun subscribeData(force: Boolean): Disposable =
        profileRepository.logout()
            .observeOnMain()
            .doOnSubscribe {
                baseDataState.showLoadingScene()
            }.doAfterTerminate {
                baseDataState.showContentScene(Unit)
            }.subscribe({
            }, {
                // Ignore
            })
}
