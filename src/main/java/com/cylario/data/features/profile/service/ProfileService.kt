/*
 * Describes the Retrofit HTTP calls for OAuth2 token handling and for profile, card, contact and
 * privacy data. Callers pass the client credentials and the Authorization header value on every
 * call, and the interface holds no state. Calls typed with retrofit2.Response hand back non-2xx
 * replies as values, so the caller can read the status. Plain Single or Completable calls report
 * those replies as errors instead.
 */
package com.cylario.data.features.profile.service

import com.cylario.data.features.profile.TokenResponse
import com.cylario.data.features.profile.models.CardInfoItem
import com.cylario.data.features.profile.models.CheckTokenResponse
import com.cylario.data.features.profile.models.ContactItem
import com.cylario.data.features.profile.models.NewTokenItem
import com.cylario.data.features.profile.models.PrivacyPolicyResponse
import com.cylario.data.features.profile.models.PrivacyRequest
import com.cylario.data.features.profile.models.UserInfoItem

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL, while the other paths here are relative to the base URL.
     */
    @POST("/services/oauth2/introspect")
    fun checkToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("token") token: String?
    ): Single<Response<CheckTokenResponse>>


    @POST("services/oauth2/token?&grant_type=authorization_code")
    fun getToken(@Query("client_id") consumerKey: String,
                 @Query("code") code: String,
                 @Query("client_secret") clientSecret: String,
                 @Query("redirect_uri") redirectUrl: String
    ): Single<TokenResponse>


    @POST("services/oauth2/token?grant_type=refresh_token")
    fun updateToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("refresh_token") refreshToken: String
    ): Single<Response<NewTokenItem>>


    @GET("services/oauth2/revoke")
    fun logout(@Query("token") token: String): Completable


    @GET("services/oauth2/userinfo")
    fun getUserInfo(@Header("Authorization") authorization: String): Single<Response<UserInfoItem>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null card id or birthdate is
     * simply not sent.
     */
    @GET("services/apexrest/AssociaCarta")
    fun updateCard(@Header("Authorization") authorization: String,
                             @Query(value = "cardid") cardId: String?,
                             @Query(value = "birthdate") birthdate: String?,
                             @Query(value = "language") language: String
    ): Single<Response<CardInfoItem>>


    @GET("services/apexrest/Contact/{contactId}")
    fun getContact(@Header("Authorization") authorization: String,
                   @Path(value = "contactId") contactId: String
    ): Single<Response<ContactItem>>

    @PATCH("services/apexrest/Contact/{contactId}")
    fun setUserInfo(
        @Header("Authorization") authorization: String,
        @Path(value = "contactId") contactId: String,
        @Body contact: ContactItem): Completable

    /**
     * A non-2xx reply fails this Single with an error rather than producing a response value.
     */
    @POST("services/apexrest/v1/privacy-policy")
    fun privacyPolicy(
        @Header("Authorization") authorization: String,
        @Body request: PrivacyRequest
    ): Single<PrivacyPolicyResponse>
}
