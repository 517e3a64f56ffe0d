/*
 * Defines the account and session contract: a LiveData holding a nullable AccountEntity, Rx
 * operations for token, profile, card, policy, login and logout, and synchronous URL builders.
 * Completable methods report only completion or error, while Single methods deliver one value or
 * an error.
 */
package com.cylario.core.repositories.profile

import androidx.lifecycle.LiveData

import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.PrivacyPolicyEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.profile.models.TokenEntity

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileRepository {
    val account: LiveData<AccountEntity?>
    fun updateToken(): Completable
    fun loadUserInfo(): Completable
    fun sendDeviceInfo(account: AccountEntity?): Completable
    fun isLoggedIn(): Boolean
    fun updateProfile(profileUpdateEntity: ProfileUpdateEntity): Completable
    /**
     * Both arguments are plain, possibly null strings; any date format is left to the implementation.
     */
    fun updateCard(cardId: String?, birthdate: String?): Single<String>
    fun getPrivacyPolicy(language: String): Single<PrivacyPolicyEntity>
    fun login(tokenEntity: TokenEntity): Completable
    /**
     * The state may be null, and from is a LoginSource, whose constants also carry a string value.
     */
    fun getLoginUrl(state: String?, from: LoginSource): String
    fun getRegistrationUrl(state: String?, from: LoginSource): String
    fun getResetUrl(): String
    fun formatUrl(url: String): String
    fun logout(): Completable
    fun checkUrbanAirshipIsLoggedIn()
    fun getHomeLoginRedirectUrl(): String
    fun getResetLoginRedirectUrl(): String
    fun getRedirectUrl(): String
    /**
     * Unlike the other URL builders, this one is asynchronous and emits the URL through a Single.
     */
    fun buildShopsUrl(shopType: ShopType): Single<String>
    fun buildWebProfileUrl(baseUrl: String): String
    /**
     * The result is nullable, unlike buildWebProfileUrl, so callers must handle a missing URL.
     */
    fun buildDeleteProfileUrl(baseUrl: String): String?
    fun getTokenRefreshDate(): Long?
}
