/*
 * Declares the Airship named-user associate and disassociate calls, each posting the same
 * UrbanAirshipData as a JSON body and completing with no result.
 */
package com.cylario.data.features.profile.service

import com.cylario.data.features.profile.models.UrbanAirshipData

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UrbanAirshipService {
    @Headers("Content-Type:application/json")
    @POST("/api/named_users/associate")
    fun associateUrbanAirship(@Body urbanAirshipData: UrbanAirshipData): Completable

    @Headers("Content-Type:application/json")
    @POST("/api/named_users/disassociate")
    fun disassociateUrbanAirship(@Body urbanAirshipData: UrbanAirshipData): Completable
}
