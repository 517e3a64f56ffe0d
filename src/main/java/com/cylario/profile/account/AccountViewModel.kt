/*
 * Backs the account screen by copying the repository's account LiveData into the base state as
 * content and running the user-info load, logout and profile update. Every request observes on
 * main, sets isLoaderVisible to true on subscribe and back to false once it terminates. Success
 * values are thrown away, so screen content arrives only through accountObserver. Failures show a
 * snackbar, or for a profile update a one-shot error dialog event. The observer is added in init
 * and removed only in onCleared.
 */
package com.cylario.profile.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.core.utils.UIMessenger
import com.cylario.profile.R
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class AccountViewModel : BaseStateViewModel<UserEntity?>(), KoinComponent {

    private val profileRepository: ProfileRepository by inject()
    private val drawerMenuRepository: DrawerMenuRepository = get()
    private val resourceProvider: ResourceProvider by inject()
    private val uiMessenger: UIMessenger by inject()
    val showErrorDialog = SingleLiveEvent<Unit>()

    private var profileUpdateDisposable: Disposable? = null

    private val drawerRepository: DrawerMenuRepository by inject()

    /**
     * A null account or an account with a null user both produce showContentScene(null), which the
     * nullable state type allows.
     */
    private val accountObserver = Observer<AccountEntity?> {
        baseDataState.showContentScene(it?.user)
    }

    private var logoutDisposable: Disposable? = null

    val isLoaderVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Starts false so observers see a set value before any request subscribes.
        isLoaderVisible.value = false
        profileRepository.account.observeForever(accountObserver)
        firstLoad()
    }

    /**
     * The force flag is ignored, so every call requests user info again.
     */
    override fun subscribeData(
        force: Boolean
    ): Disposable =
        profileRepository.loadUserInfo().observeOnMain().doOnSubscribe {
            isLoaderVisible.value = true
        }.doAfterTerminate {
            isLoaderVisible.value = false
        }.subscribe({}, {
            uiMessenger.showSnack(resourceProvider.getString(R.string.common_error))
        })

    fun onLogoutClick() {
        analytics.trackLogout()
        // Disposing the earlier logout means repeated taps keep only the newest request
        // subscribed.
        logoutDisposable?.dispose()
        logoutDisposable =
                profileRepository.logout().observeOnMain().doOnSubscribe {
                    val sponsorUserOFF = CustomEvent.newBuilder("user_not_logged_in").build()
                    sponsorUserOFF.track()
                    isLoaderVisible.value = true
                    // The drawer switches to HOME on subscribe, before the outcome is known, so a
                    // failed logout still leaves the menu on HOME.
                    drawerRepository.openMenuItem(MenuId.HOME)
                }.doAfterTerminate {
                    isLoaderVisible.value = false
                }.subscribe({
                }, {
                    UAirship.shared().channel
                    uiMessenger.showSnack(resourceProvider.getString(R.string.common_error))
                })
    }

    fun updateUserInfo(profile: ProfileUpdateEntity) {
        profileUpdateDisposable =
                profileRepository.updateProfile(profile).observeOnMain().doOnSubscribe {
                    isLoaderVisible.value = true
                }.doAfterTerminate {
                    isLoaderVisible.value = false
                }.subscribe({
                }, {
                    // SingleLiveEvent delivers this once, so a configuration change does not show
                    // the dialog again.
                    showErrorDialog.value = Unit
                })
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }

    fun resetPassword() =
            navigate(NavigationCommand.To(R.id.action_loginFragment_to_resetPasswordFragment, null))

    override fun onCleared() {
        super.onCleared()
        profileUpdateDisposable?.dispose()
        // observeForever has no lifecycle owner, so without this call the repository would keep
        // notifying and holding this view model.
        profileRepository.account.removeObserver(accountObserver)
    }
}
