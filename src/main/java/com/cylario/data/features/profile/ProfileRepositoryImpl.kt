/*
 * Implements the profile repository. It builds the sign-in, registration, reset and single-sign-on
 * web URLs, and it wraps ProfileService calls in RxJava streams that read and update the account
 * held by AccountDataSource. The stored AccountEntity is the shared state: login writes it, logout
 * clears it, and token refresh, user-info loads and profile updates replace it with modified
 * copies. Authorized calls build their Bearer header from the stored token. Most responses pass
 * through addSignOutLogic, which unwraps the body and on HTTP 403 can clear cookies and the
 * account. Login and token refresh also send device details and associate the UAirship channel id
 * with the user's contact id.
 */
package com.cylario.data.features.profile

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.PrivacyPolicyEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.profile.models.TokenEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ResourceProvider
import com.cylario.core.utils.getNetworkType
import com.cylario.core.utils.getScreenResolution
import com.cylario.core.utils.getVersionName
import com.cylario.data.R
import com.cylario.data.features.profile.models.CardInfoItem
import com.cylario.data.features.profile.models.ContactItem
import com.cylario.data.features.profile.models.PrivacyRequest
import com.cylario.data.features.profile.models.PrivacyRequestParameters
import com.cylario.data.features.profile.models.UrbanAirshipData
import com.cylario.data.features.profile.service.ProfileService
import com.cylario.data.features.profile.service.UrbanAirshipService
import com.google.gson.Gson
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.net.HttpURLConnection
import java.util.Locale
import retrofit2.HttpException
import retrofit2.Response

/**
 * Most methods read the token from accountDataSource.account when they are called, so a stream
 * built before a refresh keeps the old header. The fallback paths read the token again after
 * updateToken has stored the new one.
 */
