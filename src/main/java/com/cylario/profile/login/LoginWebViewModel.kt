/*
 * Supports the login web page: it builds the login or registration URL, turns a redirect that
 * carries tokens into a repository login, and sends loader, retry-dialog and reload signals to the
 * fragment. loadToken and logout share one disposable slot, so starting either disposes any
 * request still running from the other. Each request shows the loader on subscribe and hides it
 * after it ends. The constructor tag decides what a successful login opens.
 */
package com.cylario.profile.login

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cylario.core.LoginParams
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.TokenEntity
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import com.urbanairship.analytics.CustomEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginWebViewModel(private val tag: String?) : BaseViewModel(), KoinComponent {

    private val profileRepository: ProfileRepository by inject()
    private val drawerRepository: DrawerMenuRepository by inject()

    val isLoaderVisible = MutableLiveData<Boolean>()
    val showRetryDialog = SingleLiveEvent<Unit>()
    val reloadWebView = SingleLiveEvent<Unit>()

    init {
        isLoaderVisible.value = false
    }

    /**
     * Registration is used only when isRegistration is true. With null params this calls the login
     * URL with a null state and LoginSource.PRIVATE_AREA.
     */
    fun getLoginUrl(
        loginParams: LoginParams?
    ): String =
        if (loginParams?.isRegistration == true) {
            profileRepository.getRegistrationUrl(loginParams.state, loginParams.source)
        } else {
            profileRepository.getLoginUrl(loginParams?.state, loginParams?.source ?: LoginSource.PRIVATE_AREA)
        }

    fun openDrawer() {
        drawerRepository.openDrawer()
    }

    fun openHome() {
        drawerRepository.openMenuItem(MenuId.HOME)
    }

    private fun loadToken(tokenEntity: TokenEntity) {
        disposable?.dispose()
        disposable =
            profileRepository.login(tokenEntity)
                .observeOnMain()
                .doOnSubscribe { isLoaderVisible.value = true }
                .doAfterTerminate { isLoaderVisible.value = false }
                .subscribe(
                    {
                        // A tag of "login" sends the user to the home menu item; any other tag,
                        // including null, just closes the drawer.
                        if (tag == "login") drawerRepository.openMenuItem(MenuId.HOME)
                        else drawerRepository.closeDrawer()
                    },
                    {
                        showRetryDialog.value = Unit
                    }
                )
    }

    fun handleRedirect(url: String): Boolean {
        return if (url.startsWith(profileRepository.getRedirectUrl())) {
            // The tokens arrive after '#' in the URL fragment; turning it into '?' lets
            // getQueryParameter read them. For example "…#access_token=a&refresh_token=r" gives
            // "a" and "r". A missing parameter becomes an empty string.
            val uri = Uri.parse(url.replace("#", "?"))
            val accessToken = uri.getQueryParameter("access_token").orEmpty()
            val refreshToken = uri.getQueryParameter("refresh_token").orEmpty()
            loadToken(TokenEntity(accessToken, refreshToken))
            true
        } else {
            false
        }
    }

    fun logout() {
        disposable?.dispose()
        disposable =
            profileRepository.logout()
                .observeOnMain()
                .onErrorComplete()
                .doOnSubscribe { isLoaderVisible.value = true }
                .doAfterTerminate { isLoaderVisible.value = false }
                .subscribe(
                    {
                        CustomEvent.newBuilder("user_not_logged_in").build().track()
                        reloadWebView.value = Unit
                    },
                    {}
                )
    }
}