class ProfileRepositoryImpl(
    private val profileService: ProfileService,
    private val resourceProvider: ResourceProvider,
    private val accountDataSource: AccountDataSource,
    private val uiScheduler: Scheduler,
    private val userMapper: UserEntityMapper,
    private val settingsRepository: SettingsRepository,
    private val exactTime: ExactTime,
    private val context: Context,
    private val notificationsRepository: NotificationsRepository,
    private val urbanAirshipService: UrbanAirshipService
) : ProfileRepository {

    companion object {
        private const val AUTHENTICATION_URL =
            "%sservices/oauth2/authorize?response_type=code&display=popup&client_id=%s&redirect_uri=%s"
        /**
         * Returned by getRedirectUrl and embedded as redirect_uri in the login URL built by
         * getLoginUrl.
         */
        private const val REDIRECT_URL = "cylario://login"
        private const val REDIRECT_URL2 = "https://web-integ.example"
        private const val TICKETS_REDIRECT = "/identity/TicketingRedirect"
        private const val SINGLE_SIGN_ON_URL =
            "%ssetcookie"
        /**
         * Formatted with baseWebUrl as its only argument. Like the other formats here, it appends
         * its path directly after the base, so the base is expected to end with a separator.
         */
        private const val RESET_LOGIN_REDIRECT_URL = "%ss/login/"
        private const val HOME_LOGIN_REDIRECT_URL = "cylario://"

        /**
         * Takes three arguments in order: base URL, the stored user's email and the reset
         * language, all filled by getResetUrl.
         */
        private const val RESET_URL = "%ss/login/CheckPasswordResetEmail?user=%s&language=%s"

        /**
         * Together with TICKETS_REDIRECT, these are the relative retURL paths that buildShopsUrl
         * picks for each ShopType.
         */
        private const val SHOPS_REDIRECT= "/identity/ECommerceRedirect"
        private const val CARD_REDIRECT= "/identity/CardsRedirect"

        const val USE_DIFFERENT_URL_FOR_LOGIN = true
    }

    override fun getTokenRefreshDate(): Long? = accountDataSource.tokenRefreshDate

    /**
     * Logged-in state is only the presence of a stored account; the token's validity is not
     * checked here.
     */
    override fun isLoggedIn(): Boolean = accountDataSource.account != null

    override fun getRedirectUrl(): String = REDIRECT_URL

    /**
     * These resource strings are read once, when the repository is constructed. The consumer key
     * and secret are sent with checkToken and updateToken.
     */
    private val baseWebUrl = resourceProvider.getString(R.string.sign_web_base_url)
    private val baseWebUrl2 = resourceProvider.getString(R.string.sign_web_base_url2)
    private val consumerKey = resourceProvider.getString(R.string.sign_consumer_key)
    private val consumerSecret = resourceProvider.getString(R.string.sign_consumer_secret)
    /**
     * Some methods read the token through this LiveData's value, while others read
     * accountDataSource.account directly.
     */
    override val account: LiveData<AccountEntity?> = accountDataSource.accountLiveData

    /**
     * Builds an authorize URL with response_type=token. The path segment joins the current
     * language, the literal app and the source value: for example, language it and source value X
     * give expid_itappX.
     */
    override fun getLoginUrl(state: String?, from: LoginSource): String {
        return "${baseWebUrl}services/oauth2/authorize/expid_${settingsRepository.currentLanguage}app${from.value}?client_id=$consumerKey&redirect_uri=${getRedirectUrl()}&" +
                "response_type=token&state=${state}"
    }

    /**
     * The language en is sent as en_Us, and any other code is passed unchanged. The source
     * parameter uses the same language+app+source pattern as the login path.
     */
    override fun getRegistrationUrl(state: String?, from: LoginSource): String {
        val language = if (settingsRepository.currentLanguage == "en") "en_Us" else settingsRepository.currentLanguage
        return "${baseWebUrl}s/fast-register?language=${language}&source=${settingsRepository.currentLanguage}app${from.value}&state=$state"
    }

    override fun getResetLoginRedirectUrl() = String.format(RESET_LOGIN_REDIRECT_URL, baseWebUrl)

    override fun getHomeLoginRedirectUrl() = HOME_LOGIN_REDIRECT_URL

    /**
     * Only Italian maps to it; every other current language falls back to en_US.
     */
    override fun getResetUrl(): String {
        val language =
                if (settingsRepository.currentLanguage == Locale.ITALIAN.language) "it"
                else "en_US"

        return String.format(
                RESET_URL,
                baseWebUrl,
                accountDataSource.account?.user?.email,
                language)
    }

    /**
     * Long-form language names sent with updateCard, using the same Italian-or-English fallback as
     * getResetUrl.
     */
    private fun getLanguage() =
            if (settingsRepository.currentLanguage == Locale.ITALIAN.language) "italian" else "english"

    /**
     * Fetches user info with the new token; the flag is true, so a 403 here clears the session.
     * The account is built and saved only after the device-info step, and onErrorComplete turns
     * any device-info failure into completion. A failed user-info fetch therefore leaves the
     * previous stored account untouched. During this fetch, loadUserInfo's copy onto the stored
     * account has no effect when no account is stored yet.
     */
    override fun login(tokenEntity: TokenEntity): Completable {
        return loadUserInfo(tokenEntity, true).flatMapCompletable {
            val account = AccountEntity(tokenEntity, it)
            sendDeviceInfo(account)
                    .onErrorComplete()
                    .doOnComplete {
                        accountDataSource.account = account
                        // A missing channel id is sent as an empty string. The association is
                        // subscribed on its own and is not part of the returned Completable.
                        val id = UAirship.shared().channel.id
                        urbanAirshipService.associateUrbanAirship(UrbanAirshipData(account.user.userContactId, id ?: "")).subscribe()
                    }
        }
    }

    /**
     * The refresh token is read before anything clears the account. Server logout errors are
     * ignored, so cookie clearing and account removal still run afterwards.
     */
    override fun logout(): Completable {
        val accountToken = accountDataSource.account?.token?.refreshToken.orEmpty()
        return profileService.logout(accountToken)
                .onErrorComplete()
                .observeOn(uiScheduler)
                .andThen(getLogoutCompletable())
    }

    /**
     * Completes only when CookieManager's removeAllCookies callback fires. The user and channel
     * ids for disassociation are read from the account before it is set to null, which is why that
     * assignment comes last. Subscription happens on uiScheduler. addSignOutLogic reuses this
     * Completable on 403.
     */
    private fun getLogoutCompletable() =
            Completable.create { emitter ->
                CookieManager.getInstance().removeAllCookies {
                    emitter.onComplete()
                }
            }
                    .doOnComplete {
                        val userId = account.value?.user?.userContactId.orEmpty()
                        val channelId = UAirship.shared().channel.id.orEmpty()
                        urbanAirshipService.disassociateUrbanAirship(UrbanAirshipData(userId, channelId)).subscribe()

                        accountDataSource.account = null
                    }
                    .subscribeOn(uiScheduler)

    /**
     * Drops the emitted user; the stored account is still updated as a side effect of
     * loadUserInfo's map.
     */
    override fun loadUserInfo() = loadUserInfoWithErrorHandling().ignoreElement()

    /**
     * The first attempt passes false, so a 403 only errors without logging out. Any error then
     * triggers updateToken and a second fetch that does clear the session on 403. updateToken
     * swallows its own errors, so the retry runs even when the refresh failed.
     */
    private fun loadUserInfoWithErrorHandling(): Single<UserEntity> {
        return loadUserInfo(accountDataSource.account?.token, false)
            .onErrorResumeNext {
                updateToken().toSingleDefault(true).flatMap {
                    loadUserInfo(accountDataSource.account?.token, true)
                }
            }
    }

    /**
     * addSignOutLogic receives the negated flag: true means a 403 clears the session first, false
     * means it only errors. On success, the mapped user replaces the user inside the stored
     * account; with no stored account the copy yields null and nothing is saved, but the user is
     * still emitted.
     */
    private fun loadUserInfo(token: TokenEntity?, addSignOutLogic: Boolean): Single<UserEntity> {
        return profileService.getUserInfo(token.authorizationHeader)
                .addSignOutLogic(!addSignOutLogic)
                .map {
                    val user = userMapper.mapFrom(it)
                    accountDataSource.account = accountDataSource.account?.copy(user = user)
                    user
                }
    }

    /**
     * Emits an empty string on success, otherwise an error text. Success needs an empty error and
     * either no cardId or a card that is not invalid; it then reloads user info in a separate
     * subscription. Otherwise the result is error, or cardValid when error is null, or empty when
     * both are null.
     */
    override fun updateCard(cardId: String?, birthdate: String?): Single<String> {
        return profileService
                .updateCard(accountDataSource.account?.token.authorizationHeader, cardId, birthdate, getLanguage())
                .addSignOutLogic()
                .map {
                    if (it.error.isNullOrEmpty() && (it.cardId == null || !it.isInvalid())) {
                        loadUserInfo().subscribe()
                        ""
                    } else it.error ?: it.cardValid.orEmpty()
                }
            .onErrorReturn {
                // For HTTP errors, the message is read from the JSON error body; an HTTP error
                // without one is passed on. Any other error is passed on as well.
                if (it is HttpException) {
                    // A new Gson instance parses the error body into CardInfoItem, and only its
                    // error field is used.
                    val cardInfo = Gson().fromJson(it.response()?.errorBody()?.charStream(), CardInfoItem::class.java)
                    cardInfo?.error ?: throw it
                } else throw it
            }
    }

    /**
     * The local copy changes only after the server call completes. Each field takes the update's
     * value when it is non-null and keeps the stored value otherwise: for example, an update with
     * only mobilePhone set changes just that field. With no stored account nothing local changes.
     * This call does not go through addSignOutLogic.
     */
    override fun updateProfile(profileUpdateEntity: ProfileUpdateEntity): Completable {
        return profileService
                .setUserInfo(accountDataSource.account?.token.authorizationHeader,
                        profileUpdateEntity.contactId, userMapper.mapFrom(profileUpdateEntity))
                .doOnComplete {
                    accountDataSource.account?.let {account ->
                        accountDataSource.account  = account.copy(user = account.user.copy(
                                firstName = profileUpdateEntity.firstName ?: account.user.firstName,
                                lastName = profileUpdateEntity.lastName ?: account.user.lastName,
                                gender = profileUpdateEntity.gender ?: account.user.gender,
                                birthDate = profileUpdateEntity.birthDate ?: account.user.birthDate,
                                birthPlace = profileUpdateEntity.birthPlace ?: account.user.birthPlace,
                                cityOfResidence = profileUpdateEntity.cityOfResidence ?: account.user.cityOfResidence,
                                mobilePhone = profileUpdateEntity.mobilePhone ?: account.user.mobilePhone,
                                commonTerms = profileUpdateEntity.commonTerms ?: account.user.commonTerms,
                                directMarketing = profileUpdateEntity.directMarketing ?: account.user.directMarketing,
                                profiledMarketing = profileUpdateEntity.profiledMarketing ?: account.user.profiledMarketing,
                                dataTransfer = profileUpdateEntity.dataTransfer ?: account.user.dataTransfer,
                                dataDistribution = profileUpdateEntity.dataDistribution ?: account.user.dataDistribution,
                                personalDetails = profileUpdateEntity.personalDetails ?: account.user.personalDetails))
                    }
                }
    }

    /**
     * Checks the current token with checkToken. If it is active, the URL is built with it;
     * otherwise updateToken runs and the URL uses whatever token is stored afterwards. The when
     * has no else branch, so every ShopType needs its own case.
     */
    override fun buildShopsUrl(shopType: ShopType): Single<String> {
        val returnUrl: String = when(shopType) {
            ShopType.SHOP -> SHOPS_REDIRECT
            ShopType.TICKETS -> TICKETS_REDIRECT
            ShopType.CARD -> CARD_REDIRECT
        }

        val token = account.value?.token?.token

        return profileService.checkToken(consumerKey, consumerSecret, token)
                .addSignOutLogic()
                .flatMap {
                    // For example, base B, token T, SHOP and language it give
                    // B?sid=T&retURL=/identity/ECommerceRedirect?lang=it, with the lang query left
                    // unencoded inside retURL.
                    if (it.isActive == true) Single.just(String.format("%s?sid=%s&retURL=%s?lang=%s", baseWebUrl2, token, returnUrl, settingsRepository.currentLanguage))
                    else {
                        // updateToken swallows its errors, so if the refresh fails, the token read
                        // here is whatever remained stored.
                        updateToken().toSingleDefault(true).map {
                            val tokenNow = accountDataSource.account?.token?.token
                            String.format("%s?sid=%s&retURL=%s?lang=%s", baseWebUrl2, tokenNow, returnUrl, settingsRepository.currentLanguage)
                        }}
                }
    }

    /**
     * Uses the same sid/retURL shape as buildShopsUrl but without a token check or lang parameter;
     * the token comes from account.value.
     */
    override fun buildDeleteProfileUrl(baseUrl: String): String {
        val token = account.value?.token?.token
        val returnUrl = "/identity/s/account-deactivation"
        return String.format("%s?sid=%s&retURL=%s", baseWebUrl2, token, returnUrl)
    }

    override fun buildWebProfileUrl(baseUrl: String): String {
        val token = account.value?.token?.token
        val returnUrl = "/identity/s/myprofile"
        return String.format("%s?sid=%s&retURL=%s", baseWebUrl2, token, returnUrl)
    }

    /**
     * Wraps a target URL in the setcookie endpoint along with the access and refresh tokens. Only
     * # is escaped as %23, so a fragment stays inside return_url instead of ending the outer URL;
     * all other characters pass through unchanged.
     */
    override fun formatUrl(url: String): String {
        val singleSignOnUrl = String.format(SINGLE_SIGN_ON_URL, baseWebUrl)
        return String.format("%s?token=%s&refresh=%s&return_url=%s", singleSignOnUrl, account.value?.token?.token, account.value?.token?.refreshToken, url.replace("#", "%23"))
    }

    // Unwraps the response body; on 403 the user is logged out first unless ignoreComplete is set
    private fun <T> Single<Response<T>>.addSignOutLogic(ignoreComplete : Boolean = false): Single<T> {
        return flatMap { response ->
            val responseCode = response.code()
            if (response.isSuccessful) Single.just(response.body())
            else when (responseCode) {
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // With ignoreComplete set, the 403 only surfaces as an HttpException.
                    // Otherwise cookies and the account are cleared first, and the HttpException
                    // is thrown afterwards from map, so callers still receive an error.
                    if (ignoreComplete) Single.error(HttpException(response))
                    else getLogoutCompletable().toSingleDefault(true).map { throw HttpException(response) }
                }
                else -> Single.error(HttpException(response))
            }
        }
    }

    private val TokenEntity?.authorizationHeader: String get() = "Bearer ${this?.token}"

    /**
     * Completes at once when no account is stored. Otherwise it exchanges the refresh token,
     * stores the new access token while keeping the refresh token, then re-associates the push
     * channel and sends device info. onErrorComplete covers the whole chain, so refresh errors, a
     * 403 logout and device-info failures all end as completion.
     */
    override fun updateToken(): Completable {
        return if (isLoggedIn()) {
            val refreshToken = accountDataSource.account?.token?.refreshToken.orEmpty()
            profileService.updateToken(consumerKey, consumerSecret, refreshToken)
                    .addSignOutLogic()
                    .doOnSuccess {
                        accountDataSource.account = accountDataSource.account?.run {
                            copy(token = token.copy(
                                token = it.accessToken.orEmpty()
                            ))
                        }
                        // The refresh date is written only after a successful token response,
                        // using exactTime rather than the device clock.
                        accountDataSource.tokenRefreshDate = exactTime.time
                    }
                    .flatMapCompletable {
                        val userId = accountDataSource.account?.user?.userContactId
                        val channelId = UAirship.shared().channel.id.orEmpty()
                        urbanAirshipService.associateUrbanAirship(UrbanAirshipData(userId, channelId)).subscribe()
                        sendDeviceInfo(accountDataSource.account)
                    }
                .onErrorComplete()
        } else Completable.complete()
    }

    /**
     * Takes the first emission of the notifications stream, or an empty list if it completes
     * without one, and sends it with device details via setUserInfo. Tags are joined with a comma
     * and space: tags a and b give a, b. It uses the given account rather than the stored one, so
     * login can send before saving.
     */
    override fun sendDeviceInfo(account: AccountEntity?): Completable {
        return notificationsRepository.observeNotifications()
            .first(listOf())
            .flatMapCompletable { notificationList ->
               profileService.setUserInfo(account?.token.authorizationHeader, account?.user?.contactId ?: "",
                       ContactItem(appName = resourceProvider.getString(R.string.app_name),
                               appVersion = context.getVersionName(),
                               appLang = settingsRepository.currentLanguage,
                               osName = "Android",
                               osVersion = Build.VERSION.SDK_INT.toString(),
                               deviceType = Build.MODEL,
                               deviceLang = Locale.getDefault().toString(),
                               network = context.getNetworkType(),
                               resolution = context.getScreenResolution(),
                               isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
                               tags = notificationList.joinToString(", ") { itF -> itF.tag }))
            }
    }

    /**
     * Only it maps to it_IT; any other language requests en_US. Fields wrapped in orEmpty default
     * to empty strings, and the rest are passed through as received.
     */
    override fun getPrivacyPolicy(language: String): Single<PrivacyPolicyEntity> {
        return profileService.privacyPolicy(accountDataSource.account?.token.authorizationHeader,
                PrivacyRequest(parameters = PrivacyRequestParameters(
                        source = "mobile",
                        language = if (language == "it") "it_IT" else "en_US"
                )))
                .map {
                    PrivacyPolicyEntity(it.privacySettingsTitle.orEmpty(), it.readPrivacyPolicyTitle.orEmpty(), it.readPrivacyPolicyLink,
                            it.termsAndConditions.orEmpty(), it.giveConsentFor.orEmpty(), it.marketingTitle.orEmpty(),
                            it.marketingFormText, it.profilingTitle.orEmpty(), it.profilingFormText, it.shareFondazioneMilanTitle.orEmpty(),
                            it.shareFondazioneMilanFormText, it.shareFondazioneMilanPrivacyLink, it.endParagraph.orEmpty(), it.optionalConsents.orEmpty()
                    )
                }
    }

    /**
     * Tracks a UAirship custom event only when no account is stored; when logged in, it does
     * nothing.
     */
    override fun checkUrbanAirshipIsLoggedIn() {
        if (!this.isLoggedIn()) {
            CustomEvent.newBuilder("user_not_logged_in").build().track()
        }
    }

}
